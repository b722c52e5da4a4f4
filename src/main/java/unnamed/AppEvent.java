/*
 * Immutable holder for an analytics event's name, origin, parameters and two timestamps,
 * converting to and from the measurement library's zzbh event.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.zzbf;
import com.google.android.gms.measurement.internal.zzbh;

public final class AppEvent {
    public final String name;

    public final String origin;

    public final Bundle params;

    public final long timestamp;

    public final long triggerTimestamp;


    public AppEvent(String name, String origin, Bundle params, long timestamp, long triggerTimestamp) {
        this.name = name;
        this.origin = origin;
        this.params = params;
        this.timestamp = timestamp;
        this.triggerTimestamp = triggerTimestamp;
    }

    public static AppEvent fromEvent(zzbh event) {
        return new AppEvent(event.i, event.x, event.w.F(), event.y, event.z);
    }

    public final zzbh toEvent() {
        // The params are copied into a new Bundle so the created event does not share this
        // object's Bundle.
        return new zzbh(this.name, new zzbf(new Bundle(this.params)), this.origin, this.timestamp, this.triggerTimestamp);
    }

    @Override
    public final String toString() {
        String paramsText = this.params.toString();
        // Capacity covers the labels: 13 for origin= plus ,name= and 8 for ,params=, plus the
        // value lengths, where a null name or origin counts as the four characters of null.
        StringBuilder sb = new StringBuilder(paramsText.length() + String.valueOf(this.origin).length() + 13 + String.valueOf(this.name).length() + 8);
        ViewUtils2.appendPairs(sb, "origin=", this.origin, ",name=", this.name);
        return ViewUtils2.appendTwoToString(",params=", paramsText, sb);
    }
}
