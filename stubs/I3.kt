// Stand-ins for the image loading library's model loaders and their factories.
package I3

import android.content.res.AssetManager
import android.net.Uri
import com.bumptech.glide.load.data.e

interface u_2 {
    fun f(uri: Uri): e
}

interface a_2 {
    fun b(manager: AssetManager, path: String): e
}

interface t_2

class z_2

interface F_2 {
    fun J(factory: z_2): t_2
}

// A loader of content Uris.
class H(@JvmField val a: u_2) : t_2

// A loader of asset paths.
class b_2(@JvmField val a: Int, @JvmField val b: AssetManager, @JvmField val c: a_2) : t_2

// A model cache of the given size.
class q_2(@JvmField val a: Long)
