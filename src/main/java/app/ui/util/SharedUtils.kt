package app.ui.util

import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.Dp
import app.payment2.CodeRequest
import checkout.user.dto.LookupRequestDto
import j1.v_2
import w2.h_2

/**
 * State of the user lookup by e-mail: IdleState, LoadingOperation or UserExistsState (app.state).
 * R8 merged unrelated static helpers into it.
 */
abstract class SharedUtils {
    companion object {
        @JvmStatic
        fun createEmailAddress(request: CodeRequest): LookupRequestDto = LookupRequestDto(request.key, request.value)

        /** R8's outline of every layout node's update: sets the composite key hash, hands back the modifier setter. */
        @JvmStatic
        fun setupComposition(node: h_2, composer: Composer, compositeKeyHash: Int, composer2: Composer): Function2<*, *, *> {
            v_2.wrap(composer).set(compositeKeyHash, h_2.j)
            return h_2.d
        }

        /** R8's outline of a size lambda's start: opens its group. */
        @JvmStatic
        fun runComposeAction(spec: Any?, composer: Composer, key: Int) = composer.startReplaceGroup(key)

        /** ui's Dp boxed, for Java, which cannot name its box. */
        @JvmStatic
        fun boxDp(value: Float): Any = Dp(value)
    }
}
