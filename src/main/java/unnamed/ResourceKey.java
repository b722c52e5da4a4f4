/*
 * Key made of a name and a start and end position, with an equality that ignores the start
 * whenever either side's start is negative.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Objects;

public class ResourceKey{

    public final int end;
    public final int start;
    public final String name;

    public ResourceKey(String name, int start, int end) {
        this.name = name;
        this.start = start;
        this.end = end;
    }


    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ResourceKey)) {
            return false;
        }
        ResourceKey other = (ResourceKey) object;
        int otherEnd = other.end;
        String otherName = other.name;
        int otherStart = other.start;
        int end = this.end;
        String name = this.name;
        int start = this.start;
        // A negative start works as a wildcard: ("a", -1, 5) equals ("a", 3, 5), while ("a", 2, 5)
        // and ("a", 3, 5) differ.
        if (start < 0 || otherStart < 0) {
            return TextUtils.equals(name, otherName) && end == otherEnd;
        }
        return TextUtils.equals(name, otherName) && start == otherStart && end == otherEnd;
    }

    @Override
    public final int hashCode() {
        // The hash leaves out start, so keys matched by the wildcard rule still hash alike.
        return Objects.hash(new Object[]{this.name, Integer.valueOf(this.end)});
    }
}
