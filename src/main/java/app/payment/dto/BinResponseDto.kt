package app.payment.dto

import aj.c_2

data class BinResponseDto(
    @c_2("result") val result: BinDto? = null,
)
