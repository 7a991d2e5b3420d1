// Stand-in for the coroutines library's symbol.
package O1

class p_2(@JvmField val a: String)
