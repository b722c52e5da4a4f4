/*
 * Runs on the outer operation's executor to pass received headers to the owner's reader inside a
 * tracing scope. After an error has been recorded, later header batches are ignored. A throw from
 * the reader becomes an UNKNOWN status described as a header read failure, which is stored on the
 * owner and reported through the outer callbacks.
 */
package unnamed;

public final class HeaderReadTask extends ScopedTask {
    public final StreamOperation.HeaderOwner owner;
    public final Metadata2 headersSource;

    public HeaderReadTask(StreamOperation.HeaderOwner owner, Scope scope, Metadata2 headersSource) {
        super(owner.outer.executor);

        this.owner = owner;
        this.headersSource = headersSource;
    }

    @Override
    public final void execute() {
        StreamOperation.HeaderOwner owner = this.owner;
        try (TraceScope traceScope = Tracing.start()) {
            TraceSpan span = owner.outer.span;

            Tracing.enter();
            Tracing.linkIn();

            if (owner.error == null) {
                try {
                    owner.reader.readHeaders(this.headersSource);
                } catch (Throwable e) {
                    ErrorStatus error = ErrorStatus.UNKNOWN.fromThrowable(e);
                    ErrorStatus errorWithDescription = error.withDescription("Failed to read headers");
                    owner.error = errorWithDescription;

                    owner.outer.callbacks.reportError(errorWithDescription);
                }
            }
        }
    }
}
