/*
 * Supplier that returns a new Strings.Resource built from the stored path on each get call, so
 * callers never share an instance.
 */
package unnamed;

import java.util.function.Supplier;

public final class ResourceSupplier implements Supplier {
    public final String path;

    public ResourceSupplier(String str) {
        this.path = str;
    }

    @Override
    public final Object get() {
        String str = this.path;
        String[] strArr = Strings.ENTRIES;
        return new Strings.Resource(str);
    }
}
