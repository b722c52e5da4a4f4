/*
 * Exposes one shared EmptyBuilder. The public constructor takes a Kotlin DefaultConstructorMarker,
 * ignores it and delegates to the private no-argument constructor.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
public final class EmptyHolder3 {
    public static final EmptyBuilder EMPTY = new EmptyBuilder(null);

    public static final class EmptyBuilder {
        public EmptyBuilder(DefaultConstructorMarker marker) {
            this();
        }

        private EmptyBuilder() {
        }
    }
}
