/*
 * Trains-family state carrying a list of cities, a sibling of AllTrainsReceived under TrainsState;
 * equality, hash and text come from the cities list only.
 */
package app.state;

import java.util.List;
import checks.Preconditions2;

public final class CitiesReceived extends TrainsState {
    public final List cities;

    public CitiesReceived(List cities) {
        this.cities = cities;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CitiesReceived)) {
            return false;
        }
        // Because of the type check, an AllTrainsReceived holding the same list is still unequal
        // to a CitiesReceived.
        return Preconditions2.areEqual(this.cities, ((CitiesReceived) obj).cities);
    }

    @Override
    public final int hashCode() {
        return this.cities.hashCode();
    }

    @Override
    public final String toString() {
        return "CitiesReceived(cities=" + this.cities + ')';
    }
}
