/*
 * Pairs a string key with a boxed Long and compares by value: two instances are equal exactly when
 * key and value both match. hashCode mixes the same two fields, so equal instances hash alike.
 */
package app.shared;

import androidx.annotation.NonNull;

public final class Preference {

    @NonNull public final String key;

    @NonNull public final Long value;

    public Preference(@NonNull String key, @NonNull Long value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Preference)) return false;

        Preference preference = (Preference) o;

        if (!key.equals(preference.key)) return false;
        if (!value.equals(preference.value)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = key.hashCode();
        // Multiplying by 31 before adding keeps key and value apart. For example, a key hash of 1
        // and a value hash of 2 give 33.
        result = 31 * result + value.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "Preference(key=" + key + ", value=" + value + ')';
    }
}
