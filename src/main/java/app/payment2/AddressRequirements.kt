package app.payment2

/** Which billing address fields a country and payment method need (Empty, PostalOnly, RegionOnly, FullAddress). */
interface AddressRequirements {
    val requirement: Requirement

    fun showStreet(): Boolean

    fun showHouseNumber(): Boolean

    fun showRegion(): Boolean

    fun isRegionInvalid(): Boolean

    fun showCity(): Boolean

    fun showPostalCode(): Boolean
}
