package ui.tabs

import t3.f_2
import z.c_2

/**
 * Keeps the node itself, so animate uses whatever spec the node holds when it runs.
 */
private class IndicatorAnimationJob(
    val indicatorState: c_2,
    val targetWidth: Float,
    val indicatorModifier: TabIndicatorNode,
) {
    // Animates the indicator to the target width with the node's animation spec
    suspend fun animate() {
        indicatorState.c(
            f_2(targetWidth),
            indicatorModifier.animationSpec
        )
    }
}
