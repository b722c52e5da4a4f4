/*
 * Task that calls resetNavigation on the target only when notify is true.
 */
package unnamed;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public final class ConditionalRunnable implements RetryListener2 {
    public final Navigator target;
    public final boolean notify;
    public final int type;

    @Override
    public final void run() {
        // The field is declared as Navigator but used as a BaseNavigator.
        BaseNavigator target = this.target;
        // Case 0 and every other value run the same code, so type never changes the outcome.
        switch (type) {
            case 0:
                if (notify) {
                    target.resetNavigation();
                }
                return;
            default:
                if (notify) {
                    target.resetNavigation();
                }
                return;
        }
    }
}
