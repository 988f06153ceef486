package app.fields

/** A payment-method specific form field the payments service asks for (its payment_form). */
data class FieldDescriptor(
    val key: String,
    val label: String,
    val required: Boolean,
    val type: FieldType,
    val value: String,
    val options: List<FieldOption>,
)

data class FieldOption(val id: String, val displayName: String)

enum class FieldType { TEXT, INT, LIST, DATE, PHONE }
