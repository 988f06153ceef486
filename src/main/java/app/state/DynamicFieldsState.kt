package app.state

import app.fields.FieldDescriptor
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap

/**
 * Состояние динамических полей.
 *
 * Инкапсулирует все данные и состояния, связанные с динамическими полями.
 */
data class DynamicFieldsState(
    val fields: ImmutableList<FieldDescriptor>,
    val values: ImmutableMap<String, String>,
    val expandedFieldId: String?,
)
