/*
 * Runs one view-model job chosen by kind. Kinds 2 and 3 call viewModel.users.startLogin on
 * viewModel.dispatcher and fold a Success2 or any other result into the phone or email login
 * state. Kind 5 drops the auth token and clears the local data source. Any other kind throws
 * IllegalArgumentException, and neither scope nor completion is read.
 */
package app.checkout3

import app.payment2.Email
import app.payment2.General
import app.payment2.Success2
import app.payment2.VerificationType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * A view-model job chosen by kind: kind 2 sends a sign-in code to the typed phone number, kind 3 to
 * the typed email (the email block's log-in button), kind 5 forgets the signed-in session (log out).
 */
internal class SuspendTask(val kind: Int, val viewModel: CheckoutViewModel, val completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            // Unlike kind 3, nothing sets requestingOtp to true before the call; only the final
            // update clears it.
            2 -> {
                val phone = viewModel.uiState.value.phoneState
                // For example, dial code 44 and number 7700 give "+447700", which Email receives
                // twice along with VerificationType.PHONE.
                val number = "+${phone.dialCode}${phone.phoneNumber}"
                val result = withContext(viewModel.dispatcher) { viewModel.users.startLogin(Email(number, VerificationType.PHONE, number)) }
                viewModel.updateState {
                    val confirmation = it.phoneConfirmationState
                    it.copy(
                        phoneConfirmationState = if (result is Success2) {
                            confirmation.copy(requestingOtp = false, sessionId = result.sessionId, redactedPhone = result.phoneRedacted, shouldShowConfirmation = true)
                        } else {
                            // Any result that is not Success2 becomes General, and the session and
                            // redacted fields keep their earlier values.
                            confirmation.copy(requestingOtp = false, startLoginError = General.INSTANCE)
                        }
                    )
                }
            }
            3 -> {
                val email = viewModel.uiState.value.email
                // requestingOtp is set and any earlier error is cleared before startLogin, so a
                // stale error does not survive a retry.
                viewModel.updateState { it.copy(loginState = it.loginState.copy(requestingOtp = true, startLoginError = null)) }
                val result = withContext(viewModel.dispatcher) { viewModel.users.startLogin(Email(email, VerificationType.EMAIL, null)) }
                viewModel.updateState {
                    val login = it.loginState
                    it.copy(
                        loginState = if (result is Success2) {
                            login.copy(
                                requestingOtp = false, verificationType = VerificationType.EMAIL, sessionId = result.sessionId,
                                redactedEmail = result.emailRedacted, redactedPhone = result.phoneRedacted, shouldShowConfirmation = true,
                            )
                        } else {
                            login.copy(requestingOtp = false, startLoginError = General.INSTANCE)
                        }
                    )
                }
            }
            // Only the token and the local store are reset here; uiState is left untouched.
            5 -> {
                viewModel.authToken = null
                viewModel.localDataSource.clear()
            }
            else -> throw IllegalArgumentException("SuspendTask kind $kind")
        }
    }
}
