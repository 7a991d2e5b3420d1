// Stand-ins for the transport library's factory, which keeps the transports it gives, and the
// transport, which keeps what it sent.
package P5

import M5.a_2
import M5.c_2
import M5.g_2

class n_2 : g_2 {
    @JvmField val b = ArrayList<o_2>()

    fun a(name: String, encoding: c_2, transformer: (Any?) -> ByteArray) = o_2(name, encoding, transformer).also { b.add(it) }
}

class o_2(@JvmField val a: String, @JvmField val b: c_2, @JvmField val c: (Any?) -> ByteArray) {
    @JvmField val d = ArrayList<ByteArray>()

    fun a(event: a_2) {
        d.add(c(event.a))
    }
}
