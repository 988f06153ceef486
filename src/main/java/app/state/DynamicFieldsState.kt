package app.state

import app.fields.DynamicFieldValues
import app.ui.ButtonColorsSpec

/**
 * Состояние динамических полей.
 *
 * Инкапсулирует все данные и состояния, связанные с динамическими полями.
 */
data class DynamicFieldsState(
    val fields: ButtonColorsSpec,
    val values: DynamicFieldValues,
    val expandedFieldId: String?,
)
