/*
 * ScopedTask that, when executed, calls shutdown on the Presenter it was built with; the
 * TaskConfig goes only to the base class.
 */
package unnamed;

import java.util.logging.Logger;

public class ShutdownTask extends ScopedTask {
    public final Presenter cache;

    public ShutdownTask(Presenter paramPresenter, TaskConfig paramTaskConfig) {
        super(paramTaskConfig);
        this.cache = paramPresenter;
    }

    @Override // unnamed.ScopedTask
    public final void execute() {
        Logger logger = Presenter.logger;
        this.cache.shutdown();
    }
}
