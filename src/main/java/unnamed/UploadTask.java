/*
 * A task bound to the owner's scope: when executed it reads a ResponseStatus from that scope and
 * passes it, with a newly constructed Metadata2, to the callback's onResponse.
 */
package unnamed;

public class UploadTask extends ScopedTask {
    public final RequestCallback.RequestCallbackAdapter callback;
    public final UploadOwner owner;

    public UploadTask(UploadOwner uploadOwner, RequestCallback.RequestCallbackAdapter requestCallbackAdapter) {
        // Reads uploadOwner.scope before the fields are stored, so a null owner throws
        // NullPointerException here.
        super(uploadOwner.scope);
        this.owner = uploadOwner;
        this.callback = requestCallbackAdapter;
    }

    @Override // unnamed.ScopedTask
    public final void execute() {
        ResponseStatus statusFromContext = ContextStatusUtil.statusFromContext(this.owner.scope);
        Metadata2 metadata = new Metadata2();
        this.callback.onResponse(statusFromContext, metadata);
    }
}
