package app.payment

import androidx.compose.runtime.Composable
import app.dispatch2.LambdaDispatcher
import j1.v_2

/** The payment screens' shared composable lambdas: [cardLogoLambda] is the CVC field's icon. */
object PaymentScreens {
    @JvmField
    val cardLogoLambda: @Composable () -> Unit = v_2.lambda(LambdaDispatcher(2))
}
