/*
 * Drives TaggedHolder around stubbed measurement, app-event and consent objects, and checks what
 * lands in them. Debug logging follows whether the logger's tag is loggable. A session start
 * records a _sid user property and an _s or _ssr event. Session activity starts a new session only
 * after the timeout. Events are queued only while automatic logging is on, and consent sources
 * become one-letter codes in a string.
 */
package app.tagged

import N7.g_2
import N7.j0_2
import N7.v0_2
import android.os.Bundle
import android.util.Log
import java.util.EnumMap
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class MeasurementTest {
    private val measurement = j0_2()
    private val holder = TaggedHolder(N7.p1_2(measurement))
    /**
     * JUnit builds a new test instance for each test method, so these stubs and their event lists
     * start empty every time.
     */
    private val events = measurement.H.b

    @Test
    fun isDebugLoggableFollowsTheLoggerTag() {
        val logging = TaggedHolder(measurement, wb.d_2())
        assertFalse(logging.isDebugLoggable())
        ShadowLog.setLoggable(measurement.f.X(), Log.DEBUG)
        assertTrue(logging.isDebugLoggable())
    }

    @Test
    fun startSessionRecordsIdAndEvents() {
        val prefs = measurement.e
        prefs.H.b(true)
        holder.startSession(12_345_678)
        // The session id is the time in seconds: 12,345,678 ms / 1000 gives 12,345. It is recorded
        // with the full time and origin "auto".
        assertEquals(listOf(12_345_678L, "auto", "_sid", 12_345L), measurement.H.a.single())
        assertEquals("_s", events.single()[1])
        assertEquals(12_345L, (events.single()[2] as Bundle).getLong("_sid"))
        assertEquals(12_345L, prefs.M.a)
        assertEquals(12_345_678L, prefs.L.a)
        assertFalse(prefs.H.a())
        // With a referrer stored in R, the next start logs _ssr and carries the referrer as _ffr.
        prefs.R.a = "ref"
        holder.startSession(12_345_678)
        assertEquals("_ssr", events.last()[1])
        assertEquals("ref", (events.last()[2] as Bundle).getString("_ffr"))
        measurement.b = false
        holder.startSession(1)
        assertEquals(3, events.size)
    }

    @Test
    fun updateSessionActivityStartsExpiredSessions() {
        val time = 31 * 60_000L
        // The last activity time starts at 0. 31 minutes is 1,860,000 ms, which exceeds the
        // 1,800,000 ms timeout, so a session starts. One second later it is within the timeout: no
        // new session, but L moves to the newer time.
        holder.updateSessionActivity(time)
        assertEquals(1, measurement.q().a)
        assertEquals(1, events.size)
        holder.updateSessionActivity(time + 1000)
        assertEquals(1, measurement.q().a)
        assertEquals(1, events.size)
        assertEquals(time + 1000, measurement.e.L.a)
    }

    @Test
    fun checkForegroundStartsExpiredSession() {
        holder.checkForeground()
        assertEquals("Detected application was in foreground", ShadowLog.getLogsForTag(measurement.f.X())[0].msg)
        assertEquals("_s", events.single()[1])
    }

    @Test
    fun logEventQueuesWhileAutomaticLoggingIsOn() {
        val app = RuntimeEnvironment.getApplication()
        val logger = X4.l_2(app, null)
        val params = Bundle()
        // While automatic logging is on, the event name and params are queued on the logger. With
        // the setting cleared, nothing is queued. The finally block turns the setting back on for
        // other tests.
        TaggedHolder(logger).logEvent("e", params)
        assertEquals(listOf("e" to params), logger.c)
        W4.H.a = false
        try {
            TaggedHolder(logger).logEvent("f", null)
        } finally {
            W4.H.a = true
        }
        assertEquals(1, logger.c.size)
        assertSame(app, (TaggedHolder(app).target as X4.l_2).a)
    }

    @Test
    fun consentSourcesAndString() {
        val given = EnumMap<v0_2, g_2>(v0_2::class.java)
        val consent = TaggedHolder(given)
        // Sources map to codes: -30 gives T, -20 A, -10 M, 0 A, 5 U and 30 I. Types that were
        // never set show U. The string starts with "1", and the map passed in stays empty.
        consent.setConsentSource(v0_2.AD_STORAGE, -30)
        consent.setConsentSource(v0_2.ANALYTICS_STORAGE, -20)
        consent.setConsentSource(v0_2.AD_USER_DATA, -10)
        assertEquals("1TAMU", consent.toString())
        consent.setConsentSource(v0_2.AD_STORAGE, 0)
        consent.setConsentSource(v0_2.AD_USER_DATA, 5)
        consent.setConsentSource(v0_2.AD_PERSONALIZATION, 30)
        assertEquals("1AAUI", consent.toString())
        consent.setConsent(v0_2.AD_STORAGE, g_2.MANIFEST)
        assertEquals("1MAUI", consent.toString())
        assertTrue(given.isEmpty())
    }
}
