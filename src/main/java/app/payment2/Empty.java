/*
 * A stateless AddressRequirements that marks the address as not required and hides every address
 * field. All five show methods and isRegionInvalid return false. Equality is by type alone, so any
 * Empty matches the shared INSTANCE.
 */
package app.payment2;

public final class Empty implements AddressRequirements {
    public static final Empty INSTANCE = new Empty();

    @Override // app.payment2.AddressRequirements
    public final Requirement getRequirement() {
        return Requirement.NOT_REQUIRED;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof Empty);
    }

    @Override
    public final int hashCode() {
        // A constant hash stays consistent with the type-only equality in equals, since every
        // instance must hash alike.
        return 72821844;
    }

    @Override
    public final String toString() {
        return "Empty";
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
        return false;
    }

    @Override // app.payment2.AddressRequirements
    public final boolean showPostalCode() {
        return false;
    }
}
