package app.ui.option

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImage
import j1.v_2

/**
 * coil's SubcomposeAsyncImage under the renamer's name: a saved option's logo by its URL, with the option's fallback
 * content [error] (its card label, decompiled code) while the logo can't be had.
 */
object OptionText {
    @Composable
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(
        model: String?, contentDescription: String?, modifier: Modifier, loading: Any? = null, success: Any? = null, error: Any?,
        onLoading: Any? = null, onSuccess: Any? = null,
    ) {
        SubcomposeAsyncImage(
            model, contentDescription, modifier,
            loading = loading?.let { v_2.lambda(it) },
            success = success?.let { v_2.lambda(it) },
            error = error?.let { content -> { _: AsyncImagePainter.State.Error -> v_2.lambda<@Composable BoxScope.() -> Unit>(content)(this) } },
            onLoading = onLoading as ((AsyncImagePainter.State.Loading) -> Unit)?,
            onSuccess = onSuccess as ((AsyncImagePainter.State.Success) -> Unit)?,
        )
    }
}
