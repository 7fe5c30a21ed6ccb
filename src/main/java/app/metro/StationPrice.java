/*
 * Immutable fare record holding an id, a line-count limit, a price, a metro type and the rider
 * category it applies to. The four-argument constructor delegates to the five-argument one with
 * TicketUserType.PUBLIC, so both paths run the same null checks on the two reference fields. All
 * five fields take part in equality and hashing.
 */
package app.metro;

import app.di.MetroType;

import ticket.TicketUserType;

import checks.Preconditions2;

public final class StationPrice {
    public final int id;

    /**
     * No range check is made on maxLinesCount or price; any int is stored as given.
     */
    public final int maxLinesCount;
    public final MetroType metroType;
    public final int price;
    public final TicketUserType ticketUserType;

    public StationPrice(int id, int maxLinesCount, int price, MetroType metroType) {
        this(id, maxLinesCount, price, metroType, TicketUserType.PUBLIC);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StationPrice)) {
            return false;
        }
        StationPrice stationPrice = (StationPrice) obj;
        if (this.id != stationPrice.id) {
            return false;
        }
        if (this.maxLinesCount != stationPrice.maxLinesCount) {
            return false;
        }
        if (this.price != stationPrice.price) {
            return false;
        }
        if (this.metroType != stationPrice.metroType || this.ticketUserType != stationPrice.ticketUserType) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds id, maxLinesCount and price with 31, then the two type hashes; e.g. id 1,
        // maxLinesCount 2, price 5 give ((1*31+2)*31+5)*31 = 31868 before those hashes are added.
        return this.ticketUserType.hashCode() + ((this.metroType.hashCode() + ((((((this.id * 31) + this.maxLinesCount) * 31) + this.price) * 31)) * 31));
    }

    public final String toString() {
        return "StationPrice(id=" + this.id + ", maxLinesCount=" + this.maxLinesCount + ", price=" + this.price + ", metroType=" + this.metroType + ", ticketUserType=" + this.ticketUserType + ")";
    }

    public StationPrice(int id, int maxLinesCount, int price, MetroType metroType, TicketUserType ticketUserType) {
        Preconditions2.checkNotNull(metroType, "metroType");
        Preconditions2.checkNotNull(ticketUserType, "ticketUserType");
        this.id = id;
        this.maxLinesCount = maxLinesCount;
        this.price = price;
        this.metroType = metroType;
        this.ticketUserType = ticketUserType;
    }
}
