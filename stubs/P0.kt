// Stand-ins for the data store library's states.
package P0

abstract class p0_2(@JvmField val a: Int)

// The uninitialised state.
class q0_2 private constructor() : p0_2(-1) {
    companion object {
        @JvmField val b = q0_2()
    }
}

class d_2(@JvmField val b: Any?, a: Int) : p0_2(a)

class g0_2(@JvmField val b: Throwable, a: Int) : p0_2(a)

class d0_2(@JvmField val b: Throwable, a: Int) : p0_2(a)
