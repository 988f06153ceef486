package app.ui

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp

/**
 * material3's CircularProgressIndicator under its R8 holder, for decompiled Kotlin, which hands its
 * composer on: colours come as packed longs, Dp values as floats, the stroke cap as its int, and
 * [mask] marks the parameters that keep their defaults (by position, the modifier first).
 */
object o5 {
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    fun a(
        modifier: Modifier, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, gapSize: Float, composer: Composer,
        changed: Int, mask: Int,
    ) {
        fun given(position: Int) = mask and (1 shl position) == 0
        val indicator: @Composable () -> Unit = {
            CircularProgressIndicator(
                modifier,
                if (given(1)) Color(color.toULong()) else ProgressIndicatorDefaults.circularColor,
                if (given(2)) strokeWidth.dp else ProgressIndicatorDefaults.CircularStrokeWidth,
                if (given(3)) Color(trackColor.toULong()) else ProgressIndicatorDefaults.circularIndeterminateTrackColor,
                if (given(4)) listOf(StrokeCap.Butt, StrokeCap.Round, StrokeCap.Square)[strokeCap] else ProgressIndicatorDefaults.CircularIndeterminateStrokeCap,
                if (given(5)) gapSize.dp else ProgressIndicatorDefaults.CircularIndicatorTrackGapSize,
            )
        }
        @Suppress("UNCHECKED_CAST")
        (indicator as (Composer, Int) -> Unit)(composer, changed)
    }
}
