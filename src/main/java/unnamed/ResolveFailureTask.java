/*
 * Handles a failed name resolution for a ScrollHost. It logs a warning, completes a READY sheet
 * request with null, and moves the host to ERROR. Only the first move to ERROR is also logged to
 * diagnostics. The request's callback hears of the error only if its entry is still the active
 * one.
 */
package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class ResolveFailureTask implements Runnable {
    public final ScrollHost.ResolveRequest owner;
    public final ResolveStatus status;

    public ResolveFailureTask(ScrollHost.ResolveRequest owner, ResolveStatus status) {
        this.owner = owner;
        this.status = status;
    }

    @Override
    public final void run() {
        Logger logger = ScrollHost.logger;
        ScrollHost host = owner.scrollHost;
        logger.log(Level.WARNING, "[{0}] Failed to resolve name. status={1}", new Object[] {host.tag, status});
        ScrollHost.SheetRequest sheetRequest = host.sheetRequest;
        // Sheet requests in any state other than READY are left untouched.
        if (sheetRequest.state.get() == ScrollHost.READY) {
            sheetRequest.complete(null);
        }

        ScrollHost.ResolveState resolveState = host.resolveState;
        ScrollHost.ResolveState resolveStateError = ScrollHost.ResolveState.ERROR;

        // Guards the diagnostic message, so repeated failures while already in ERROR add no more
        // entries.
        if (resolveState != resolveStateError) {
            host.diagnostics.log(
                    LogLevel.Severity.WARNING, "Failed to resolve name: {0}", this.status);
            host.resolveState = resolveStateError;
        }

        ScrollHost.Entry entry = owner.entry;
        // A failure for an entry that has since been replaced returns quietly and never reaches
        // the new entry's callback.
        if (entry != host.activeEntry) {
            return;
        }
        entry.task.callback.onError(status);
    }
}
