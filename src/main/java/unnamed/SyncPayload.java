/*
 * Holds sync data, filled through setters and mapped to JSON by single-letter keys. It carries
 * four lists, a coordinate record, a version range and a title.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Root Class
 */
public class SyncPayload {
    /**
     * The JSON keys, not the field names, set the wire format, so renaming a field changes nothing
     * on the wire but changing a key does.
     */
    @SerializedName("x")
    private List<SelviMexEntry> sessions = null;
    @SerializedName("y")
    private List<SelviMexEntry2> records = null;
    @SerializedName("z")
    private List<TaskRecord> tasks = null;
    @SerializedName("u")
    private List<AppAlarmLog> notes = null;
    @SerializedName("t")
    private CoordinateRecord schedule;
    @SerializedName("w")
    private Integer minVersion;
    @SerializedName("v")
    private Integer maxVersion;
    @SerializedName("s")
    private String title;

    /**
     * The setters take a raw ArrayList, so element types are not checked, and each one keeps the
     * caller's list by reference.
     */
    public final void setSessions(ArrayList arrayList) {
        sessions = arrayList;
    }

    public final void setSchedule(CoordinateRecord object) {
        schedule = object;
    }

    public final void setRecords(ArrayList arrayList) {
        records = arrayList;
    }

    public final void setNotes(ArrayList arrayList) {
        notes = arrayList;
    }

    public final void setMinVersion(Integer integer) {
        minVersion = integer;
    }

    public final void setTitle(String string) {
        title = string;
    }

    public final void setMaxVersion(Integer integer) {
        maxVersion = integer;
    }

    public final void setTasks(ArrayList arrayList) {
        tasks = arrayList;
    }
}
