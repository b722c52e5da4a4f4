/*
 * Builds a dialog on the owner's context from text. Type 0 uses a WarningDialog titled with the
 * warning string; any other type uses an ErrorStateView titled with the information string.
 */
package unnamed;

import dialog.WarningDialog;

import dialog.DialogBuilder;

import android.content.Context;

import com.prilavel.badesaba.R;

public final class ShowDialogRunnable implements Runnable {
    /**
     * 0 selects the warning dialog; every other value selects the information dialog.
     */
    public final int dialogType;
    public final NavigationDrawerHandler owner;
    public final String text;

    public ShowDialogRunnable(NavigationDrawerHandler owner, String text, int dialogType) {
        this.dialogType = dialogType;
        this.owner = owner;
        this.text = text;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ErrorStateView errorStateView;
        WarningDialog dialogHost;
        int i = this.dialogType;
        String str = this.text;
        NavigationDrawerHandler navigationDrawerHandler = this.owner;
        switch (i) {
            case 0:
                // Each dialog gets its own new builder. Title and message are set on that builder
                // before build is called.
                dialogHost = new WarningDialog(navigationDrawerHandler.context, new DialogBuilder());
                String string = navigationDrawerHandler.context.getString(R.string.warrning_str);
                DialogBuilder builder = dialogHost.builder;
                builder.title = string;
                builder.message = str;
                builder.show();
                return;
            // Covers every non-zero type, for example 1 or -1.
            default:
                errorStateView = new ErrorStateView(navigationDrawerHandler.context, new DialogBuilder());
                String string2 = navigationDrawerHandler.context.getString(R.string.information_str);
                DialogBuilder builder2 = errorStateView.builder;
                builder2.title = string2;
                builder2.message = str;
                builder2.show();
                return;
        }
    }
}
