// Stand-ins for the transport library's factory, encoding, priority and event.
package M5

interface g_2

class c_2(@JvmField val a: String)

enum class e { DEFAULT }

class a_2(@JvmField val a: Any?, @JvmField val b: e, @JvmField val c: Any?)
