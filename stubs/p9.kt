// Stand-in for the dependency library's provider, which the caller hands in.
package p9

fun interface b_2 {
    fun get(): Any?
}
