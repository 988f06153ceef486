/*
 * Holds fixed card widths and paddings plus two composables. Card lays out its content with a
 * measure policy built from a width and height. ContentOverlay packs its arguments into an
 * OverlayParams and hands them to whichever SectionRenderer defaultShape currently provides.
 */
package app.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import state.OverlayParams

object AppDimens {
    val SmallCardWidth = 280.dp
    val LargeCardWidth = 560.dp

    private val AllPadding = PaddingValues(24.dp)
    private val FirstBottomPadding = PaddingValues(bottom = 16.dp)
    private val SecondBottomPadding = PaddingValues(bottom = 16.dp)
    private val LargeBottomPadding = PaddingValues(bottom = 24.dp)

    // Supplies the renderer that draws [ContentOverlay].
    val defaultShape = staticCompositionLocalOf<SectionRenderer> { DefaultSectionRenderer }

    /**
     * remember keyed on width and height keeps the same CardMeasurePolicy across recompositions
     * and builds a new one only when either dimension changes.
     */
    @Composable
    fun Card(
        width: Dp,
        height: Dp,
        content: @Composable () -> Unit
    ) = Layout(
        content = content,
        modifier = Modifier,
        measurePolicy = remember(width, height) { CardMeasurePolicy(width, height) }
    )

    /**
     * defaultShape.current is read at the call site, so a provider higher in the tree decides
     * which renderer draws this; with no provider, the DefaultSectionRenderer factory value is
     * used.
     */
    @Composable
    fun ContentOverlay(
        onTap: () -> Unit,
        modifier: Modifier,
        padding: x3.u_2,
        content: @Composable () -> Unit
    ) = defaultShape.current.renderSection(
        OverlayParams().also {
            it.modifier = modifier
            it.padding = padding
            it.content = content
            it.onTap = onTap
        }
    )
}
