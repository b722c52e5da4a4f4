/*
 * Forwards four lifecycle callbacks to the ojb instance held in w, which the public constructor
 * creates with ojb.O(). Each callback calls the inherited e() first.
 */
package unnamed;

public final class ObjectBridgeTask extends iua {

    public ObjectBridgeTask(byte[] marker) {
        super(ojb.O());
    }

    public final void onResume() {
        e();
        ((ojb) this.w).J();
    }

    public final void onStart() {
        e();
        ((ojb) this.w).H();
    }

    public final void onStop() {
        e();
        ((ojb) this.w).N();
    }

    public final void onPause() {
        e();
        ((ojb) this.w).L();
    }

    private ObjectBridgeTask() {
        super(null);
        throw null;
    }
}
