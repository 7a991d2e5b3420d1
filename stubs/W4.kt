// Stand-ins for the app events library's SDK settings.
package W4

import android.os.Build

object q_2 {
    @JvmField val a = Build.VERSION.SDK_INT
}

object H {
    // Automatic event logging is on unless this setting is cleared.
    @JvmField var a = true

    @JvmStatic fun c() = a
}
