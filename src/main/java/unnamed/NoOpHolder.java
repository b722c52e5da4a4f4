/*
 * Abstract holder type whose shared NoOp instance is an empty anonymous subclass; Companion has no
 * members besides its constructors.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
public abstract class NoOpHolder {

    public static final Companion Companion = new Companion(null);

    public NoOpHolder() {
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
    public static final NoOpHolder NoOp = new NoOpHolder() {
    };

}
