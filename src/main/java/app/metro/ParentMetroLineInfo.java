/*
 * Holds one line's info text, name, number and a raw list of stations. Only lineName is checked;
 * lineInfo and stationsList may be null, and both equals and hashCode accept null for them.
 */
package app.metro;

import java.util.ArrayList;
import java.util.List;

import checks.Preconditions;

public final class ParentMetroLineInfo {

    public final String lineInfo;
    public final String lineName;
    public final int lineNumber;
    public final List stationsList;

    /**
     * The caller's list is stored by reference, so later changes to it change this object's equals
     * and hashCode; avoid mutating it while the object is held in a hash-based collection.
     */
    public ParentMetroLineInfo(String lineInfo, String lineName, int lineNumber, List stationsList) {
        Preconditions.checkNotNull(lineName, "lineName");
        this.lineInfo = lineInfo;
        this.lineName = lineName;
        this.lineNumber = lineNumber;
        this.stationsList = stationsList;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ParentMetroLineInfo)) return false;

        ParentMetroLineInfo other = (ParentMetroLineInfo) obj;

        if (!Preconditions.areEqual(this.lineInfo, other.lineInfo)) return false;
        if (!Preconditions.areEqual(this.lineName, other.lineName)) return false;
        if (this.lineNumber != other.lineNumber) return false;
        return Preconditions.areEqual(this.stationsList, other.stationsList);
    }

    @Override
    public int hashCode() {
        // A null lineInfo hashes as 0, consistent with equals accepting it.
        int result = this.lineInfo == null ? 0 : this.lineInfo.hashCode();
        result = 31 * result + this.lineName.hashCode();
        result = 31 * result + Integer.hashCode(this.lineNumber);
        // A null list hashes as 0, and a non-null one by List.hashCode, which depends on its
        // elements in order.
        result = 31 * result + (this.stationsList == null ? 0 : this.stationsList.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "ParentMetroLineInfo(lineInfo=" + this.lineInfo +
                ", lineName=" + this.lineName +
                ", lineNumber=" + this.lineNumber +
                ", stationsList=" + this.stationsList + ")";
    }
}
