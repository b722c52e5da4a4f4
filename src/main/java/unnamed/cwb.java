/*
 * Creates bvb values that pair a fixed measurement prefix with the given name and flag and share
 * one iyb; the constructor's string is ignored.
 */
package unnamed;

public final class cwb {

    public final iyb a;

    public cwb(String str, iyb a) {
        this.a = a;
    }

    public final bvb a(String str, boolean z) {
        String prefix = "com.google.android.gms.measurement";

        return new bvb(prefix, str, this.a, z);
    }
}
