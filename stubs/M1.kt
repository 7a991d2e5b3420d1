// Stand-ins for the media library's video renderer, its frame listener and its event dispatcher.
package M1

import android.os.Handler
import android.view.Surface

interface w_2 {
    fun onFrameDropped()

    fun d()
}

class x_2(@JvmField val b: Handler?) {
    // The last first-frame event: its surface and time.
    @JvmField var c: Surface? = null
    @JvmField var d = 0L
}

class l_2(@JvmField val b1: x_2) {
    // Dropped frames: the two counters F0 adds to.
    @JvmField var a = 0
    @JvmField var b = 0
    lateinit var m1_3: Surface
    @JvmField var p1 = false

    fun F0(a: Int, b: Int) {
        this.a += a
        this.b += b
    }
}
