// Stand-ins for the media library's loader, its loadable and its callback.
package Z6

import K1.l_2
import java.io.IOException

interface G_2

interface F_2 {
    fun q(source: G_2?, loadDurationMs: Long, bytesLoaded: Long, released: Boolean)

    fun C(source: G_2, loadDurationMs: Long, bytesLoaded: Long, error: IOException, errorCount: Int): l_2

    fun x(source: G_2, loadDurationMs: Long, bytesLoaded: Long)
}

class J_2 {
    // The current load and its callback.
    @JvmField var a: G_2? = null
    @JvmField var b: F_2? = null

    fun f(loadable: G_2, callback: F_2, retries: Int) {
        a = loadable
        b = callback
    }

    // Cancels the current load.
    fun c() {
        b?.q(a, 0, 0, true)
        a = null
    }

    companion object {
        @JvmField val d = l_2()
        @JvmField val e = l_2()
    }
}
