/*
 * Immutable station record holding an id, English and local names, position, line number, metro
 * type, start and end times, and an offset. The shorter constructor sets offset to 0f, and the
 * longer one passes every reference argument to Preconditions.checkNotNull first. equals and
 * hashCode cover all nine fields, while toString picks one of the two names by the default locale.
 */
package app.metro;

import java.util.Locale;

import app.di.MetroType;
import checks.Preconditions;

public final class MetroStation {

    public final int id;
    public final String englishName;
    public final String name;
    public final float position;
    public final int lineNumber;
    public final MetroType metroType;
    public final String startTime;
    public final String endTime;
    public final float offset;

    public MetroStation(int id, String englishName, String name, float position,
                        int lineNumber, MetroType type, String startTime, String endTime) {
        this(id, englishName, name, position, lineNumber, type, startTime, endTime, 0f);
    }

    public MetroStation(
            int id,
            String englishName,
            String name,
            float position,
            int lineNumber,
            MetroType metroType,
            String startTime,
            String endTime,
            float offset
    ) {
        // hashCode dereferences these five fields without null tests, so it depends on these
        // checks keeping null out.
        Preconditions.checkNotNull(englishName, "englishName");
        Preconditions.checkNotNull(name, "name");
        Preconditions.checkNotNull(metroType, "metroType");
        Preconditions.checkNotNull(startTime, "startTime");
        Preconditions.checkNotNull(endTime, "endTime");

        this.id = id;
        this.englishName = englishName;
        this.name = name;
        this.position = position;
        this.lineNumber = lineNumber;
        this.metroType = metroType;
        this.startTime = startTime;
        this.endTime = endTime;
        this.offset = offset;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof MetroStation)) return false;

        MetroStation other = (MetroStation) obj;

        if (this.id != other.id) return false;
        if (!Preconditions.areEqual(this.englishName, other.englishName)) return false;
        if (!Preconditions.areEqual(this.name, other.name)) return false;
        // Float.compare is used instead of != so that NaN equals NaN and 0.0f differs from -0.0f,
        // the same distinctions Float.hashCode makes, which keeps equals and hashCode consistent.
        if (Float.compare(this.position, other.position) != 0) return false;
        if (this.lineNumber != other.lineNumber) return false;
        if (this.metroType != other.metroType) return false;
        if (!Preconditions.areEqual(this.startTime, other.startTime)) return false;
        if (!Preconditions.areEqual(this.endTime, other.endTime)) return false;
        return Float.compare(this.offset, other.offset) == 0;
    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(this.id);
        result = 31 * result + this.englishName.hashCode();
        result = 31 * result + this.name.hashCode();
        result = 31 * result + Float.hashCode(this.position);
        result = 31 * result + Integer.hashCode(this.lineNumber);
        result = 31 * result + this.metroType.hashCode();
        result = 31 * result + this.startTime.hashCode();
        result = 31 * result + this.endTime.hashCode();
        result = 31 * result + Float.hashCode(this.offset);
        return result;
    }

    @Override
    public String toString() {
        // The locale is read on every call, not at construction, so the same object prints
        // differently after a locale change: language "en" gives englishName, while "de" or any
        // other code gives name.
        String language = Locale.getDefault().getLanguage();
        return Preconditions.areEqual(language, "en") ? englishName : name;
    }
}
