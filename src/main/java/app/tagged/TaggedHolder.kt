/*
 * Routes many unrelated callbacks and helpers through one class, where kind selects the behaviour
 * and target holds the object each path casts and works on. Each constructor fixes the kind and
 * the initial target, and a method works only when target has the type it casts to. The companion
 * keeps a lazily created kind-15 instance and recursive JSON-to-collection converters, which
 * getMessageMap uses. Methods share state through target: the preference helpers cache a
 * SharedPreferences in it, the consent methods edit an EnumMap, the session methods drive a p1_2,
 * and the load, timing and session-info callbacks read and write fields of one J6.p_2, such as the
 * I, H and J positions and the lists e and f.
 */
package app.tagged

import C1.z_2

import C6.d0_2

import Hb.I_2

import I.r_2

import I3.F_2
import I3.H

import J6.x_2
import J6.y_2

import N7.M0_2
import N7.O_2
import N7.Y_2
import N7.j0_2
import N7.p1_2
import N7.v0_2

import P0.g0_2
import P0.p0_2
import P0.q0_2

import Q9.K_2

import X.T_2

import Yb.W0_2
import Yb.d1_2

import Z6.G_2
import Z6.J_2

import a7.A_2

import android.app.ActivityManager
import android.content.ContentResolver
import android.content.Context
import android.content.SharedPreferences
import android.content.res.AssetManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Parcel
import android.os.RemoteException
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.view.Surface
import android.widget.EditText

import com.google.android.gms.internal.maps.zza
import com.google.android.gms.internal.maps.zzc
import com.google.android.gms.maps.model.VisibleRegion

import java.io.IOException
import java.net.BindException
import java.util.ArrayList
import java.util.EnumMap
import java.util.HashMap
import java.util.Objects
import java.util.concurrent.CopyOnWriteArrayList

import kc.E_2

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import u8.N_2

/**
 * Multi-purpose holder: [kind] selects the behaviour and [target] is the object it works on.
 */
