// Stand-in for the coroutines library's null symbol.
package lc

import O1.p_2

object r_2 {
    @JvmField val a = p_2("NULL")
}
