/*
 * Groups a title with a raw list of subscriptions, compared by both fields.
 */
package app.metro;

import java.util.List;

import checks.Preconditions;

public final class ParentMetroSubscription {

    public final String title;
    public final List metroSubscriptions;

    public ParentMetroSubscription(String title, List metroSubscriptions) {
        Preconditions.checkNotNull(title, "title");
        this.title = title;
        this.metroSubscriptions = metroSubscriptions;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ParentMetroSubscription)) return false;

        ParentMetroSubscription other = (ParentMetroSubscription) obj;

        if (!Preconditions.areEqual(this.title, other.title)) return false;
        return Preconditions.areEqual(this.metroSubscriptions, other.metroSubscriptions);
    }

    @Override
    public int hashCode() {
        // The title is checked in the constructor but the list is not, and the next line calls
        // hashCode on it, so metroSubscriptions must be non-null before the object is hashed; its
        // hash follows the list's contents, which are stored by reference.
        int result = this.title.hashCode();
        result = 31 * result + this.metroSubscriptions.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "ParentMetroSubscription(title=" + this.title + ", metroSubscriptions=" + this.metroSubscriptions + ")";
    }
}
