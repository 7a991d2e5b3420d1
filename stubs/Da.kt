// Stand-in for the camera library's logger.
package Da

import android.util.Log

object d_2 {
    @JvmStatic
    fun K(tag: String, message: String, error: Throwable?) {
        Log.w(tag, message, error)
    }
}