class TaggedHolder(
    @JvmField var target: Any?,
    @JvmField var kind: Int
) : I3.u_2, I3.a_2, F_2, f6.k_2, Z6.F_2, d0_2, l0.j_2, M1.w_2, R3.m_2, R5.b_2, K.c_2, d1_2 {

    /**
     * TIME_UNSET equals Long.MIN_VALUE + 1; the timing and session-info callbacks compare
     * positions and end times against it.
     */
    companion object {
        // Marker for a time value that has not been set.
        private const val TIME_UNSET = -9223372036854775807L

        @JvmField
        var _instance: TaggedHolder? = null

        /**
         * Builds the instance with kind 15 on the first call, so its target starts null and
         * getPreferences fills it later; every later call returns that same object.
         */
        @JvmStatic
        fun getInstance(): TaggedHolder {
            if (_instance == null) {
                _instance = TaggedHolder(15)
            }
            return _instance!!
        }

        /**
         * Converts a JSONArray element by element, recursing into nested arrays and objects, so
         * the result holds only lists, maps and leaf values; JSONObject.NULL entries are kept as
         * they are.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun toList(array: JSONArray): ArrayList<Any?> {
            val list = ArrayList<Any?>()
            for (i in 0 until array.length()) {
                var value = array[i]
                if (value is JSONArray) {
                    value = toList(value)
                } else if (value is JSONObject) {
                    value = toMap(value)
                }
                list.add(value)
            }
            return list
        }

        /**
         * Same recursion as toList for objects; the result is a HashMap, so the JSON key order is
         * not kept.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun toMap(jsonObject: JSONObject): HashMap<String, Any?> {
            val content = HashMap<String, Any?>()
            val keys = jsonObject.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                var value = jsonObject[key]
                if (value is JSONArray) {
                    value = toList(value)
                } else if (value is JSONObject) {
                    value = toMap(value)
                }
                content[key] = value
            }
            return content
        }
    }

    // The initial target depends on the kind.
    constructor(kind: Int) : this(
        target =
            when (kind) {
                // Kind 28 starts with an empty CopyOnWriteArrayList, 9 with a lazy value built
                // from I_2(2), 11 with an empty EnumMap keyed by v0_2, 16 with an E_2 holding
                // q0_2.b, 15 with null, and any other kind with I3.q_2(500L); the typed
                // constructors below skip this table.
                28 -> CopyOnWriteArrayList<Any?>()
                9 -> lazy(I_2(2))
                11 -> EnumMap<v0_2, N7.g_2>(v0_2::class.java)
                16 -> E_2(q0_2.b as p0_2)
                15 -> null
                else -> I3.q_2(500L)
            },
        kind = kind
    )

    override fun A(value: f6.p_2?) {}

    /**
     * Kind 1 needs an AssetManager target for I3.b_2; every other kind returns H wrapping this
     * holder, and the factory argument is not used.
     */
    override fun J(factory: I3.z_2): I3.t_2 {
        return when (kind) {
            1 -> I3.b_2(0, target as AssetManager, this)
            else -> H(this)
        }
    }

    override fun onSuccess(result: Any?) {
        val imageProvider = result as e0.l_2?
    }

    /**
     * Stores the completer on the target exactly once: the condition given to F0.f_2.h holds only
     * while the field is still null. Kind 7 uses a K.d_2 target and any other kind a K.o_2 target;
     * the returned string labels the future.
     */
    override fun B(completer: l0.i): Any? {
        return when (kind) {
            7 -> {
                val chain: K.d_2 = target as K.d_2
                F0.f_2.h("The result can only set once!", chain.b == null)
                chain.b = completer
                "FutureChain[$chain]"
            }
            else -> {
                val listFuture: K.o_2 = target as K.o_2
                F0.f_2.h("The result can only set once!", listFuture.f == null)
                listFuture.f = completer
                "ListFuture[$this]"
            }
        }
    }

    override fun k(error: Throwable) {
        Da.d_2.K("VideoEncoderSession", "VideoEncoder configuration failed.", error)
        (target as T_2).m()
    }

    override fun onFrameDropped() {
        (target as M1.l_2).F0(0, 1)
    }

    /**
     * The logger from the target's f field is passed to j0_2.k before its X() value serves as the
     * tag for the DEBUG level check.
     */
    fun isDebugLoggable(): Boolean {
        val logger: O_2 = (target as j0_2).f
        j0_2.k(logger)
        return Log.isLoggable(logger.X(), Log.DEBUG)
    }

    /**
     * Uses the current wall-clock time both for the expiry check and as the start time of the
     * session. H is set to true before the foreground test, and startSession sets it back to
     * false.
     */
    fun checkForeground() {
        val sessionManager = target as p1_2
        sessionManager.N()
        val measurement: j0_2 = sessionManager.b as j0_2
        val prefs: Y_2 = measurement.e
        j0_2.h(prefs)
        val clock = measurement.z
        Objects.requireNonNull(clock)
        if (prefs.X(System.currentTimeMillis())) {
            val prefs2: Y_2 = measurement.e
            j0_2.h(prefs2)
            prefs2.H.b(true)
            val runningAppProcessInfo = ActivityManager.RunningAppProcessInfo()
            ActivityManager.getMyMemoryState(runningAppProcessInfo)
            // A session is started only when the app is in the foreground and the stored session
            // has expired.
            if (runningAppProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                val logger: O_2 = measurement.f
                j0_2.k(logger)
                logger.J.a("Detected application was in foreground")
                Objects.requireNonNull(clock)
                startSession(System.currentTimeMillis())
            }
        }
    }

    override fun f(uri: Uri): com.bumptech.glide.load.data.e {
        return com.bumptech.glide.load.data.a_2(target as ContentResolver, uri, 1)
    }

    fun logEvent(name: String?, parameters: Bundle?) {
        val sdk = W4.q_2.a
        if (W4.H.c()) {
            (target as X4.l_2).i(name, parameters)
        }
    }

    override fun b(manager: AssetManager, path: String): com.bumptech.glide.load.data.e {
        return com.bumptech.glide.load.data.j_2(manager, path, 1)
    }

    /**
     * The Context comes from the target's a field, and the version comes from the static W5.j_2.d.
     */
    override fun get(): Any {
        val context = (target as R5.c_2).a as Context
        val version: Int = W5.j_2.d
        return W5.j_2(context, version, "com.google.android.datatransport.events")
    }

    /**
     * The track holder is looked up by its position in period.e, and trackType is ignored, so an
     * index outside the list throws IndexOutOfBoundsException.
     */
    override fun v_4(trackIndex: Int, trackType: Int): f6.s_2 {
        val holder = (target as J6.p_2).e[trackIndex] as J6.o_2
        return holder.c
    }

    // Merges the new state into the cached one and retries until the compare-and-set succeeds.
    fun updateState(newState: p0_2) {
        // The raw value is read again on every pass, so a failed c(expected, update) call retries
        // with whatever another writer stored. Merge rule: a g0_2 or q0_2.b state is always
        // replaced; a P0.d_2 is replaced only by a newer a, so a=3 gives way to a=5 but not to
        // a=3; a P0.d0_2 is kept; any other state, null included, throws.
        do {
            val flow: E_2 = target as E_2
            val nullSymbol: Any = lc.r_2.a
            var current: Any? = E_2.e.get(flow)
            if (current === nullSymbol) {
                current = null
            }
            var state = current as p0_2?
            if (state !is g0_2 && state != q0_2.b) {
                if (state !is P0.d_2) {
                    if (state !is P0.d0_2) {
                        throw NoWhenBranchMatchedException()
                    }
                } else if (newState.a > state.a) {
                    state = newState
                }
            } else {
                state = newState
            }
            // The null symbol is restored for both arguments because the stored field holds that
            // symbol in place of null.
            val expected: Any = current ?: nullSymbol
            val update: Any = state ?: nullSymbol
        } while (!flow.c(expected, update))
    }

    override fun q(source: G_2?, loadDurationMs: Long, bytesLoaded: Long, released: Boolean) {
        val loadable = source as J6.e?
    }

    /**
     * The timestamp is taken before posting, so the runnable reports the time of this call rather
     * than the time it runs. If no handler is set, nothing is posted, but p1 is still set to true.
     */
    override fun d() {
        val renderer = target as M1.l_2
        m1.b_2.j(renderer.m1_3)
        val surface: Surface = renderer.m1_3
        val dispatcher = renderer.b1
        val handler = dispatcher.b as Handler?
        if (handler != null) {
            val elapsedRealtime = SystemClock.elapsedRealtime()
            handler.post(Ib.k_2(dispatcher, surface, elapsedRealtime, 1))
        }
        renderer.p1 = true
    }

    override fun p() {
        val period = target as J6.p_2
        period.b.post(J6.m_2(period, 0))
    }

    override fun a() {
        val period = target as J6.p_2
        period.b.post(J6.m_2(period, 1))
    }

    /**
     * If period.N is false, the error is stored in z and J_2.e is returned. Otherwise a failure
     * not caused by BindException is wrapped in G, while a bind failure returns J_2.d for its
     * first three occurrences (P 0, 1 and 2 before the increment) and J_2.e from the fourth on.
     */
    override fun C(
        source: G_2,
        loadDurationMs: Long,
        bytesLoaded: Long,
        error: IOException,
        errorCount: Int
    ): K1.l_2 {
        val loadable = source as J6.e
        val period = target as J6.p_2
        if (!period.N) {
            period.z = error
        } else {
            if (error.cause !is BindException) {
                period.G = z_2(loadable.b.b.toString(), error)
            } else {
                val attempts = period.P
                period.P = attempts + 1
                if (attempts < 3) {
                    return J_2.d
                }
            }
        }
        return J_2.e
    }

    override fun x(source: G_2, loadDurationMs: Long, bytesLoaded: Long) {
        val loadable = source as J6.e
        val period = target as J6.p_2
        // When period.m() is nonzero, only the holder whose loadable is this exact instance has
        // a() called, and the method ends whether or not one matched.
        if (period.m() != 0L) {
            for (i in 0 until period.e.size) {
                val holder = period.e[i] as J6.o_2
                if (holder.a.b === loadable) {
                    holder.a()
                    return
                }
            }
            return
        }
        // Q is set at the end, so with Q true this rebuild is skipped. The client is reset with a
        // fresh transport; an IOException there is stored in G of the period held by the client.
        if (!period.Q) {
            val client = period.d
            Objects.requireNonNull(client)
            try {
                client.close()
                val transport = J6.t_2(K4.c_2(client))
                client.x = transport
                transport.a(client.d(client.w))
                client.z = null
                client.K = false
                client.H = null
            } catch (e: IOException) {
                (client.b.b as J6.p_2).G = z_2(e)
            }
            Objects.requireNonNull(period.w)
            val factory = va.b_2(7)
            val holders = period.e
            val newHolders = ArrayList<Any?>(holders.size)
            val selected = period.f
            val newSelected = ArrayList<Any?>(selected.size)
            // Holders with d false get replacements at the same index, built with the factory
            // va.b_2(7) and started through b.f; holders with d true are carried over. The
            // selected list keeps only the new infos of replaced holders that were selected
            // before.
            for (i in 0 until holders.size) {
                val holder = holders[i] as J6.o_2
                if (!holder.d) {
                    val info = holder.a
                    val replacement = J6.o_2(period, info.a, i, factory)
                    newHolders.add(replacement)
                    val newInfo = replacement.a
                    val newLoadable = newInfo.b
                    replacement.b.f(newLoadable, period.c, 0)
                    if (selected.contains(info)) {
                        newSelected.add(newInfo)
                    }
                } else {
                    newHolders.add(holder)
                }
            }
            // The snapshot is taken before clear(), because holders is the same list that is
            // refilled; the old holders receive a() only after both lists hold their new contents.
            val oldHolders = N_2.m(holders)
            holders.clear()
            holders.addAll(newHolders)
            selected.clear()
            selected.addAll(newSelected)
            for (i in 0 until oldHolders.size) {
                (oldHolders[i] as J6.o_2).a()
            }
            period.Q = true
        }
    }

    /**
     * The entry under the key is removed first, then its id is removed from the id list; each
     * getPreferences call returns the cached SharedPreferences.
     */
    fun removeNotification(key: String) {
        getPreferences().edit().remove(key).apply()
        val idString = getPreferences().getString("notification_ids", "")
        if (!idString.isNullOrEmpty()) {
            // Ids are kept as a comma-terminated list. For example, removing "2" from "1,2,3,"
            // leaves "1,3,", and "12,2," becomes "12,": only a whole id is matched. An empty or
            // missing list is left as it is.
            val newList = ",$idString".replace(",$key,", ",").substring(1)
            getPreferences().edit().putString("notification_ids", newList).apply()
        }
    }

    /**
     * Fetches the preferences on first use and caches them in target, so target must be null or a
     * SharedPreferences; kind 15 starts null.
     */
    fun getPreferences(): SharedPreferences {
        var prefs = this.target as SharedPreferences?
        if (prefs == null) {
            prefs = z7.b_2.c.getSharedPreferences("io.flutter.plugins.firebase.messaging", Context.MODE_PRIVATE)
            this.target = prefs
        }
        return this.target as SharedPreferences
    }

    /**
     * Reads the same field that updateState swaps and maps the null symbol back to null; the
     * result is a single read and can be stale by the time it is used.
     */
    fun getCache(): p0_2? {
        val flow = target as E_2
        val nullSymbol: O1.p_2 = lc.r_2.a
        val value: Any? = E_2.e.get(flow)
        return (if (value === nullSymbol) null else value) as p0_2?
    }

    /**
     * Sends transaction code 3 and reads a VisibleRegion from the reply, which is recycled after
     * reading; a RemoteException is rethrown wrapped in r_2.
     */
    fun getVisibleRegion(): VisibleRegion? {
        return try {
            val proxy: zza = target as J7.b_2
            val parcel: Parcel = proxy.zzJ(3, proxy.zza())
            val region = zzc.zza(parcel, VisibleRegion.CREATOR) as VisibleRegion?
            parcel.recycle()
            region
        } catch (e: RemoteException) {
            throw r_2(e)
        }
    }

    /**
     * The event is encoded as JSON through the transformer O6.g_2(this, 3) and sent with priority
     * M5.e.DEFAULT.
     */
    fun reportSession(sessionEvent: K_2) {
        val transportFactory = (target as p9.b_2).get() as M5.g_2
        val encoding = M5.c_2("json")
        val transformer = O6.g_2(this, 3)
        (transportFactory as P5.n_2).a("FIREBASE_APPQUALITY_SESSION", encoding, transformer)
            .a(M5.a_2(sessionEvent, M5.e.DEFAULT, null))
    }

    override fun toString(): String {
        return when (kind) {
            // The result is "1" followed by the b() value of every v0_2 constant in declaration
            // order; a type missing from the map counts as UNSET, so the length is always one plus
            // the number of constants.
            11 -> {
                val builder = StringBuilder("1")
                v0_2.values().forEach { type ->
                    val consent = (target as EnumMap<v0_2, N7.g_2>).get(type) ?: N7.g_2.UNSET
                    builder.append(consent.b())
                }
                builder.toString()
            }

            18 -> super.toString() + "{fragment=" + (target as R3.k_2?) + "}"
            else -> super.toString()
        }
    }

    /**
     * Writes the same z field that C fills when period.N is false.
     */
    fun setError(message: String?, cause: IOException?) {
        val error = if (cause == null) IOException(message) else IOException(message, cause)
        (target as J6.p_2).z = error
    }

    /**
     * Returns null when nothing is stored under the key or the JSON is invalid, in which case the
     * stack trace is printed. For example, {"a":1} stored under "k" gives {"message": {"a":1,
     * "to":"k"}}.
     */
    fun getMessageMap(key: String): HashMap<String, Any?>? {
        with(getPreferences().getString(key, null)) {
            var messageMap: HashMap<String, Any?>? = null

            if (this != null) {
                try {
                    messageMap = HashMap<String, Any?>(1).also {
                        toMap(JSONObject(this)).run {
                            put("to", key)
                            this
                        }.let { valueMap ->
                            it.put("message", valueMap)
                            it
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }

            return messageMap
        }
    }

    // Handles the timing of each track once playback has started.
    fun onTrackTimingsReceived(startTimeMs: Long, timings: N_2) {
        // Step one collects the paths named in the timings. Any selected track missing from them
        // has its listener's v cleared and a() called, and in the b() state the positions I, H and
        // J are reset.
        val period = target as J6.p_2
        val paths = ArrayList<String>(timings.size)
        for (i in 0 until timings.size) {
            val path = (timings[i] as y_2).c.path!!
            paths.add(path)
        }
        for (i in 0 until period.f.size) {
            if (!paths.contains((period.f[i] as J6.n_2).b.b.b.path)) {
                val listener = period.v.b as J6.q_2
                listener.v = false
                listener.a()
                if (period.b()) {
                    period.L = true
                    period.I = TIME_UNSET
                    period.H = TIME_UNSET
                    period.J = TIME_UNSET
                }
            }
        }
        for (i in 0 until timings.size) {
            val timing = timings[i] as y_2
            val uri = timing.c
            var loadable: J6.e? = null
            for (j in 0 until period.e.size) {
                val holder = period.e[j] as J6.o_2
                if (!holder.d) {
                    val info = holder.a
                    if (info.b.b.b.equals(uri)) {
                        loadable = info.b
                        break
                    }
                }
            }
            if (loadable != null) {
                val startTime = timing.a
                if (startTime != TIME_UNSET) {
                    val info = loadable.v
                    Objects.requireNonNull(info)
                    if (!info.h) {
                        loadable.v.i = startTime
                    }
                }
                val sequence = timing.b
                val info = loadable.v
                Objects.requireNonNull(info)
                if (!info.h) {
                    loadable.v.j = sequence
                }
                if (period.b()) {
                    if (period.I == period.H) {
                        loadable.x = startTimeMs
                        loadable.y = timing.a
                    }
                }
            }
        }
        if (period.b()) {
            val pendingPosition = period.I
            val seekPosition = period.H
            if (pendingPosition == seekPosition) {
                period.I = TIME_UNSET
                period.H = TIME_UNSET
                return
            }
            period.I = TIME_UNSET
            period.g(seekPosition)
            return
        }
        val position = period.J
        if (position != TIME_UNSET) {
            period.g(position)
            period.J = TIME_UNSET
        }
    }

    // Adds a holder for every track and publishes the session duration.
    fun onSessionInfo(timeline: x_2, tracks: u8.j0_2) {
        val period = target as J6.p_2
        // Each new holder gets the loop index i, not its position in period.e, and is started
        // through b.f before the next one is made.
        for (i in 0 until tracks.d) {
            val track = tracks[i] as J6.r_2
            val holder = J6.o_2(period, track, i, period.w)
            period.e.add(holder)
            val loadable = holder.a.b
            holder.b.f(loadable, period.c, 0)
        }
        val sourceInfo = period.v
        // For start 0 and end 10000, f becomes A_2.E(10000), v becomes true and w false; an unset
        // end makes v false and w true.
        val start = timeline.a
        val end = timeline.b
        val duration = A_2.E(end - start)
        val listener = sourceInfo.b as J6.q_2
        listener.f = duration
        listener.v = end != TIME_UNSET
        listener.w = end == TIME_UNSET
        listener.x = false
        listener.a()
    }

    /**
     * The options argument is not stored; only the measurement becomes the target, with kind 13.
     */
    constructor(measurement: j0_2, options: wb.d_2) : this(measurement, 13)

    constructor(sessionManager: p1_2) : this(sessionManager, 14)

    constructor(transportFactoryProvider: p9.b_2) : this(transportFactoryProvider, 17)

    constructor(editText: EditText) : this(l3.e(editText), 20)

    constructor(loggerImpl: X4.l_2) : this(loggerImpl, 23)

    /**
     * Delegates to the X4.l_2 constructor, so the result has kind 23 and works with logEvent.
     */
    constructor(context: Context) : this(X4.l_2(context, null))

    /**
     * Copies the given map into a new EnumMap, so later setConsent calls do not change the
     * caller's map.
     */
    constructor(map: EnumMap<v0_2, N7.g_2>) : this(EnumMap<v0_2, N7.g_2>(v0_2::class.java).also { it.putAll(map) }, 11)

    /**
     * Needs the kind-11 EnumMap target; putting a type again overwrites its previous consent.
     */
    fun setConsent(type: v0_2, consent: N7.g_2) {
        (this.target as EnumMap<v0_2, N7.g_2>).put(type, consent)
    }

    // Maps a numeric priority to the consent source it came from.
    fun setConsentSource(type: v0_2, code: Int) {
        // Both -20 and 0 map to API, and any unlisted code such as 10 gives UNSET.
        val source = when (code) {
            -30 -> N7.g_2.TCF
            -20, 0 -> N7.g_2.API
            -10 -> N7.g_2.MANIFEST
            30 -> N7.g_2.INITIALIZATION
            else -> N7.g_2.UNSET
        }
        (this.target as EnumMap<v0_2, N7.g_2>).put(type, source)
    }

    /**
     * The player's own H value is passed through to d0.M together with the flag.
     */
    fun setMuted(isMuted: Boolean) {
        val player = target as W0_2
        player.d0.M(player.H, isMuted)
    }

    // Starts a new session if the previous one has expired, then records the activity time.
    fun updateSessionActivity(timeInMillis: Long) {
        // L is written even when no session starts, and it is written before startSession, which
        // writes the same time again.
        val sessionManager = target as p1_2
        sessionManager.N()
        sessionManager.R()
        val measurement: j0_2 = sessionManager.b as j0_2
        val prefs: Y_2 = measurement.e
        j0_2.h(prefs)
        val expired = prefs.X(timeInMillis)
        val prefs2: Y_2 = measurement.e
        if (expired) {
            j0_2.h(prefs2)
            prefs2.H.b(true)
            measurement.q().S()
        }
        j0_2.h(prefs2)
        prefs2.L.e(timeInMillis)
        if (prefs2.H.a()) {
            startSession(timeInMillis)
        }
    }

    /**
     * Does nothing unless measurement.a() is true. The session id is the start time in whole
     * seconds, so 12345 ms gives 12. It is recorded through Y and M before the "_s" event is
     * logged, and H is cleared so a later updateSessionActivity does not start a second session.
     * The "_ssr" event is sent only when the stored referrer is non-empty.
     */
    fun startSession(timeInMillis: Long) {
        val sessionManager = target as p1_2
        sessionManager.N()
        val measurement: j0_2 = sessionManager.b as j0_2
        if (measurement.a()) {
            val prefs: Y_2 = measurement.e
            j0_2.h(prefs)
            prefs.L.e(timeInMillis)
            Objects.requireNonNull(measurement.z)
            val sessionTime = SystemClock.elapsedRealtime()
            val logger: O_2 = measurement.f
            j0_2.k(logger)
            logger.J.b(sessionTime, "Session started, time")
            val sessionId = (timeInMillis / 1000L)
            val events: M0_2 = measurement.H
            j0_2.j(events)
            events.Y(timeInMillis, "auto", "_sid", sessionId)
            j0_2.h(prefs)
            prefs.M.e(sessionId)
            prefs.H.b(false)
            j0_2.j(events)
            events.V("auto", "_s", Bundle().also { it.putLong("_sid", sessionId) }, timeInMillis)
            val sessionReferrer = prefs.R.l()
            if (!TextUtils.isEmpty(sessionReferrer)) {
                j0_2.j(events)
                events.V("auto", "_ssr",
                    Bundle().also { it.putString("_ffr",
                        sessionReferrer
                ) }, timeInMillis)
            }
        }
    }

}
