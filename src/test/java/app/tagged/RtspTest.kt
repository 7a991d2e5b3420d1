/*
 * Builds RTSP media periods under Robolectric and drives their TaggedHolder listener, period.c.
 * The listener gets session info, track timings, load errors and load completions, and the tests
 * check the period's fields and the source's published timeline. period(count, port) points a
 * period at a loopback port and at once delivers session info spanning 1000 to 3000 for tracks 0
 * until count. Every test therefore starts with one track holder per track and a published
 * 2,000,000 us duration. Work posted to the main looper runs only when the test idles it.
 */
package app.tagged

import J6.o_2
import J6.y_2
import Z6.J_2
import android.net.Uri
import android.os.Looper
import java.io.IOException
import java.net.BindException
import java.net.InetAddress
import java.net.ServerSocket
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RtspTest {
    /**
     * Long.MIN_VALUE + 1, the same value as the stubs' TIME_UNSET.
     */
    private val unset = -9223372036854775807L
    private val source = J6.q_2()

    private fun uri(n: Int) = Uri.parse("rtsp://h/s/track$n")

    // A period with holders for tracks 0 until count, answering on the given port.
    private fun period(count: Int, port: Int = 1) = J6.p_2(Uri.parse("rtsp://127.0.0.1:$port/s"), J6.k_2(source), va.b_2(0)).also {
        it.c.onSessionInfo(J6.x_2(1000, 3000), u8.j0_2((0 until count).map { n -> J6.r_2(uri(n)) }))
    }

    private fun holder(period: J6.p_2, index: Int) = period.e[index] as o_2

    @Test
    fun trackOutputsAndPreparation() {
        val period = period(2)
        assertSame(holder(period, 1).c, period.c.v_4(1, 2))
        // p posts the prepared flag to the main handler, so N stays false until the looper is
        // idled.
        period.c.p()
        assertFalse(period.N)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(period.N)
        val other = period(0)
        other.c.a()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(other.N)
    }

    @Test
    fun sessionInfoStartsLoadsAndPublishesDuration() {
        val period = period(2)
        for (i in 0..1) {
            assertSame(period.c, holder(period, i).b.b)
            assertSame(holder(period, i).a.b, holder(period, i).b.a)
            assertEquals(uri(i), holder(period, i).a.a.b)
        }
        // Times 1000 to 3000 give (3000 - 1000) * 1000 = 2,000,000 us. An unset end publishes an
        // unset duration with other flags.
        assertEquals(listOf(2_000_000L, true, false, false), source.a)
        period.c.onSessionInfo(J6.x_2(0, unset), u8.j0_2(listOf()))
        assertEquals(listOf(unset, false, true, false), source.a)
    }

    @Test
    fun timingsReachMatchingLoadables() {
        val period = period(3)
        val loadables = (0..2).map { holder(period, it).a.b }
        // Loadable 1's reader has already started, so its timestamp and sequence stay unset. An
        // unset timestamp still lets track 2 take sequence 9.
        loadables[1].v.h = true
        period.c.onTrackTimingsReceived(5, u8.N_2(listOf(y_2(100, 7, uri(0)), y_2(200, 8, uri(1)), y_2(unset, 9, uri(2)))))
        assertEquals(listOf(100L, unset, unset), loadables.map { it.v.i })
        assertEquals(listOf(7, -1, 9), loadables.map { it.v.j })
    }

    @Test
    fun missingSelectedTrackRefreshesAndResetsSeek() {
        val period = period(2)
        // The selected track 1 is missing from the timings. The source republishes with all flags
        // false, L is set and all three seek times are reset.
        period.f.add(holder(period, 1).a)
        period.I = 40
        period.H = 50
        period.J = 30
        source.a = null
        period.c.onTrackTimingsReceived(5, u8.N_2(listOf(y_2(100, 1, uri(0)))))
        assertEquals(listOf(2_000_000L, false, false, false), source.a)
        assertTrue(period.L)
        assertEquals(listOf(unset, unset, unset), listOf(period.I, period.H, period.J))
    }

    @Test
    fun timingsApplyDeferredAndPendingSeeks() {
        val period = period(1)
        val timings = u8.N_2(listOf(y_2(100, 1, uri(0))))
        period.J = 70
        period.c.onTrackTimingsReceived(5, timings)
        assertEquals(listOf(70L, 70L, unset), listOf(period.I, period.H, period.J))
        period.c.onTrackTimingsReceived(6, timings)
        assertEquals(listOf(unset, unset), listOf(period.I, period.H))
        assertEquals(listOf(6L, 100L), listOf(holder(period, 0).a.b.x, holder(period, 0).a.b.y))
        period.I = 10
        period.H = 20
        period.c.onTrackTimingsReceived(7, timings)
        assertEquals(listOf(20L, 20L), listOf(period.I, period.H))
    }

    @Test
    fun loadErrorsAndSetError() {
        val period = period(1)
        val loadable = holder(period, 0).a.b
        val error = IOException("x")
        // Before preparation the error is kept in z. Once N is set, G wraps it with the track's
        // Uri as message.
        assertSame(J_2.e, period.c.C(loadable, 0, 0, error, 1))
        assertSame(error, period.z)
        assertNull(period.G)
        period.N = true
        assertSame(J_2.e, period.c.C(loadable, 0, 0, error, 1))
        assertEquals(uri(0).toString(), period.G!!.message)
        assertSame(error, period.G!!.cause)
        period.G = null
        val bind = IOException(BindException())
        // An error caused by BindException gets J_2.d three times, then J_2.e, and never reaches
        // G.
        repeat(3) { assertSame(J_2.d, period.c.C(loadable, 0, 0, bind, 1)) }
        assertSame(J_2.e, period.c.C(loadable, 0, 0, bind, 1))
        assertNull(period.G)
        period.c.setError("m", null)
        assertEquals("m", period.z!!.message)
        assertNull(period.z!!.cause)
        period.c.setError("m", error)
        assertSame(error, period.z!!.cause)
    }

    @Test
    fun completionWithBufferedDataCancelsOnlyThatHolder() {
        val period = period(2)
        // With 1 us buffered, completion cancels only the finished holder.
        period.a = 1
        period.c.x(holder(period, 1).a.b, 0, 0)
        assertEquals(listOf(false, true), period.e.map { (it as o_2).d })
    }

    @Test
    fun completionWithNothingBufferedRetriesOverTcp() {
        ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { server ->
            val period = period(2, server.localPort)
            val old = period.e.map { it as o_2 }
            old[1].a()
            period.f.add(old[0].a)
            // With nothing buffered, the client connects to the server port. Holder 0 is rebuilt
            // and its new track replaces the old one in the selection. A second completion on the
            // rebuilt holder does not rebuild it again.
            period.c.x(old[0].a.b, 0, 0)
            server.accept().close()
            assertEquals(server.localPort, period.d.x!!.c!!.port)
            val rebuilt = holder(period, 0)
            assertNotSame(old[0], rebuilt)
            assertSame(period.c, rebuilt.b.b)
            assertSame(old[1], holder(period, 1))
            assertEquals(listOf(rebuilt.a), period.f)
            assertTrue(old[0].d)
            period.c.x(rebuilt.a.b, 0, 0)
            assertSame(rebuilt, holder(period, 0))
        }
        // The server socket is closed before use, so the connection is refused and G gets a cause.
        val refused = period(1, ServerSocket(0).use { it.localPort })
        refused.c.x(holder(refused, 0).a.b, 0, 0)
        assertNotNull(refused.G!!.cause)
    }
}
