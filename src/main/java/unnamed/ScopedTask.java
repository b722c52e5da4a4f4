/*
 * Runnable that runs the subclass's execute inside a ScopeState. enter returns the prior state and
 * exit restores it in a finally block, so the scope is unwound even when execute throws.
 */
package unnamed;

public abstract class ScopedTask implements Runnable {

    public final ScopeState scope;

    public abstract void execute();

    @Override
    public final void run() {

        ScopeState previous = scope.enter();

        try {
            execute();
        } finally {
            scope.exit(previous);
        }
    }

    public ScopedTask(ScopeState scope) {

        this.scope = scope;
    }
}
