/*
 * Deferred write of buffered text: when run, it reads the builder's current contents, so anything
 * appended before the run is included, turns them into EncodedText, and hands them to the
 * presenter with the flag true.
 */
package unnamed;

import java.util.logging.Logger;

public class LogFlushTask implements Runnable {
    public final Presenter reporter;
    public final StringBuilder builder;

    public LogFlushTask(Presenter presenter, StringBuilder sb) {
        this.reporter = presenter;
        this.builder = sb;
    }

    @Override
    public final void run() {
        EncodedText message = EncodedText.FACTORY.fromString(this.builder.toString());
        Logger logger = Presenter.logger;
        this.reporter.write(message, true);
    }
}
