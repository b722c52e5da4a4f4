/*
 * Immutable value holding a user agent and its list of used dates. It exposes them through a() and
 * b(), compares by value against any vs3, and rejects null for either field at construction.
 */
package unnamed;

import java.util.List;

public final class HeartBeatResult extends vs3 {
    public final List usedDates;
    public final String userAgent;

    public HeartBeatResult(String str, List<String> list) {
        if (str != null) {
            this.userAgent = str;
            if (list != null) {
                this.usedDates = list;
                return;
            }
            ErrorHelper.throwNullPointer("Null usedDates");
            // throw null itself raises a NullPointerException, so construction cannot complete
            // even if the helper returns.
            throw null;
        }
        ErrorHelper.throwNullPointer("Null userAgent");
        throw null;
    }

    @Override // unnamed.vs3
    public final List a() {
        return this.usedDates;
    }

    @Override // unnamed.vs3
    public final String b() {
        return this.userAgent;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Compares through the vs3 accessors, so this equals any other vs3 with the same agent and
        // dates.
        if (obj instanceof vs3) {
            vs3 vs3Var = (vs3) obj;
            if (this.userAgent.equals(vs3Var.b()) && this.usedDates.equals(vs3Var.a())) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Mixes both field hashes with the multiplier 1000003 so that hashCode agrees with equals.
        return ((this.userAgent.hashCode() ^ 1000003) * 1000003) ^ this.usedDates.hashCode();
    }

    public final String toString() {
        List list = this.usedDates;
        return "HeartBeatResult{userAgent=" + this.userAgent + ", usedDates=" + list + "}";
    }
}
