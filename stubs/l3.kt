// Stand-in for the emoji library's EditText helper.
package l3

import android.widget.EditText

class e(@JvmField val a: EditText)
