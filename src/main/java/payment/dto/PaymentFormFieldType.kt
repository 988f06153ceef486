/*
 * Lists the field kinds, each read from and written as the lowercase JSON string in its
 * annotation.
 */
package payment.dto

import com.google.gson.annotations.SerializedName

enum class PaymentFormFieldType {
    @SerializedName("text")
    TEXT,
    @SerializedName("int")
    INT,
    @SerializedName("list")
    LIST,
    @SerializedName("date")
    DATE,
    @SerializedName("phone")
    PHONE
}
