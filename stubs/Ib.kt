// Stand-in for the media library's runnable that hands an event to a dispatcher.
package Ib

import M1.x_2
import android.view.Surface

class k_2(@JvmField val a: x_2, @JvmField val b: Surface, @JvmField val c: Long, @JvmField val d: Int) : Runnable {
    override fun run() {
        a.c = b
        a.d = c
    }
}
