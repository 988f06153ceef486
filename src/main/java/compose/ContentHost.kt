/*
 * Passes a ComposableLambda to ComponentActivity.setContent as the activity's root content.
 */
package compose

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda

/** activity-compose's setContent under the name CheckoutActivity uses. */
object ContentHost {
    /**
     * The cast is unchecked, so a lambda of the wrong shape fails only when the content is
     * invoked.
     */
    @Suppress("UNCHECKED_CAST")
    fun setContent(activity: ComponentActivity, content: ComposableLambda) =
        activity.setContent(content = content as @Composable () -> Unit)
}
