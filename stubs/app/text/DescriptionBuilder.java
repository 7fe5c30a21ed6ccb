// Stand-in for Guava's MoreObjects.ToStringHelper under a renamed name: the class name and a chain
// of value holders (c_2: value E, next F) from a head, appended at tail.
package app.text;

import com.google.android.gms.internal.measurement.c_2;

public final class DescriptionBuilder {
    private final String className;
    private final c_2 head = new c_2();
    public Object tail = head;

    public DescriptionBuilder(String className) {
        this.className = className;
    }

    @Override
    public String toString() {
        StringBuilder out = new StringBuilder(className).append('{');
        String separator = "";
        for (c_2 holder = (c_2) head.F; holder != null; holder = (c_2) holder.F) {
            out.append(separator).append(holder.E);
            separator = ", ";
        }
        return out.append('}').toString();
    }
}
