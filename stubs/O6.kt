// Stand-in for the sessions library's transformer: kind 3 encodes a session event as JSON.
package O6

import Q9.K_2
import org.json.JSONObject

class g_2(@JvmField val a: Any?, @JvmField val b: Int) : (Any?) -> ByteArray {
    override fun invoke(value: Any?): ByteArray {
        val event = value as K_2
        return JSONObject().put("sessionId", event.a).put("timestampUs", event.b).toString().toByteArray()
    }
}
