package app.ui.util

import app.payment2.CodeRequest
import checkout.user.dto.LookupRequestDto

/** State of the user lookup by e-mail: IdleState, LoadingOperation or UserExistsState (app.state). */
abstract class SharedUtils {
    companion object {
        @JvmStatic
        fun createEmailAddress(request: CodeRequest): LookupRequestDto = LookupRequestDto(request.key, request.value)
    }
}
