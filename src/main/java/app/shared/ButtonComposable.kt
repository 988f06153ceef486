package app.shared

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.payment2.Email
import app.payment2.VerificationType
import app.state.ButtonState
import app.buttons.ButtonState as ActionState
import auth.dto.LookupKeyDto
import j1.v_2
import auth.dto.StartLoginRequestDto

/** State of a verification step: LoadingState, EmptyState, ErrorState or SuccessState (app.state). */
abstract class ButtonComposable {
    companion object {
        /** The email field's icon, built once by its lambda (app.dispatch2.LambdaDispatcher kind 14). */
        @JvmField
        var emailIcon: ImageVector? = null

        /** The sign-in start request: the code goes to the e-mail or phone the user is looked up by. */
        @JvmStatic
        fun createStartRequest(email: Email): StartLoginRequestDto = when (email.verificationType) {
            VerificationType.EMAIL -> StartLoginRequestDto(LookupKeyDto.EMAIL, email.value, auth.dto.VerificationType.EMAIL, email.phoneNumber)
            VerificationType.PHONE -> StartLoginRequestDto(LookupKeyDto.PHONE, email.value, auth.dto.VerificationType.PHONE, email.phoneNumber)
        }

        /**
         * One payment tab: its icon over its label (ButtonState's titleResId is the icon,
         * subtitleResId the label), outlined in the primary colour while it is the [selected] tab.
         * A click hands the tab to [onSelect]. Its restart block is ComposeLambdaDispatcher case 1.
         */
        @Composable
        @JvmStatic
        fun ButtonRow(tab: ButtonState, selected: ButtonState?, onSelect: (ButtonState) -> Unit, modifier: Modifier) {
            val colors = MaterialTheme.colorScheme
            val isSelected = tab == selected
            val color = if (isSelected) colors.primary else colors.onSurfaceVariant
            OutlinedCard(
                onClick = { onSelect(tab) },
                modifier = modifier,
                border = BorderStroke(if (isSelected) 2.dp else 1.dp, if (isSelected) colors.primary else colors.outlineVariant),
            ) {
                Column(Modifier.fillMaxWidth().padding(vertical = 8.dp, horizontal = 4.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                    Icon(painterResource(tab.titleResId), contentDescription = null, tint = color)
                    tab.subtitleResId?.let { label ->
                        Text(stringResource(label), color = color, style = MaterialTheme.typography.labelMedium, maxLines = 1, overflow = TextOverflow.Ellipsis)
                    }
                }
            }
        }

        /**
         * The primary action button: [icon] (decompiled content) before [text]; while [state] is
         * LOADING it shows progress instead and takes no clicks.
         */
        @Composable
        @JvmStatic
        fun primaryButton(text: String, onClick: () -> Unit, modifier: Modifier, enabled: Boolean = true, icon: Any?, state: ActionState) {
            Button(onClick = onClick, modifier = modifier, enabled = enabled && state != ActionState.LOADING) {
                if (state == ActionState.LOADING) {
                    CircularProgressIndicator(Modifier.size(18.dp), strokeWidth = 2.dp)
                } else {
                    if (icon != null) {
                        v_2.lambda<@Composable () -> Unit>(icon)()
                        Spacer(Modifier.width(8.dp))
                    }
                    Text(text)
                }
            }
        }
    }
}
