package transitions

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith

/** A content transition of AnimatedContent, chosen by [kind]: 2 the order's items header (its list fades into the other). */
class RetryPolicy(private val kind: Int) : (AnimatedContentTransitionScope<*>) -> ContentTransform {
    override fun invoke(scope: AnimatedContentTransitionScope<*>): ContentTransform = when (kind) {
        2 -> fadeIn() togetherWith fadeOut()
        else -> throw IllegalArgumentException("RetryPolicy kind $kind")
    }
}
