// Stand-ins for the media library's RTSP media period, its tracks and loads, its source, and the
// RTSP client with its transport. The RTSP server is another program and is not rebuilt.
package J6

import Z6.G_2
import Z6.J_2
import android.net.Uri
import android.os.Handler
import android.os.Looper
import app.tagged.TaggedHolder
import f6.s_2
import java.io.Closeable
import java.io.IOException
import java.net.Socket

private const val TIME_UNSET = -9223372036854775807L

class r_2(@JvmField val b: Uri)

// A reader's state: h started, i its first timestamp, j its first sequence.
class f_2 {
    @JvmField var h = false
    @JvmField var i = TIME_UNSET
    @JvmField var j = -1
}

class e(@JvmField val b: r_2) : G_2 {
    @JvmField var v = f_2()
    @JvmField var x = 0L
    @JvmField var y = 0L
}

class n_2(@JvmField val a: r_2, @JvmField val b: e)

class o_2(@JvmField val e: p_2, track: r_2, @JvmField val f: Int, @JvmField val g: va.b_2?) {
    @JvmField val a = n_2(track, J6.e(track))
    @JvmField val b = J_2()
    @JvmField val c = s_2()
    @JvmField var d = false

    // Cancels the load.
    fun a() {
        d = true
        b.c()
    }
}

// A holder whose b is what it hands on.
class k_2(@JvmField val b: Any?)

class p_2(uri: Uri, @JvmField val v: k_2, @JvmField val w: va.b_2?) {
    @JvmField val b = Handler(Looper.getMainLooper())
    @JvmField val c = TaggedHolder(this, 3)
    @JvmField val d = j_2(k_2(this), uri)
    @JvmField val e = ArrayList<Any?>()
    @JvmField val f = ArrayList<Any?>()
    @JvmField var z: IOException? = null
    @JvmField var G: C1.z_2? = null
    @JvmField var N = false
    @JvmField var Q = false
    @JvmField var L = false
    @JvmField var P = 0
    @JvmField var I = TIME_UNSET
    @JvmField var H = TIME_UNSET
    @JvmField var J = TIME_UNSET

    // What has been buffered, in microseconds.
    @JvmField var a = 0L

    fun m() = a

    fun b() = H != TIME_UNSET

    fun g(us: Long) {
        I = us
        H = us
    }
}

class m_2(@JvmField val a: p_2, @JvmField val b: Int) : Runnable {
    override fun run() {
        a.N = true
    }
}

class q_2 {
    @JvmField var f = 0L
    @JvmField var v = false
    @JvmField var w = false
    @JvmField var x = false

    // The timeline last published: duration, v, w, x.
    @JvmField var a: List<Any>? = null

    fun a() {
        a = listOf(f, v, w, x)
    }
}

class j_2(@JvmField val b: k_2, @JvmField val w: Uri) : Closeable {
    @JvmField var x: t_2? = null
    @JvmField var z: Any? = null
    @JvmField var H: Any? = null
    @JvmField var K = false

    override fun close() {
        x?.close()
    }

    fun d(uri: Uri) = Socket(uri.host, uri.port)
}

class t_2(@JvmField val b: K4.c_2) : Closeable {
    @JvmField var c: Socket? = null

    fun a(socket: Socket) {
        c = socket
    }

    override fun close() {
        c?.close()
    }
}

class x_2(@JvmField val a: Long, @JvmField val b: Long)

class y_2(@JvmField val a: Long, @JvmField val b: Int, @JvmField val c: Uri)
