/*
 * Builds Compose screens for confirming a phone number or a login with a six-digit code.
 * showPhoneVerification collects a phone number through ErrorHandlerLambda.renderPhoneField and
 * passes user actions out through callbacks. The two confirmation wrappers resolve their titles
 * and button labels from string resources and hand everything to showConfirmation.
 * showConfirmation lays out the header, showCodeInput, an optional error line and an action
 * button, and showCodeInput draws one showDigitBox per digit. The code, loading and error values
 * all come in as parameters and code edits go back out through onCodeChange, so the caller must
 * feed the new code back for the boxes to update.
 */
package app.ui.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.ContentType
import androidx.compose.ui.draw.scale
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentType
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.pribezo.shooter.galaxy.attack.R
import app.payment.ErrorHandlerLambda
import app.payment2.DialCode
import app.payment2.VerificationType
import kotlinx.collections.immutable.ImmutableList

// Number of digits in a confirmation code.
private const val CODE_LENGTH = 6

/**
 * Phone-entry form that keeps no state of its own: every input value arrives as a parameter and
 * every user action leaves through a callback. While isLoading is true the verify button is
 * disabled and shows a spinner, but the cancel button stays enabled so the user can still leave
 * during a request.
 */
@Composable
public fun showPhoneVerification(
    phoneNumber: String,
    countryCode: String,
    dialCode: Int,
    isCountryPickerExpanded: Boolean,
    dialCodes: ImmutableList<DialCode>,
    onCountryPickerClick: () -> Unit,
    onPhoneNumberChange: (String) -> Unit,
    onFocusLost: () -> Unit,
    onFocused: () -> Unit,
    onCountryPickerDismiss: () -> Unit,
    onCountrySelected: (DialCode) -> Unit,
    onVerifyClick: () -> Unit,
    onCancelClick: () -> Unit,
    modifier: Modifier = Modifier,
    isLoading: Boolean,
    errorMessage: String?,
    displayName: String?
) {
    Column(
        modifier = modifier.padding(horizontal = x9.b_2.a.current.horizontalPadding.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(Modifier.height(x9.b_2.a.current.l.dp))
        Text(
            text = stringResource(R.string.phone_verification_title),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleLarge
        )
        // The subtitle and its spacer are skipped together when displayName is null, so only one
        // spacer separates the title from the phone field.
        if (displayName != null) {
            Spacer(Modifier.height(x9.b_2.a.current.i.dp))
            Text(
                text = stringResource(R.string.phone_verification_subtitle, displayName),
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyMedium
            )
        }
        Spacer(Modifier.height(x9.b_2.a.current.l.dp))
        // Arguments are positional, so their order has to match renderPhoneField's parameter list.
        // countryCode comes before phoneNumber here, unlike in this function's own signature, and
        // the last argument is the negated loading flag.
        ErrorHandlerLambda.renderPhoneField(
            countryCode,
            phoneNumber,
            dialCode,
            isCountryPickerExpanded,
            dialCodes,
            onCountryPickerClick,
            onPhoneNumberChange,
            onFocusLost,
            onFocused,
            onCountryPickerDismiss,
            onCountrySelected,
            Modifier.fillMaxWidth(),
            errorMessage,
            !isLoading
        )
        Spacer(Modifier.height(x9.b_2.a.current.l.dp))
        // Disabling the button while loading keeps a second tap from firing onVerifyClick again;
        // the 20dp spinner replaces the label inside the same button.
        Button(onClick = onVerifyClick, modifier = Modifier.fillMaxWidth(), enabled = !isLoading) {
            if (isLoading) CircularProgressIndicator(Modifier.size(20.dp)) else Text(stringResource(R.string.verify_button))
        }
        Spacer(Modifier.height(x9.b_2.a.current.i.dp))
        OutlinedButton(onClick = onCancelClick, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.cancel_button))
        }
        Spacer(Modifier.height(x9.b_2.a.current.l.dp))
    }
}

/**
 * Shared layout for code confirmation screens. A non-null errorMessage both puts showCodeInput
 * into its error state and adds an error-coloured line under the boxes. isLoading disables the
 * code input and the action button together. The optional content slot is composed after the
 * action button inside the same column, so callers can add extra buttons below it.
 */
