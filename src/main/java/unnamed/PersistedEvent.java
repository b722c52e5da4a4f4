/*
 * An immutable record of a stored event: an id, a transport context and a payload, exposed through
 * the EventRecord getters. The constructor rejects a null context or payload. equals compares
 * against any EventRecord through its getters, and hashCode mixes the same three values, so the
 * two stay consistent.
 */
package unnamed;

public final class PersistedEvent extends EventRecord {
    public final EventPayload event;
    public final long id;
    public final TransportContext transportContext;

    public PersistedEvent(long j, TransportContext transportContext2, EventPayload eventPayload) {
        this.id = j;
        if (transportContext2 != null) {
            this.transportContext = transportContext2;
            if (eventPayload != null) {
                this.event = eventPayload;
                return;
            }
            Logger2.log("Null event");
            // throw null raises a NullPointerException after logging. The context is checked
            // first, so when both arguments are null only "Null transportContext" is logged.
            throw null;
        }
        Logger2.log("Null transportContext");
        throw null;
    }

    @Override // unnamed.EventRecord
    public final long getId() {
        return this.id;
    }

    @Override // unnamed.EventRecord
    public final TransportContext getTransportContext() {
        return this.transportContext;
    }

    @Override // unnamed.EventRecord
    public final EventPayload getEvent() {
        return this.event;
    }

    @Override // java.lang.Object
    public final String toString() {
        long j = this.id;
        String valueOf = String.valueOf(this.transportContext);
        String valueOf2 = String.valueOf(this.event);
        StringBuilder sb = new StringBuilder("PersistedEvent{id=");
        sb.append(j);
        sb.append(", transportContext=");
        sb.append(valueOf);
        sb.append(", event=");
        sb.append(valueOf2);
        sb.append("}");
        return sb.toString();
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Accepts any EventRecord, not just PersistedEvent, so two implementations with the same
        // id, context and event compare equal.
        if (!(obj instanceof EventRecord)) {
            return false;
        }
        EventRecord eventRecord = (EventRecord) obj;
        if (this.id != eventRecord.getId() || !this.transportContext.equals(eventRecord.getTransportContext()) || !this.event.equals(eventRecord.getEvent())) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        long j = this.id;
        // Folds the 64-bit id into an int by xoring its halves, then alternates xor and multiply
        // by 1000003 with the context and event hashes, e.g. id 1 starts as 1 ^ 1000003 = 1000002;
        // the trailing * 1 leaves the value unchanged.
        return (((((((int) (j ^ (j >>> 32))) ^ 1000003) * 1000003) ^ this.transportContext.hashCode()) * 1000003) ^ this.event.hashCode()) * 1;
    }
}
