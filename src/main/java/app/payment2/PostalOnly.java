/*
 * A stateless AddressRequirements that marks the address as not required. Of its field flags, only
 * showCity returns true, so street, house number, region and postal code stay hidden, and the
 * region is never reported invalid. Equality is by type, so any instance matches the shared
 * INSTANCE.
 */
package app.payment2;

public final class PostalOnly implements AddressRequirements {
    public static final PostalOnly INSTANCE = new PostalOnly();

    @Override // app.payment2.AddressRequirements
    public final Requirement getRequirement() {
        return Requirement.NOT_REQUIRED;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof PostalOnly);
    }

    @Override
    public final int hashCode() {
        // A constant hash keeps hashing consistent with the type-only equality, since every
        // instance must hash alike.
        return 2064832624;
    }

    @Override
    public final String toString() {
        return "PostalOnly";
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
        return false;
    }

    @Override // app.payment2.AddressRequirements
    public final boolean isRegionInvalid() {
        return false;
    }

    @Override // app.payment2.AddressRequirements
    public final boolean showCity() {
        return true;
    }

    @Override // app.payment2.AddressRequirements
    public final boolean showPostalCode() {
        return false;
    }
}