@Composable
public fun showConfirmation(
    title: String,
    subtitle: String?,
    onCodeChange: (String) -> Unit,
    onActionClick: () -> Unit,
    actionLabel: String,
    code: String,
    isLoading: Boolean,
    errorMessage: String?,
    content: (@Composable () -> Unit)? = null
) {
    Column(
        modifier = Modifier.padding(horizontal = x9.b_2.a.current.horizontalPadding.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(Modifier.height(x9.b_2.a.current.l.dp))
        Text(
            text = title,
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleLarge
        )
        if (subtitle != null) {
            Spacer(Modifier.height(x9.b_2.a.current.i.dp))
            Text(
                text = subtitle,
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyMedium
            )
        }
        Spacer(Modifier.height(x9.b_2.a.current.l.dp))
        showCodeInput(
            code = code,
            onCodeChange = onCodeChange,
            enabled = !isLoading,
            isError = errorMessage != null
        )
        if (errorMessage != null) {
            Spacer(Modifier.height(x9.b_2.a.current.i.dp))
            Text(
                text = errorMessage,
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.colorScheme.error,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodySmall
            )
        }
        Spacer(Modifier.height(x9.b_2.a.current.g.dp))
        // What this button does depends on the caller: resending in the phone wrapper, and
        // resending or sending to email in the login wrapper.
        TextButton(onClick = onActionClick, enabled = !isLoading) {
            Text(actionLabel)
        }
        content?.invoke()
        Spacer(Modifier.height(x9.b_2.a.current.l.dp))
    }
}

/**
 * The field is controlled: its value is always the caller's code, so typed input appears only
 * after the caller applies the string passed to onCodeChange. The decorationBox ignores the inner
 * text field it is handed, so the text is drawn only through the digit boxes. Example: with code
 * "123", box 3 is focused because its index equals the length, and boxes 0 to 2 are filled. With
 * six digits no index equals the length, so no box shows as focused.
 */
@Composable
public fun showCodeInput(
    code: String,
    onCodeChange: (String) -> Unit,
    enabled: Boolean,
    modifier: Modifier = Modifier,
    isError: Boolean
) {
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current
    // Keyed on isError, so the keyboard is raised each time the error state switches on, or on
    // first composition if it starts on, and not on every recomposition. The null-safe call skips
    // this when no software keyboard controller is available.
    LaunchedEffect(isError) {
        if (isError) {
            keyboardController?.show()
        }
    }
    BasicTextField(
        value = code,
        onValueChange = { newValue ->
            val digits = newValue.filter { it.isDigit() }.take(CODE_LENGTH)
            if (digits != code) {
                // Non-digits are dropped and the result is cut to six characters before this call;
                // for example, pasting "12-34 567" gives "1234567" and then "123456". The
                // comparison with code suppresses the callback when filtering leaves the value
                // unchanged, as when a letter is typed.
                onCodeChange(digits)
                // Hide the keyboard once the whole code has been typed
                if (digits.length == CODE_LENGTH) {
                    keyboardController?.hide()
                    focusManager.clearFocus()
                }
            }
        },
        modifier = modifier
            .fillMaxWidth()
            .semantics { contentType = ContentType.SmsOtpCode },
        enabled = enabled,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
        singleLine = true,
        decorationBox = { _ ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly
            ) {
                // getOrNull yields an empty digit for indexes past the end of code, so a short
                // code never indexes out of range.
                repeat(CODE_LENGTH) { index ->
                    showDigitBox(
                        digit = code.getOrNull(index)?.toString().orEmpty(),
                        isFocused = index == code.length,
                        isFilled = index < code.length,
                        enabled = enabled,
                        modifier = Modifier,
                        isError = isError
                    )
                }
            }
        }
    )
}

/**
 * Each visual property resolves its flags in a fixed priority order. The border checks disabled,
 * then error, then focused, then filled. The background skips focus and checks disabled, error,
 * then filled. Scale ignores enabled: 1.1 for error, 1.05 for focused, 1.02 for filled, otherwise
 * 1.0. So a disabled box in error still grows to 1.1 while its border and background take the
 * disabled colours.
 */
