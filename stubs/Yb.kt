// Stand-ins for the video player plug-in's player and the bridge to its native side.
package Yb

interface d1_2

class W0_2(@JvmField val H: Long, @JvmField val d0: X0_2)

class X0_2 {
    // The mute state of each player handle.
    @JvmField val a = HashMap<Long, Boolean>()

    fun M(handle: Long, muted: Boolean) {
        a[handle] = muted
    }
}
