// Stand-ins for the futures library's completer and the resolver that is handed one.
package l0

class i

interface j_2 {
    fun B(completer: i): Any?
}
