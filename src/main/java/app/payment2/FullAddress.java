/*
 * AddressRequirements in which street, house number, postal code, city and region are all shown
 * and the region is never reported invalid. The constructor fixes the second-line requirement at
 * REQUIRED. Equality, hashing and toString use only that requirement, because every visibility
 * flag is a final field set to true.
 */
package app.payment2;

public final class FullAddress implements AddressRequirements {
    public final Requirement address2RequirementType;
    /**
     * These flags are initialized to true and never reassigned, so every instance reports the same
     * visibility.
     */
    public final boolean address1Visible = true;
    public final boolean address2Visible = true;
    public final boolean postalCodeVisible = true;
    public final boolean cityVisible = true;
    public final boolean regionVisible = true;

    public FullAddress() {
        Requirement requirement = Requirement.REQUIRED;
        this.address2RequirementType = requirement;
    }

    @Override // app.payment2.AddressRequirements
    public final Requirement getRequirement() {
        return this.address2RequirementType;
    }

    @Override // app.payment2.AddressRequirements
    public final boolean showStreet() {
        // Street visibility comes from the first-line flag.
        return this.address1Visible;
    }

    /**
     * Always true for instances built here, since the only constructor sets REQUIRED.
     */
    public final boolean isAddress2Required() {
        return this.address2RequirementType == Requirement.REQUIRED;
    }

    @Override // app.payment2.AddressRequirements
    public final boolean showHouseNumber() {
        return this.address2Visible;
    }

    @Override // app.payment2.AddressRequirements
    public final boolean showCity() {
        return this.cityVisible;
    }

    @Override // app.payment2.AddressRequirements
    public final boolean showPostalCode() {
        return this.postalCodeVisible;
    }

    @Override // app.payment2.AddressRequirements
    public final boolean showRegion() {
        return this.regionVisible;
    }

    @Override // app.payment2.AddressRequirements
    public final boolean isRegionInvalid() {
        return false;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FullAddress)) {
            return false;
        }
        FullAddress fullAddress = (FullAddress) obj;
        return this.address2RequirementType == fullAddress.address2RequirementType;
    }

    public final int hashCode() {
        return this.address2RequirementType.hashCode();
    }

    public final String toString() {
        return "FullAddress(address2RequirementType=" + this.address2RequirementType + ")";
    }
}