@Composable
public fun showDigitBox(
    digit: String,
    isFocused: Boolean,
    isFilled: Boolean,
    enabled: Boolean,
    modifier: Modifier,
    isError: Boolean
) {
    val borderColor = if (!enabled) {
        MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.5f)
    } else if (isError) {
        MaterialTheme.colorScheme.error
    } else if (isFocused) {
        MaterialTheme.colorScheme.primary
    } else if (isFilled) {
        MaterialTheme.colorScheme.primary.copy(alpha = 0.7f)
    } else {
        MaterialTheme.colorScheme.onSurfaceVariant
    }
    val backgroundColor = if (!enabled) {
        MaterialTheme.colorScheme.surface.copy(alpha = 0.3f)
    } else if (isError) {
        MaterialTheme.colorScheme.error.copy(alpha = 0.05f)
    } else if (isFilled) {
        MaterialTheme.colorScheme.primary.copy(alpha = 0.05f)
    } else {
        MaterialTheme.colorScheme.surface
    }
    val targetScale = if (isError) 1.1f else if (isFocused) 1.05f else if (isFilled) 1.02f else 1.0f
    // A damping ratio of 0.6 is below 1, so scale changes overshoot slightly before they settle.
    val scale by animateFloatAsState(
        targetValue = targetScale,
        animationSpec = spring(dampingRatio = 0.6f, stiffness = 800f),
        label = "DigitBoxScale"
    )
    // The value is used as dp: 2 for an error or focused box and 1 otherwise, tweened over 200 ms.
    val borderWidth by animateFloatAsState(
        targetValue = if (isError || isFocused) 2.0f else 1.0f,
        animationSpec = tween(200),
        label = "BorderWidth"
    )
    val boxSize = x9.b_2.a.current.r.dp
    Box(
        modifier = modifier
            .size(width = boxSize, height = boxSize)
            .scale(scale)
            .background(backgroundColor, MaterialTheme.shapes.small)
            .border(borderWidth.dp, borderColor, MaterialTheme.shapes.small),
        contentAlignment = Alignment.Center
    ) {
        // Visibility follows isFilled rather than digit, so the digit scales and fades in when the
        // code grows past this index and out when it shrinks back.
        AnimatedVisibility(
            visible = isFilled,
            enter = scaleIn(animationSpec = spring(dampingRatio = 0.7f, stiffness = 1000f)) + fadeIn(),
            exit = scaleOut(animationSpec = spring(stiffness = 400f)) + fadeOut()
        ) {
            Text(
                text = digit,
                color = if (isError) {
                    MaterialTheme.colorScheme.error
                } else if (!enabled) {
                    MaterialTheme.colorScheme.onSurfaceVariant
                } else {
                    MaterialTheme.colorScheme.onSurface
                },
                style = MaterialTheme.typography.titleLarge
            )
        }
        // Cursor shown on the focused empty box
        AnimatedVisibility(
            visible = isFocused && !isFilled,
            enter = fadeIn(animationSpec = tween(300)),
            exit = fadeOut(animationSpec = tween(150))
        ) {
            // A 2dp by 20dp bar acts as the cursor, because the inner text field is never drawn.
            Box(
                modifier = Modifier
                    .size(width = 2.dp, height = 20.dp)
                    .background(MaterialTheme.colorScheme.primary)
            )
        }
    }
}

/**
 * Resolves the phone-specific strings and delegates to showConfirmation. isLoading is fixed to
 * false, so the code boxes and the resend button always stay enabled on this screen. The subtitle
 * is dropped when phoneNumber is null.
 */
@Composable
public fun showPhoneConfirmation(
    onCodeChange: (String) -> Unit,
    onResendClick: () -> Unit,
    code: String,
    modifier: Modifier = Modifier,
    errorMessage: String?,
    phoneNumber: String?
) {
    val title = stringResource(R.string.phone_confirmation_title)
    val subtitle = if (phoneNumber == null) {
        null
    } else {
        stringResource(R.string.phone_confirmation_subtitle, phoneNumber)
    }
    val resendLabel = stringResource(R.string.resend_code_button)
    showConfirmation(
        title = title,
        subtitle = subtitle,
        onCodeChange = onCodeChange,
        onActionClick = onResendClick,
        actionLabel = resendLabel,
        code = code,
        isLoading = false,
        errorMessage = errorMessage
    )
}

/**
 * Login variant of showConfirmation that adds a cancel button through the content slot. The button
 * sits under the action button and is disabled along with it while isLoading is true. The subtitle
 * is left out when email is null.
 */
@Composable
public fun showLoginConfirmation(
    onCodeChange: (String) -> Unit,
    onActionClick: () -> Unit,
    onCancelClick: () -> Unit,
    code: String,
    modifier: Modifier = Modifier,
    isLoading: Boolean,
    errorMessage: String?,
    email: String?,
    type: VerificationType?
) {
    val title = stringResource(R.string.login_confirmation_title)
    val subtitle = if (email == null) {
        null
    } else {
        stringResource(R.string.login_confirmation_subtitle, email)
    }
    // A code sent by email is sent again; a null type, or a code sent to the phone, falls back to
    // the send-to-email label.
    val actionLabel = when (type) {
        VerificationType.EMAIL -> stringResource(R.string.resend_code_button)
        VerificationType.PHONE -> stringResource(R.string.login_confirmation_send_to_email)
        else -> stringResource(R.string.login_confirmation_send_to_email)
    }
    showConfirmation(
        title = title,
        subtitle = subtitle,
        onCodeChange = onCodeChange,
        onActionClick = onActionClick,
        actionLabel = actionLabel,
        code = code,
        isLoading = isLoading,
        errorMessage = errorMessage
    ) {
        TextButton(onClick = onCancelClick, enabled = !isLoading) {
            Text(stringResource(R.string.cancel_button))
        }
    }
}
