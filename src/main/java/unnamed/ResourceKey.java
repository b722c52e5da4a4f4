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
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResourceKey)) {
            return false;
        }
        ResourceKey other = (ResourceKey) obj;
        int i = other.end;
        String str = other.name;
        int i2 = other.start;
        int end = this.end;
        String name = this.name;
        int start = this.start;
        if (start < 0 || i2 < 0) {
            return TextUtils.equals(name, str) && end == i;
        }
        return TextUtils.equals(name, str) && start == i2 && end == i;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(new Object[]{this.name, Integer.valueOf(this.end)});
    }
}
