package app.state

import app.payment2.BinInfo

/**
 * Состояние валидации банковской карты по BIN.
 *
 * Инкапсулирует все данные и состояния, связанные с валидацией BIN номера.
 */
data class BinValidationState(
    val binInfo: BinInfo? = null,
    val isLoading: Boolean = false,
    val lastCheckedBin: String = ""
)
