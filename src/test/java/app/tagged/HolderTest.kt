/*
 * Checks TaggedHolder under Robolectric in each of its roles, picked by the constructor's argument
 * types or a kind number. The roles cover reading and deleting Firebase messaging entries in
 * shared preferences, and turning JSON into maps and lists. They also cover building image-loader
 * factories and fetchers, attaching future completers, and handling an encoder failure. The rest
 * are video frame events, opening an event store, reporting sessions, caching data store states, a
 * maps projection call and a mute bridge. setUp assigns the application context and clears the
 * shared instance before every test, so each getInstance call builds a new holder.
 */
package app.tagged

import android.database.sqlite.SQLiteOpenHelper
import android.graphics.SurfaceTexture
import android.net.Uri
import android.os.Binder
import android.os.Handler
import android.os.Looper
import android.os.Parcel
import android.os.RemoteException
import android.os.SystemClock
import android.util.Log
import android.view.Surface
import android.widget.EditText
import com.google.android.gms.maps.model.VisibleRegion
import java.util.EnumMap
import java.util.concurrent.CopyOnWriteArrayList
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class HolderTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = app.getSharedPreferences("io.flutter.plugins.firebase.messaging", 0)

    @Before
    fun setUp() {
        z7.b_2.c = app
        TaggedHolder._instance = null
    }

    @Test
    fun getMessageMapReadsStoredJson() {
        prefs.edit().putString("k", """{"to":"x","a":[1,{"b":2}]}""").putString("bad", "{").commit()
        val holder = TaggedHolder.getInstance()
        assertSame(holder, TaggedHolder.getInstance())
        // The stored object comes back wrapped under "message". Its "to" value is replaced by the
        // lookup key ("x" becomes "k"), and the nested array and object become a list and a map.
        assertEquals(mapOf("message" to mapOf("to" to "k", "a" to listOf(1, mapOf("b" to 2)))), holder.getMessageMap("k"))
        assertNull(holder.getMessageMap("none"))
        // Unparsable JSON gives null rather than an exception.
        assertNull(holder.getMessageMap("bad"))
    }

    @Test
    fun removeNotificationDropsKeyAndId() {
        prefs.edit().putString("2", "{}").commit()
        TaggedHolder.getInstance().removeNotification("2")
        assertFalse(prefs.contains("2"))
        assertFalse(prefs.contains("notification_ids"))
        prefs.edit().putString("notification_ids", "1,2,3,").commit()
        TaggedHolder.getInstance().removeNotification("2")
        assertEquals("1,3,", prefs.getString("notification_ids", null))
        // With ids "12,2,3,", removing "2" leaves "12,3,". Entries are matched as whole
        // comma-separated ids, so the "2" inside "12" stays.
        prefs.edit().putString("notification_ids", "12,2,3,").commit()
        TaggedHolder.getInstance().removeNotification("2")
        assertEquals("12,3,", prefs.getString("notification_ids", null))
    }

    @Test
    fun toMapAndToListConvertNestedValues() {
        val map = TaggedHolder.toMap(JSONObject("""{"a":{"b":[1,"c"]},"n":null}"""))
        // A JSON null stays JSONObject.NULL instead of turning into a Kotlin null.
        assertEquals(mapOf("a" to mapOf("b" to listOf(1, "c")), "n" to JSONObject.NULL), map)
        val list = TaggedHolder.toList(JSONArray("""[[1],{"x":true},null]"""))
        assertEquals(listOf(listOf(1), mapOf("x" to true), JSONObject.NULL), list)
    }

    @Test
    fun glideLoadersAndFetchers() {
        val assetHolder = TaggedHolder(app.assets, 1)
        // An asset-manager holder of kind 1 builds an asset loader that keeps the manager and uses
        // the holder itself as its fetcher factory. A content-resolver holder of kind 2 builds a
        // Uri loader the same way.
        val loader = assetHolder.J(I3.z_2()) as I3.b_2
        assertSame(app.assets, loader.b)
        assertSame(assetHolder, loader.c)
        val uriHolder = TaggedHolder(app.contentResolver, 2)
        assertSame(uriHolder, (uriHolder.J(I3.z_2()) as I3.H).a)
        val uri = Uri.parse("content://a/b")
        val fetcher = uriHolder.f(uri) as com.bumptech.glide.load.data.a_2
        assertSame(app.contentResolver, fetcher.a)
        assertSame(uri, fetcher.b)
        val assetFetcher = assetHolder.b(app.assets, "p") as com.bumptech.glide.load.data.j_2
        assertSame(app.assets, assetFetcher.a)
        assertEquals("p", assetFetcher.b)
    }

    @Test
    fun kindsPickFirstTargetsAndDescriptions() {
        // Kind 28 gives a CopyOnWriteArrayList target, kind 9 a Lazy, kind 11 an empty EnumMap and
        // kind 15 a null target. Kind 16 starts its cache at the uninitialised state, and kind 4
        // gives a cache sized 500.
        assertTrue(TaggedHolder(28).target is CopyOnWriteArrayList<*>)
        assertTrue(TaggedHolder(9).target is Lazy<*>)
        assertTrue((TaggedHolder(11).target as EnumMap<*, *>).isEmpty())
        assertSame(P0.q0_2.b, TaggedHolder(16).getCache())
        assertNull(TaggedHolder(15).target)
        assertEquals(500L, (TaggedHolder(4).target as I3.q_2).a)
        val measurement = N7.j0_2()
        assertSame(measurement, TaggedHolder(measurement, wb.d_2()).target)
        val edit = EditText(app)
        assertSame(edit, (TaggedHolder(edit).target as l3.e).a)
        val fragment = R3.k_2()
        // Only kind 18 names the fragment in toString.
        assertTrue(TaggedHolder(fragment, 18).toString().endsWith("{fragment=$fragment}"))
        assertFalse(TaggedHolder(fragment, 4).toString().contains("fragment"))
    }

    @Test
    fun completerAttachesOnlyOnce() {
        val chain = K.d_2()
        val first = l0.i()
        assertTrue((TaggedHolder(chain, 7).B(first) as String).startsWith("FutureChain["))
        // The first holder's B set chain.b, so a second completer on the same chain fails and the
        // first stays attached.
        val error = assertThrows(IllegalStateException::class.java) { TaggedHolder(chain, 7).B(l0.i()) }
        assertEquals("The result can only set once!", error.message)
        assertSame(first, chain.b)
        val list = K.o_2()
        assertTrue((TaggedHolder(list, 8).B(first) as String).startsWith("ListFuture["))
        assertSame(first, list.f)
        assertThrows(IllegalStateException::class.java) { TaggedHolder(list, 8).B(l0.i()) }
    }

    @Test
    fun encoderFailureLogsAndTerminates() {
        val session = X.T_2()
        // Kind 0 on this session logs one warning under VideoEncoderSession and sets the session's
        // a flag.
        TaggedHolder(session, 0).k(RuntimeException())
        assertTrue(session.a)
        val log = ShadowLog.getLogsForTag("VideoEncoderSession").single()
        assertEquals(Log.WARN, log.type)
        assertEquals("VideoEncoder configuration failed.", log.msg)
    }

    @Test
    fun rendererFrameEvents() {
        val dispatcher = M1.x_2(Handler(Looper.getMainLooper()))
        val renderer = M1.l_2(dispatcher)
        renderer.m1_3 = Surface(SurfaceTexture(0))
        // A dropped frame adds one to the renderer's second counter, b.
        TaggedHolder(renderer, 0).onFrameDropped()
        assertEquals(1, renderer.b)
        // d sets p1 and posts the first-frame event to the dispatcher's handler. The event reaches
        // the dispatcher only once the main looper is idled.
        TaggedHolder(renderer, 0).d()
        assertTrue(renderer.p1)
        assertNull(dispatcher.c)
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(renderer.m1_3, dispatcher.c)
        assertEquals(SystemClock.elapsedRealtime(), dispatcher.d)
        // With a dispatcher that has no handler, d still sets p1.
        val unhandled = M1.l_2(M1.x_2(null))
        unhandled.m1_3 = renderer.m1_3
        TaggedHolder(unhandled, 0).d()
        assertTrue(unhandled.p1)
    }

    @Test
    fun getOpensEventStore() {
        val helper = TaggedHolder(R5.c_2(app), 0).get() as SQLiteOpenHelper
        assertEquals("com.google.android.datatransport.events", helper.databaseName)
        assertEquals(W5.j_2.d, helper.writableDatabase.version)
        helper.writableDatabase.rawQuery("SELECT count(*) FROM events", null).use {
            it.moveToFirst()
            assertEquals(0, it.getInt(0))
        }
    }

    @Test
    fun reportSessionSendsEventAsJson() {
        val factory = P5.n_2()
        val holder = TaggedHolder(p9.b_2 { factory })
        holder.reportSession(Q9.K_2("s1", 5))
        // Each report asks the factory for a new transport, so two reports leave two transports
        // holding one JSON payload each.
        holder.reportSession(Q9.K_2("s2", 6))
        assertEquals("FIREBASE_APPQUALITY_SESSION", factory.b[0].a)
        assertEquals("json", factory.b[0].b.a)
        val sent = factory.b.map { JSONObject(String(it.d.single())) }
        assertEquals(listOf("s1", "s2"), sent.map { it.getString("sessionId") })
        assertEquals(5L, sent[0].getLong("timestampUs"))
    }

    @Test
    fun updateStateKeepsNewestVersion() {
        val holder = TaggedHolder(16)
        val first = P0.d_2("a", 1)
        holder.updateState(first)
        assertSame(first, holder.getCache())
        // A state with the same version as the cached one is ignored. Only a higher version
        // replaces it.
        holder.updateState(P0.d_2("same", 1))
        assertSame(first, holder.getCache())
        val newer = P0.d_2("b", 2)
        holder.updateState(newer)
        assertSame(newer, holder.getCache())
        val flow = holder.target as kc.E_2
        // getCache reads the flow's a. With a g0_2 of version 5 there, an update to version 1
        // still takes effect. A stored d0_2 stays even against a newer update. lc.r_2.a makes
        // getCache return null.
        flow.a = P0.g0_2(Exception(), 5)
        holder.updateState(first)
        assertSame(first, holder.getCache())
        val final = P0.d0_2(Exception(), 0)
        flow.a = final
        holder.updateState(newer)
        assertSame(final, holder.getCache())
        flow.a = lc.r_2.a
        assertNull(holder.getCache())
    }

    @Test
    fun visibleRegionComesThroughParcel() {
        val corners = doubleArrayOf(1.0, 2.0, 3.0, 4.0, 5.0, 6.0, 7.0, 8.0)
        val region = TaggedHolder(J7.b_2(J7.c_2(VisibleRegion(corners))), 0).getVisibleRegion()
        assertArrayEquals(corners, region!!.a, 0.0)
        val failing = object : Binder() {
            override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean = throw RemoteException()
        }
        // A RemoteException from the binder surfaces as I.r_2 with that exception as its cause.
        val error = assertThrows(I.r_2::class.java) { TaggedHolder(J7.b_2(failing), 0).getVisibleRegion() }
        assertTrue(error.cause is RemoteException)
    }

    @Test
    fun setMutedReachesBridge() {
        val bridge = Yb.X0_2()
        val holder = TaggedHolder(Yb.W0_2(4, bridge), 0)
        // The mute flag is stored in the bridge's map under player id 4.
        holder.setMuted(true)
        assertEquals(true, bridge.a[4L])
        holder.setMuted(false)
        assertEquals(false, bridge.a[4L])
    }
}
