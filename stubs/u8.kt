// Stand-ins for the collections library's immutable lists.
package u8

open class N_2(private val a: List<Any?>) : AbstractList<Any?>() {
    override val size get() = a.size

    override fun get(index: Int) = a[index]

    companion object {
        /**
         * Keeps null elements in the copy, whereas the library's immutable list copy throws
         * NullPointerException on them.
         */
        @JvmStatic fun m(collection: Collection<Any?>) = N_2(ArrayList(collection))
    }
}

class j0_2(a: List<Any?>) : N_2(a) {
    @JvmField val d = a.size
}
