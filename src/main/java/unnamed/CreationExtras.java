/*
 * Holds keyed extras in an insertion-ordered map and compares instances by content. Two instances
 * are equal when their maps hold the same entries, whatever the subclass, and the hash follows the
 * map so equal instances hash alike. Empty is a shared instance with no entries.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import java.util.LinkedHashMap;

public abstract class CreationExtras {
    public static final int STABILITY;
    /**
     * Subclasses fill this map; equals, hashCode and toString all read it directly.
     */
    public final LinkedHashMap extras = new LinkedHashMap<>();

    static {
        STABILITY = 0;
        new Companion(null);
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof CreationExtras) {
            LinkedHashMap otherExtras = ((CreationExtras) o).extras;
            if (Intrinsics.areEqual(extras, otherExtras)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return extras.hashCode();
    }

    @Override
    public final String toString() {
        return "CreationExtras(extras=" + extras + ")";
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    public static final class Empty extends CreationExtras {
        public static final CreationExtras.Empty INSTANCE = new CreationExtras.Empty();

        private Empty() {
        }
    }
}
