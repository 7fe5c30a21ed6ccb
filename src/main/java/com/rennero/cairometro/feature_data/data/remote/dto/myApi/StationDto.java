/*
 * A list of StationDtoItem values. Object-typed lookups and removals first check the argument's
 * type and answer false or -1 for foreign objects and for null. Matching arguments are narrowed to
 * the typed overloads, which call straight into ArrayList.
 */
package com.rennero.cairometro.feature_data.data.remote.dto.myApi;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class StationDto extends ArrayList<StationDtoItem> {

    public boolean contains(StationDtoItem stationDtoItem) {
        return super.contains(stationDtoItem);
    }

    @Override
    public final boolean contains(Object o) {
        if (!(o instanceof StationDtoItem)) {
            return false;
        }
        // Because the argument is cast, overload resolution picks contains(StationDtoItem) and
        // does not pick this method again.
        return contains((StationDtoItem) o);
    }

    public int getSize() {
        return super.size();
    }

    public int indexOf(StationDtoItem stationDtoItem) {
        return super.indexOf(stationDtoItem);
    }

    @Override
    public final int indexOf(Object o) {
        if (!(o instanceof StationDtoItem)) {
            return -1;
        }
        return indexOf((StationDtoItem) o);
    }

    public int lastIndexOf(StationDtoItem stationDtoItem) {
        return super.lastIndexOf(stationDtoItem);
    }

    @Override
    public final int lastIndexOf(Object o) {
        if (!(o instanceof StationDtoItem)) {
            return -1;
        }
        return lastIndexOf((StationDtoItem) o);
    }

    /**
     * Delegates through removeAt to ArrayList.remove(int). It returns the removed item and throws
     * for an out-of-range index.
     */
    public final StationDtoItem removeItemAt(int i) {
        return removeAt(i);
    }

    public boolean remove(StationDtoItem stationDtoItem) {
        return super.remove(stationDtoItem);
    }

    @Override
    public final boolean remove(Object o) {
        if (!(o instanceof StationDtoItem)) {
            return false;
        }
        return remove((StationDtoItem) o);
    }

    public StationDtoItem removeAt(int i) {
        return super.remove(i);
    }

    /**
     * Goes through getSize, whose super.size() call keeps this from recursing.
     */
    @Override
    public final int size() {
        return getSize();
    }
}
