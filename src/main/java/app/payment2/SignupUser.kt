package app.payment2

/** Поля для регистрации */
data class SignupUser(
    val email : String,
    val phone : String,
    val fullName:String? = null,
    val rewardPointsEnabled:Boolean = false
)
