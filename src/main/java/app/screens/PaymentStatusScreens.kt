package app.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.checkout.CheckoutActionLambda
import app.checkout3.CheckoutViewModel
import app.checkout3.PaymentUiState
import app.errors.getErrorMessage
import app.state.Aborted
import app.state.ErrorState2
import app.state.Interrupted
import app.state.SuccessResult
import app.ui.support.AppHelpers
import app.util.obfuscated.LegacyUiUtils
import com.pribezo.shooter.galaxy.attack.R
import j1.v_2

/**
 * The screen the checkout switches to when a payment is submitted, by the payment's state: the
 * processing indicator while it is made, the success screen once it is paid, the failure screen
 * when it failed, was cancelled or expired.
 */
@Composable
internal fun PaymentStatusScreen(viewModel: CheckoutViewModel, state: PaymentUiState) {
    when (val paymentState = state.paymentState) {
        SuccessResult.INSTANCE -> SuccessScreen(viewModel, state.redirectCountdownSeconds)
        is ErrorState2 -> FailureScreen(viewModel, getErrorMessage(paymentState.domainError, LocalContext.current, state.countryCode))
        Aborted, Interrupted -> FailureScreen(viewModel, null)
        else -> LegacyUiUtils.RenderLoadingIndicatorUI()
    }
}

/** Paid: the redirect countdown while one runs, and the button back to the game (action 1, tracked). */
@Composable
private fun SuccessScreen(viewModel: CheckoutViewModel, secondsLeft: Int?) {
    StatusColumn(stringResource(R.string.successful_status_title)) {
        if (secondsLeft != null) {
            AppHelpers.redirectCountdown(secondsLeft, 0, v_2.wrap(currentComposer))
        }
        Button(onClick = { CheckoutActionLambda(viewModel, 1).invoke() }) { Text(stringResource(R.string.back_to_game_button)) }
    }
}

/** Not paid: why, when the payments service said, and the button back to the game (action 0). */
@Composable
private fun FailureScreen(viewModel: CheckoutViewModel, message: String?) {
    StatusColumn(stringResource(R.string.failed_status_title)) {
        if (message != null) {
            Text(message, textAlign = TextAlign.Center, style = MaterialTheme.typography.bodyMedium)
        }
        Button(onClick = { CheckoutActionLambda(viewModel, 0).invoke() }) { Text(stringResource(R.string.back_to_game_button)) }
    }
}

/** A status screen's column: its title, then [content], centred with the design system's spacing. */
@Composable
private fun StatusColumn(title: String, content: @Composable ColumnScope.() -> Unit) {
    val dimensions = x9.b_2.a.current
    Column(
        Modifier.fillMaxWidth().padding(dimensions.l.dp),
        verticalArrangement = Arrangement.spacedBy(dimensions.l.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(title, fontWeight = FontWeight.W700, style = MaterialTheme.typography.headlineSmall)
        content()
    }
}
