/*
 * Runs three TaggedHolder uses once and prints what they give back. A Firebase messaging entry is
 * stored in shared preferences, read, removed and read again. A kind-11 holder gets a consent
 * source set. An RTSP media period then receives session info for two tracks.
 */
package app.tagged

import android.net.Uri
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

// The caller's part, printing what comes back: `mvn -B test -Dtest=Example`.
@RunWith(RobolectricTestRunner::class)
class Example {
    @Test
    fun run() {
        val app = RuntimeEnvironment.getApplication()
        z7.b_2.c = app
        app.getSharedPreferences("io.flutter.plugins.firebase.messaging", 0).edit()
            .putString("m1", """{"data":{"text":"hello"}}""").putString("notification_ids", "m1,").commit()
        println("message: " + TaggedHolder.getInstance().getMessageMap("m1"))
        TaggedHolder.getInstance().removeNotification("m1")
        println("after removal: " + TaggedHolder.getInstance().getMessageMap("m1"))

        val consent = TaggedHolder(11)
        consent.setConsentSource(N7.v0_2.AD_STORAGE, -30)
        println("consent: $consent")

        val source = J6.q_2()
        val period = J6.p_2(Uri.parse("rtsp://localhost:554/s"), J6.k_2(source), null)
        val tracks = u8.j0_2(listOf(J6.r_2(Uri.parse("rtsp://localhost:554/s/t0")), J6.r_2(Uri.parse("rtsp://localhost:554/s/t1"))))
        // Session timing 0 to 2500 should give a 2,500,000 us duration, by the same rule that
        // turns 1000 to 3000 into 2,000,000 in RtspTest.
        period.c.onSessionInfo(J6.x_2(0, 2500), tracks)
        println("RTSP tracks: ${period.e.size}, duration: ${source.f} us")
    }
}
