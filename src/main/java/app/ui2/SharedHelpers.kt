package app.ui2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.KeyboardType
import app.input.CardInputFormatter
import app.ui.SelectionLambda
import app.validation3.TextFieldComposables
import com.pribezo.shooter.galaxy.attack.R
import forms.ExpiryInputHandler

/**
 * The card form's expiry date field, kept from an R8-merged class of unrelated helpers; the others
 * are in SharedHelpersOther.kt.
 */
abstract class SharedHelpers {

    companion object {
        @Composable
        @JvmStatic
        fun ExpiryDateField(
            value: String,
            onValueChange: (String) -> Unit,
            onFocusChanged: (Any?) -> Unit,
            onDone: () -> Unit,
            modifier: Modifier,
            errorText: String?
        ) {
            // A new value or onValueChange builds a new handler, which in turn rebuilds both
            // forwarding callbacks below.
            val inputHandler = remember(value, onValueChange) { ExpiryInputHandler(value, onValueChange, 0) }
            val label = stringResource(R.string.expiry_date_label)
            val fieldModifier = modifier.fillMaxWidth()
            val semanticsBlock = remember(inputHandler) { SelectionLambda(inputHandler, 1) }
            val semanticsModifier = fieldModifier.semantics(false, semanticsBlock)
            val transformation = CardInputFormatter(3)
            val keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
            val valueChangeHandler = remember(inputHandler) { SelectionLambda(inputHandler, 2) }
            TextFieldComposables.TextField(
                value, valueChangeHandler, onFocusChanged, onDone, semanticsModifier, label = label, maxLength = 4,
                visualTransformation = transformation, keyboardOptions = keyboardOptions, errorText = errorText
            )
        }
    }
}
