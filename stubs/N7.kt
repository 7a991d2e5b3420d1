// Stand-ins for the measurement library: its measurement, logger, preferences, events, session
// manager and consent types.
package N7

import android.os.Bundle
import android.util.Log

class j0_2 {
    @JvmField var f = O_2()
    @JvmField var e = Y_2()
    @JvmField var H = M0_2()
    @JvmField var z = Any()

    // The measurement is enabled unless this setting is cleared.
    @JvmField var b = true
    @JvmField val c = c1_2()

    fun a() = b

    fun q() = c

    companion object {
        private fun <T> created(component: T?) {
            if (component == null) throw IllegalStateException("Component not created")
        }

        @JvmStatic fun k(logger: O_2?) = created(logger)

        @JvmStatic fun h(prefs: Y_2?) = created(prefs)

        @JvmStatic fun j(events: M0_2?) = created(events)
    }
}

// The session state: S() resets it, and a counts the resets.
class c1_2 {
    @JvmField var a = 0

    fun S() {
        a++
    }
}

class O_2 {
    @JvmField var a = "Measurement"
    @JvmField val J = P_2(this)

    fun X() = a
}

// A log channel under its logger's tag.
class P_2(@JvmField val c: O_2) {
    fun a(message: String) {
        Log.d(c.X(), message)
    }

    fun b(value: Any?, message: String) {
        Log.d(c.X(), "$message: $value")
    }
}

class Y_2 {
    @JvmField val H = Z_2()
    @JvmField val L = a0_2()
    @JvmField val M = a0_2()
    @JvmField val R = b0_2()

    // The session timeout in milliseconds.
    @JvmField var a = 30 * 60 * 1000L

    fun X(timeMs: Long) = timeMs - L.a > a
}

class Z_2 {
    @JvmField var c = false

    fun a() = c

    fun b(value: Boolean) {
        c = value
    }
}

class a0_2 {
    @JvmField var a = 0L

    fun e(value: Long) {
        a = value
    }
}

class b0_2 {
    @JvmField var a: String? = null

    fun l() = a
}

class M0_2 {
    // User properties as (time, origin, name, value), events as (origin, name, params, time).
    @JvmField val a = ArrayList<List<Any?>>()
    @JvmField val b = ArrayList<List<Any?>>()

    fun Y(timeMs: Long, origin: String, name: String, value: Any?) {
        a.add(listOf(timeMs, origin, name, value))
    }

    fun V(origin: String, name: String, params: Bundle, timeMs: Long) {
        b.add(listOf(origin, name, params, timeMs))
    }
}

class p1_2(@JvmField val b: j0_2) {
    fun N() {}

    fun R() {}
}

enum class v0_2 { AD_STORAGE, ANALYTICS_STORAGE, AD_USER_DATA, AD_PERSONALIZATION }

enum class g_2(private val a: Char) {
    UNSET('U'), TCF('T'), API('A'), MANIFEST('M'), INITIALIZATION('I');

    fun b() = a
}
