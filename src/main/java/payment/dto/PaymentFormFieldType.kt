package payment.dto

import aj.c_2

/**
 * PaymentFormFieldDto.type holds one of these five values, or null.
 */
enum class PaymentFormFieldType {
    @c_2("text")
    TEXT,
    @c_2("int")
    INT,
    @c_2("list")
    LIST,
    @c_2("date")
    DATE,
    @c_2("phone")
    PHONE
}
