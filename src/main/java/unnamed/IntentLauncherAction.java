/*
 * Pending action that, when executed, starts the stored intent for a result through the activity
 * host with the given request code; a null intent makes execute do nothing.
 */
package unnamed;

import android.content.Intent;

public final class IntentLauncherAction extends PendingAction{

    public final ActivityHost launcher;
    public final Intent intent;
    private final int requestCode;

    public IntentLauncherAction(final Intent intent, final ActivityHost launcher, final int requestCode){
        super();
        this.intent = intent;
        this.launcher = launcher;
        this.requestCode = requestCode;
    }

    @Override
    public final void execute() {
        if(intent != null) launcher.startActivityForResult(intent, requestCode);
    }
}
