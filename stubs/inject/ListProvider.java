// Stand-in for a Dagger set binding (a Provider of a list of bound objects) under a renamed name.
package inject;

import java.util.List;

public final class ListProvider implements Provider {
    public final List<Object> items;

    public ListProvider(List<Object> items) {
        this.items = items;
    }

    @Override
    public Object get() {
        return items;
    }
}
