/*
 * Account record whose id and three verification flags are required, while the contact fields are
 * optional.
 */
package app.payment2

data class User(
    val id:String,
    val email: String?,
    val phone: String?,
    val fullName: String?,
    val verified: Boolean,
    val emailVerified: Boolean,
    val phoneVerified: Boolean
)
