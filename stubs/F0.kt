// Stand-in for the camera library's preconditions.
package F0

object f_2 {
    @JvmStatic
    fun h(message: String, condition: Boolean) {
        check(condition) { message }
    }
}
