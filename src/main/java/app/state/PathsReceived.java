/*
 * Paths-family result state holding one FindPathDto; equality goes through Preconditions2.areEqual
 * on that DTO, and hashCode and toString delegate to it, so their behaviour depends on how
 * FindPathDto defines them.
 */
package app.state;

import com.rennero.cairometro.feature_data.data.remote.dto.myApi.FindPathDto;
import checks.Preconditions2;

public final class PathsReceived extends PathsState {
    public final FindPathDto paths;

    public PathsReceived(FindPathDto paths) {
        this.paths = paths;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PathsReceived)) {
            return false;
        }
        return Preconditions2.areEqual(this.paths, ((PathsReceived) obj).paths);
    }

    @Override
    public final int hashCode() {
        return this.paths.hashCode();
    }

    @Override
    public final String toString() {
        return "PathsReceived(paths=" + this.paths + ")";
    }
}
