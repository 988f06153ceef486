package app.shared

import app.payment2.Email
import app.payment2.VerificationType
import auth.dto.LookupKeyDto
import auth.dto.StartLoginRequestDto

/** State of a verification step: LoadingState, EmptyState, ErrorState or SuccessState (app.state). */
abstract class ButtonComposable {
    companion object {
        /** The sign-in start request: the code goes to the e-mail or phone the user is looked up by. */
        @JvmStatic
        fun createStartRequest(email: Email): StartLoginRequestDto = when (email.verificationType) {
            VerificationType.EMAIL -> StartLoginRequestDto(LookupKeyDto.EMAIL, email.value, auth.dto.VerificationType.EMAIL, email.phoneNumber)
            VerificationType.PHONE -> StartLoginRequestDto(LookupKeyDto.PHONE, email.value, auth.dto.VerificationType.PHONE, email.phoneNumber)
        }
    }
}
