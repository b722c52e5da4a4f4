/*
 * Immutable pair of a registration Uri and a debug-key flag, with value equality, hashing and a
 * readable toString.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.net.Uri;

public final class WebTriggerParams2 {

    public static final Companion Companion = new Companion(null);

    public final Uri registrationUri;
    public final boolean debugKeyAllowed;

    public WebTriggerParams2(Uri registrationUri, boolean debugKeyAllowed) {
        // getClass rejects a null Uri with NullPointerException, so equals and hashCode never need
        // a null check.
        registrationUri.getClass();
        this.registrationUri = registrationUri;
        this.debugKeyAllowed = debugKeyAllowed;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof WebTriggerParams2)) {
            return false;
        }

        WebTriggerParams2 o = (WebTriggerParams2) other;
        return this.registrationUri.equals(o.registrationUri)
                && this.debugKeyAllowed == o.debugKeyAllowed;
    }

    @Override
    public final int hashCode() {
        // The Uri hash times 31, plus 1231 for true or 1237 for false, matching equals on both
        // fields. For example, a Uri hashing to 10 with the flag true gives 1541.
        int agg = (this.registrationUri.hashCode() * 31);
        agg += (this.debugKeyAllowed ? 1231 : 1237);
        return agg;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("WebTriggerParams { ");
        sb.append("RegistrationUri=");
        sb.append(this.registrationUri);
        sb.append(", DebugKeyAllowed=");
        return ViewUtils2.appendBoolAndString(" }", sb, this.debugKeyAllowed);
    }

    /**
     * Holds no state. The DefaultConstructorMarker constructor only forwards to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

}
