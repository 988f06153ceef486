/*
 * Wraps material3's IconButton so callers may pass null for the modifier and colours, which become
 * Modifier and IconButtonDefaults.iconButtonColors(). The content can be any function object;
 * v_2.lambda wraps it so that it receives a v_2 composer.
 */
package material

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import j1.v_2

/** material3's IconButton under the renamer's name; the content is decompiled code. */
object IconButtons {
    @Composable
    @JvmStatic
    fun iconButton(
        onClick: () -> Unit,
        modifier: Modifier? = null,
        enabled: Boolean = true,
        colors: IconButtonColors? = null,
        interactionSource: MutableInteractionSource? = null,
        content: Any,
    ) = IconButton(onClick, modifier ?: Modifier, enabled, colors ?: IconButtonDefaults.iconButtonColors(), interactionSource, content = v_2.lambda(content))
}
