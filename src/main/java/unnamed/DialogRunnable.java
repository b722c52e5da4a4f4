/*
 * Shows an information dialog on the installer's context, chosen by type. Types 1, 2 and 4 use
 * ErrorStateView. Type 3 stores the selected app index and offers download and cancel buttons. Any
 * other value uses ConfirmDialog. Every branch sets the information title and the given message
 * before build.
 */
package unnamed;

import dialog.WarningDialog;

import dialog.DialogBuilder;

import android.content.Context;

import com.prilavel.badesaba.R;

public final class DialogRunnable implements Runnable {
    public final int type;

    public final AppInstaller presenter;

    public final String message;

    public final int extra;

    /**
     * flag is kept as extra and read only by the type 3 branch.
     */
    public DialogRunnable(int type, AppInstaller presenter, String message, int flag) {
        this.type = type;
        this.presenter = presenter;
        this.message = message;
        this.extra = flag;
    }

    @Override
    public final void run() {
        AppInstaller appInstaller = this.presenter;
        Context context = appInstaller.context;
        int dialogBtn = AppInstaller.DEFAULT_STATE;
        int i = this.type;
        String message = this.message;
        if (i == 1 || i == 2) {

            ErrorStateView selDialog = new ErrorStateView(context, new DialogBuilder());

            String dialogTitle = context.getString(R.string.information_str);
            DialogBuilder build = selDialog.builder;
            build.title = dialogTitle;
            build.message = message;
            build.show();

        } else if (i == 3) {

            // The index is stored on the installer before the dialog is built.
            appInstaller.selectedAppIndex = this.extra;
            WarningDialog dialog = new WarningDialog(context, new DialogBuilder());

            String title = context.getString(R.string.information_str);
            DialogBuilder build2 = dialog.builder;
            build2.title = title;
            build2.message = message;
            build2.positiveText = context.getString(R.string.download);
            // The positive and neutral listeners are separate AmaleRoozListener instances on the
            // same installer.
            build2.positiveListener = new AmaleRoozListener(appInstaller);
            build2.negativeText = context.getString(R.string.enseraf_fa);
            build2.negativeListener = new AmaleRoozListener(appInstaller);
            build2.show();

        } else if (i != 4) {

            ConfirmDialog dialog = new ConfirmDialog(context, new DialogBuilder());

            String title = context.getString(R.string.information_str);
            DialogBuilder build2 = dialog.builder;
            build2.title = title;
            build2.message = message;
            build2.show();

        } else {

            ErrorStateView selDialog = new ErrorStateView(context, new DialogBuilder());

            String dialogTitle = context.getString(R.string.information_str);
            DialogBuilder build = selDialog.builder;
            build.title = dialogTitle;
            build.message = message;
            build.show();

        }
    }
}
