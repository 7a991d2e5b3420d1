// Stand-ins for the camera library's future callback, future chain and list future.
package K

import l0.i

interface c_2 {
    fun onSuccess(result: Any?)

    fun k(error: Throwable)
}

class d_2 {
    @JvmField var b: i? = null
}

class o_2 {
    @JvmField var f: i? = null
}
