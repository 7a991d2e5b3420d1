// Stand-in for a lazy initializer of the app's libraries.
package Hb

class I_2(@JvmField val a: Int) : () -> Any {
    override fun invoke(): Any = Any()
}
