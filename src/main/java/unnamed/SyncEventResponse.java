/*
 * Immutable value that holds one page of sync events, the server timestamp and a token for the
 * next page, with JSON key names given by annotations. Equality, hash and string form are all
 * built from those three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class SyncEventResponse{
    @SerializedName("events")
    private final List<EventDto> events;
    @SerializedName("serverTimestamp")
    private final long serverTimestamp;
    @SerializedName("nextPageToken")
    private final String nextPageToken;

    public final List getEvents() {
        return this.events;
    }

    public final String getNextPageToken() {
        return this.nextPageToken;
    }

    public final long getServerTimestamp() {
        return this.serverTimestamp;
    }

    public SyncEventResponse( List<EventDto> list, long j, String str) {
        this.events = list;
        this.serverTimestamp = j;
        this.nextPageToken = str;
    }



    @Override
    public final boolean equals( Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SyncEventResponse)) {
            return false;
        }
        SyncEventResponse syncEventResponse = (SyncEventResponse) obj;
        if (!Intrinsics.areEqual(this.events, syncEventResponse.events)) {
            return false;
        }
        if (this.serverTimestamp != syncEventResponse.serverTimestamp) {
            return false;
        }
        return Intrinsics.areEqual(this.nextPageToken, syncEventResponse.nextPageToken);
    }

    @Override
    public final int hashCode() {
        // A null event list adds 0 to the hash, the same as a null token does.
        List<EventDto> list = this.events;
        int iHashCode = list == null ? 0 : list.hashCode();
        long j = this.serverTimestamp;
        // The long timestamp is folded into an int by XOR-ing its high and low halves. For
        // example, 1L<<32 gives (1<<32)^1, which casts to 1, and that is added after the list hash
        // is multiplied by 31.
        int i = ((iHashCode * 31) + ((int) (j ^ (j >>> 32)))) * 31;
        String str = this.nextPageToken;
        return i + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final String toString() {
        List<EventDto> list = this.events;
        long j = this.serverTimestamp;
        String str = this.nextPageToken;
        StringBuilder sb = new StringBuilder("SyncEventResponse(events=");
        sb.append(list);
        sb.append(", serverTimestamp=");
        sb.append(j);
        return StringUtils.appendAndBuild(sb, ", nextPageToken=", str, ")");
    }
}
