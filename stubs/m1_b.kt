// Stand-in for the media library's assertions.
package m1

object b_2 {
    @JvmStatic
    fun j(value: Any?) {
        checkNotNull(value)
    }
}
