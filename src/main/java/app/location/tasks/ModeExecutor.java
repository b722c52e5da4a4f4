/*
 * Executor whose behavior is fixed by mode. Mode 2 posts each command to the handler from
 * Buffers.getHandler. Every other mode, including 0 used by SAME_THREAD, runs the command at once
 * on the calling thread.
 */
package app.location.tasks;

import app.io.Buffers;

import java.util.concurrent.Executor;

public final class ModeExecutor implements Executor {
    public static final ModeExecutor SAME_THREAD = new ModeExecutor(0);
    public final int mode;

    public ModeExecutor(int i) {
        this.mode = i;
    }

    @Override
    public final void execute(Runnable command) {
        switch (mode) {
            case 0:
                // SAME_THREAD executor
                command.run();
                break;
            case 1:
                command.run();
                break;
            // Posting returns before the command runs, so callers can't rely on its effects being
            // done when execute returns.
            case 2:
                // runs the command through the handler instead of inline
                Buffers.getHandler().post(command);
                break;
            case 3:
                command.run();
                break;
            default:
                command.run();
                break;
        }
    }
}
