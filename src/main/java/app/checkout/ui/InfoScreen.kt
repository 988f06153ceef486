package app.checkout.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.dispatch2.LambdaDispatcher
import com.pribezo.shooter.galaxy.attack.R
import j1.v_2

/**
 * The Google Pay web checkout button's content (WebCheckoutContent variant 0): Google Pay's name and
 * the web checkout's icon.
 */
@JvmField
val itemContentThird: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.payment_tab_google_pay))
    Spacer(Modifier.width(8.dp))
    v_2.lambda<@Composable () -> Unit>(LambdaDispatcher(4))()
}
