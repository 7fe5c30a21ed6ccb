/*
 * LocationAction carrying a query string. Equality and hashing follow that string, so two requests
 * with the same text are interchangeable as keys.
 */
package app.request;

import kotlin.jvm.internal.Intrinsics;

public final class GetAllLocations extends LocationAction {
    public final String query;

    public GetAllLocations(String query) {
        super();
        // A null query is rejected with an exception here, which lets hashCode and equals use the
        // string without null checks. An empty string is accepted.
        Intrinsics.checkNotNullParameter(query, "query");
        this.query = query;
    }

    public String toString() {
        return "GetAllLocations(query=" + this.query + ')';
    }

    public int hashCode() {
        return this.query.hashCode();
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof GetAllLocations) {
                GetAllLocations that = (GetAllLocations)other;
                if (Intrinsics.areEqual(this.query, that.query)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
