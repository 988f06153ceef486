package app.imagevector

import android.content.res.Resources

/** Key pairing a [Resources.Theme] with a resource id. */
data class Key(val theme: Resources.Theme, val id: Int)
