/*
 * Runnable that performs one of two actions on manager for the given operation, chosen by mode.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.r;

public final class FragmentOperationRunnable implements Runnable {
    public final int mode;
    public final r manager;
    public final r.c operation;

    public FragmentOperationRunnable(r manager, r.c operation, int mode) {
        super();
        this.mode = mode;
        this.manager = manager;
        this.operation = operation;
    }

    @Override
    public final void run() {
        int i = this.mode;
        r.d operation = this.operation;
        r manager = this.manager;
        // Mode 0 calls a on the operation's a_4 with manager's a_4 and the view at operation.c.c0,
        // but only while manager.b_3 still contains the operation; any other mode removes the
        // operation from both b_3 and c_3.
        switch (i) {
            case 0:
                r.a companion = r.g;
                if (manager.b_3.contains(operation)) {
                    r.d.b state = operation.a_4;
                    View view = operation.c.c0;
                    state.a(manager.a_4, view);
                    return;
                }
                return;
            default:
                r.a defaultCompanion = r.g;
                manager.b_3.remove(operation);
                manager.c_3.remove(operation);
                return;
        }
    }
}
