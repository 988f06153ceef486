package app.payment.dto

import aj.c_2

data class BinRequestDto(
    @c_2("bin") val bin: String,
)
