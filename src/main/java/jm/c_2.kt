package jm

import android.content.Context
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.VisualTransformation
import app.payment2.ThemeMode
import com.pribezo.shooter.galaxy.attack.R
import j1.v_2
import xa.EbanxDocumentType

/**
 * Reports the system theme, the checkout's text field and document type labels, under their R8
 * holder.
 */
object c_2 {
    /** Hands [callback] the system's light or dark setting, again whenever it changes. */
    @Composable
    @JvmStatic
    fun e(callback: (ThemeMode) -> Unit) {
        val mode = if (isSystemInDarkTheme()) ThemeMode.DARK else ThemeMode.LIGHT
        LaunchedEffect(mode) { callback(mode) }
    }

    /** The label of an EBANX document type. */
    @JvmStatic
    fun a(type: EbanxDocumentType, context: Context): String = context.getString(
        when (type) {
            EbanxDocumentType.CPF -> R.string.ebanx_document_type_cpf
            EbanxDocumentType.CNPJ -> R.string.ebanx_document_type_cnpj
        }
    )

    /**
     * The checkout's text field: material3's OutlinedTextField with a text label, placeholder and
     * supporting text, given as text or as decompiled content (a field's error). The icons are
     * decompiled code.
     */
    @Composable
    @JvmStatic
    fun d(
        value: String,
        onValueChange: (String) -> Unit,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        label: String,
        placeholder: String? = null,
        isError: Boolean = false,
        singleLine: Boolean = false,
        supportingText: String? = null,
        readOnly: Boolean,
        leadingIcon: Any?,
        trailingIcon: Any?,
        supportingContent: Any? = null,
        keyboardActions: KeyboardActions? = null,
        visualTransformation: VisualTransformation? = null,
        interactionSource: MutableInteractionSource? = null,
    ) = OutlinedTextField(
        value, onValueChange, modifier, enabled, readOnly,
        label = { Text(label) },
        placeholder = placeholder?.let { { Text(it) } },
        leadingIcon = leadingIcon?.let { v_2.lambda<@Composable () -> Unit>(it) },
        trailingIcon = trailingIcon?.let { v_2.lambda<@Composable () -> Unit>(it) },
        supportingText = supportingText?.let { { Text(it) } }
            ?: supportingContent?.let { v_2.lambda<@Composable () -> Unit>(it) },
        isError = isError,
        visualTransformation = visualTransformation ?: VisualTransformation.None,
        keyboardActions = keyboardActions ?: KeyboardActions.Default,
        singleLine = singleLine,
        interactionSource = interactionSource,
    )
}
