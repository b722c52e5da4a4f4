/*
 * Runnable that runs one of three actions on a g77 owner, chosen by taskId. Any taskId other than
 * 0 and 1 sets the owner's a0 flag.
 */
package unnamed;

import java.util.Map;

public final class DelayedTask2 implements Runnable {
    public final int taskId;
    public final g77 owner;

    public DelayedTask2(g77 owner, int taskId) {
        this.taskId = taskId;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (taskId) {
            case 0: {
                Map map = g77.h0;
                owner.z();
                return;
            }
            case 1:
                // When g0 is set, the call to L.b is skipped and nothing else happens.
                if (!owner.g0) {
                    owner.L.b(owner);
                }
                return;
            default:
                owner.a0 = true;
                return;
        }
    }
}
