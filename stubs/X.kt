// Stand-in for the camera library's video encoder session.
package X

class T_2 {
    @JvmField var a = false

    // Terminates the session.
    fun m() {
        a = true
    }
}
