/*
 * A stateless AddressRequirements that marks the address as not required. It shows only the region
 * and postal code fields, hiding street, house number and city, and never reports the region
 * invalid. Equality is by type, so any instance matches the shared INSTANCE.
 */
package app.payment2;

public final class RegionOnly implements AddressRequirements {
    public static final RegionOnly INSTANCE = new RegionOnly();

    @Override // app.payment2.AddressRequirements
    public final Requirement getRequirement() {
        return Requirement.NOT_REQUIRED;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof RegionOnly);
    }

    @Override
    public final int hashCode() {
        // A constant hash keeps hashing consistent with the type-only equality, since every
        // instance must hash alike.
        return -1937324519;
    }

    @Override
    public final String toString() {
        return "RegionOnly";
    }

    @Override // app.payment2.AddressRequirements
    public final boolean showStreet() {
        return false;
    }

    @Override // app.payment2.AddressRequirements
    public final boolean showHouseNumber() {
        return false;
    }

    @Override // app.payment2.AddressRequirements
    public final boolean showRegion() {
        return true;
    }

    @Override // app.payment2.AddressRequirements
    public final boolean isRegionInvalid() {
        return false;
    }

    @Override // app.payment2.AddressRequirements
    public final boolean showCity() {
        return false;
    }

    @Override // app.payment2.AddressRequirements
    public final boolean showPostalCode() {
        return true;
    }
}
