// Stand-ins for the image loading library's data fetchers.
package com.bumptech.glide.load.data

import android.content.ContentResolver
import android.content.res.AssetManager
import android.net.Uri

interface e

class a_2(@JvmField val a: ContentResolver, @JvmField val b: Uri, @JvmField val c: Int) : e

class j_2(@JvmField val a: AssetManager, @JvmField val b: String, @JvmField val c: Int) : e
