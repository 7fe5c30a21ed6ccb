/*
 * A typed list of FindPathDtoItem values. The Object overloads of contains, indexOf, lastIndexOf
 * and remove return false or -1 for any argument that is not a FindPathDtoItem, null included.
 * Otherwise they cast the argument and call the typed overloads, which delegate to ArrayList.
 */
package com.rennero.cairometro.feature_data.data.remote.dto.myApi;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class FindPathDto extends ArrayList<FindPathDtoItem> {

    public boolean contains(FindPathDtoItem findPathDtoItem) {
        return super.contains(findPathDtoItem);
    }

    @Override
    public final boolean contains(Object o) {
        if (!(o instanceof FindPathDtoItem)) {
            return false;
        }
        // The cast selects the typed overload, so this call does not recurse into itself.
        return contains((FindPathDtoItem) o);
    }

    public int getSize() {
        return super.size();
    }

    public int indexOf(FindPathDtoItem findPathDtoItem) {
        return super.indexOf(findPathDtoItem);
    }

    @Override
    public final int indexOf(Object o) {
        if (!(o instanceof FindPathDtoItem)) {
            return -1;
        }
        return indexOf((FindPathDtoItem) o);
    }

    public int lastIndexOf(FindPathDtoItem findPathDtoItem) {
        return super.lastIndexOf(findPathDtoItem);
    }

    @Override
    public final int lastIndexOf(Object o) {
        if (!(o instanceof FindPathDtoItem)) {
            return -1;
        }
        return lastIndexOf((FindPathDtoItem) o);
    }

    /**
     * Passes through removeAt to ArrayList.remove(int), which throws IndexOutOfBoundsException for
     * an index outside 0 to size()-1.
     */
    public final FindPathDtoItem removeItemAt(int i) {
        return removeAt(i);
    }

    public boolean remove(FindPathDtoItem findPathDtoItem) {
        return super.remove(findPathDtoItem);
    }

    @Override
    public final boolean remove(Object o) {
        if (!(o instanceof FindPathDtoItem)) {
            return false;
        }
        return remove((FindPathDtoItem) o);
    }

    public FindPathDtoItem removeAt(int i) {
        return super.remove(i);
    }

    /**
     * getSize calls super.size(), so this override does not loop back into itself.
     */
    @Override
    public final int size() {
        return getSize();
    }
}
