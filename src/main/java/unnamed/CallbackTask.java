/*
 * Task built from owner.e whose a() passes the stored request, together with a newly created fr5,
 * to the stored callback.
 */
package unnamed;

public class CallbackTask extends ic1 {
    public final nz0.a callback;
    public final xw8 request;

    public CallbackTask(be5.f owner, nz0.a listener, xw8 status) {
        super(owner.e);
        this.callback = listener;
        this.request = status;
    }

    @Override
    public final void a() {
        fr5 metadata = new fr5();
        this.callback.a(this.request, metadata);
    }
}
