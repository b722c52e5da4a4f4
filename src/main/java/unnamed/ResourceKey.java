package unnamed;

import android.text.TextUtils;

import java.util.Objects;

public class ResourceKey{

    public final int end;
    public final int start;
    public final String name;

    public ResourceKey(String str, int i, int i2) {
        this.name = str;
        this.start = i;
        this.end = i2;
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
        int i3 = this.end;
        String str2 = this.name;
        int i4 = this.start;
        if (i4 < 0 || i2 < 0) {
            return TextUtils.equals(str2, str) && i3 == i;
        }
        return TextUtils.equals(str2, str) && i4 == i2 && i3 == i;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(new Object[]{this.name, Integer.valueOf(this.end)});
    }
}
