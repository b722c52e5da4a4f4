/*
 * Immutable value pairing a non-null status with the number of milliseconds to wait before the
 * next request; equals, hashCode and toString cover both fields.
 */
package unnamed;

public final class BackendResponse extends BackendResponseBase {
    public final BackendResponseBase.Status status;
    public final long nextRequestWaitMillis;

    public BackendResponse(BackendResponseBase.Status status, long nextRequestWaitMillis) {
        // A null status reaches NullChecks.fail and then throw null, so construction never
        // finishes with a null status.
        if (status != null) {
            this.status = status;
            this.nextRequestWaitMillis = nextRequestWaitMillis;
        } else {
            NullChecks.fail("Null status");
            throw null;
        }
    }

    @Override
    public final long getNextRequestWaitMillis() {
        return this.nextRequestWaitMillis;
    }

    @Override
    public final BackendResponseBase.Status getStatus() {
        return this.status;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Compares against any BackendResponseBase through its getters, so another implementation
        // with the same status and wait counts as equal.
        if (obj instanceof BackendResponseBase) {
            BackendResponseBase other = (BackendResponseBase) obj;
            if (this.status.equals(other.getStatus()) && this.nextRequestWaitMillis == other.getNextRequestWaitMillis()) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Mixes the status hash with the 1000003 multiplier used by generated value classes.
        int statusHash = (this.status.hashCode() ^ 1000003) * 1000003;
        long wait = this.nextRequestWaitMillis;
        // Folds the high and low 32 bits of the long wait time together before combining it with
        // the status hash.
        return ((int) (wait ^ (wait >>> 32))) ^ statusHash;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("BackendResponse{status=");
        sb.append(this.status);
        sb.append(", nextRequestWaitMillis=");
        return CommonUtils.appendLongAndString(sb, this.nextRequestWaitMillis, "}");
    }
}
