/*
 * Named road with a description and a metro type, compared by value; index is a mutable extra that
 * plays no part in equality or hashing.
 */
package app.metro;

import app.di.MetroType;

import checks.Preconditions2;

import hashing.HashHelper;

public final class Road {
    public String name;
    public String description;
    public MetroType metroType;
    /**
     * Not set by the constructor, so it stays 0 until assigned; it is left out of equals and
     * hashCode, so changing it never moves an entry in a hash-based collection.
     */
    public int index;

    public Road(String name, String description, MetroType metroType) {
        Preconditions2.checkNotNull(name, "name");
        Preconditions2.checkNotNull(description, "description");
        Preconditions2.checkNotNull(metroType, "metroType");
        this.name = name;
        this.description = description;
        this.metroType = metroType;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Road)) {
            return false;
        }
        Road road = (Road) o;
        // metroType is compared by reference, not with equals.
        if (!Preconditions2.areEqual(this.name, road.name) || !Preconditions2.areEqual(this.description, road.description) || this.metroType != road.metroType) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.metroType.hashCode() + HashHelper.accumulate(this.description, this.name.hashCode() * 31, 31);
    }

    public final String toString() {
        return "Road(name=" + this.name + ", description=" + this.description + ", metroType=" + this.metroType + ")";
    }
}
