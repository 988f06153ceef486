package app.ui.option

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import j1.v_2

/**
 * A saved option's logo by its URL, under the renamer's name. The image loader (coil) is not on the class path, so the
 * logo is not fetched: the option's fallback content [error] (its card label, decompiled code) shows in its place.
 */
object OptionText {
    @Composable
    @JvmStatic
    fun a(
        model: String?, contentDescription: String?, modifier: Modifier, loading: Any? = null, success: Any? = null, error: Any?,
        onLoading: Any? = null, onSuccess: Any? = null,
    ) {
        Box(modifier, contentAlignment = Alignment.CenterStart) {
            if (error != null) v_2.lambda<@Composable BoxScope.() -> Unit>(error)(this)
        }
    }
}
