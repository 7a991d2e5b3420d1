// Stand-in for the sessions library's session event.
package Q9

class K_2(@JvmField val a: String, @JvmField val b: Long)
