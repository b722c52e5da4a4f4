/*
 * Holds a protobuf message source and a lazily computed ByteString form, both volatile and guarded
 * by double-checked locking on the instance. getValue computes the bytes once and caches them, and
 * setSource installs a source only when none is set yet. equals compares sources when both sides
 * have one and bytes when neither has one. When only one side has a source, it first gives the
 * other side a source built from that one.
 */
package unnamed;

public class LazyValueHolder {

    public volatile MessageLite source;
    public volatile ByteString cachedValue;

    public final ByteString getValue()
    {
        // Reads the volatile field once so that the fast path returns without taking the lock.
        ByteString cValue = this.cachedValue;
        if (cValue != null)
            return cValue;

        synchronized (this)
        {
            // Checked again under the lock because another thread may have filled the cache after
            // the first check.
            if (this.cachedValue == null)
            {
                // A holder without a source always yields ByteString.EMPTY.
                if (source == null)
                {
                    this.cachedValue = ByteString.EMPTY;
                }
                else
                {
                    this.cachedValue = source.toByteString();
                }

                return this.cachedValue;
            }

            return this.cachedValue;
        }
    }

    public final void setSource(GeneratedMessageLite lite)
    {
        if (this.source != null)
            return;

        synchronized (this)
        {
            // The repeated check under the lock keeps the first installed source when two threads
            // race.
            if (this.source != null)
                return;

            try {
                // Keeps the catch clause below reachable for the compiler
                if (false) {
                    throw (MapEntryParseException) null;
                }
                this.source = lite;
                this.cachedValue = ByteString.EMPTY;
            } catch (MapEntryParseException e) {
                this.source = lite;
                this.cachedValue = ByteString.EMPTY;
            }
        }
    }

    public boolean equals(Object obj) {
        if(this == obj) return true;
        if(!(obj instanceof LazyValueHolder)) return false;
        LazyValueHolder other = (LazyValueHolder)obj;
        MessageLite source = this.source;
        MessageLite otherSource = other.source;
        // With no sources, equality falls back to the cached byte forms.
        if (source == null && otherSource == null) {
            return this.getValue().equals(other.getValue());
        } else if (source != null && otherSource != null) {
            return source.equals(otherSource);
        } else {
            // The side without a source gets one built from the other, so both are then compared
            // as messages.
            if (source != null) {
                other.setSource((GeneratedMessageLite) ((GeneratedMessageLite) source).v(6));
                return source.equals(other.source);
            } else {
                setSource((GeneratedMessageLite) ((GeneratedMessageLite) otherSource).v(6));
                return this.source.equals(otherSource);
            }
        }
    }

    public int hashCode()
    {
        // Returns the same constant for every instance, so holders that equals treats as equal
        // always share a hash code, whichever representation was compared.
        int idx = 1;
        return idx;
    }

}
