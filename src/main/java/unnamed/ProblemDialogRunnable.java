/*
 * Builds one of two attention dialogs for the activity. Action 0 uses the problem-resolved dialog's builder
 * with a success message; any other value uses the canceled-operation dialog's builder with a
 * can't-request message. Both dialogs are cancelable and get two ActivityActionListener listeners.
 */
package unnamed;

import dialog.DialogBuilder;

import com.prilavel.androiddataproblem.ActivityActionListener;
import com.prilavel.androiddataproblem.AndroidDataProblemActivity;
import com.prilavel.badesaba.R;

public final class ProblemDialogRunnable implements Runnable {
	public final int action;
	public final AndroidDataProblemActivity activity;

	public ProblemDialogRunnable(AndroidDataProblemActivity activity, int action) {
		this.action = action;
		this.activity = activity;
	}

	@Override
    public final void run() {
		int action = this.action;
		AndroidDataProblemActivity androidDataProblemActivity = this.activity;
		switch (action) {
			case 0:
                // Fields are set directly on a builder owned by the activity, so values left by an
                // earlier dialog on it are overwritten.
                DialogBuilder builder = androidDataProblemActivity.problemResolvedDialog.builder;
                builder.title = androidDataProblemActivity.getString(R.string.attention);
                builder.message = androidDataProblemActivity.getString(R.string.successResolveProblem);
                builder.cancelable = true;
                // Codes 2 and 3 are used only by this dialog and 0 and 1 only by the other, so the
                // four listeners stay distinct.
                builder.closeListener = new ActivityActionListener(androidDataProblemActivity, 2);
                builder.positiveListener = new ActivityActionListener(androidDataProblemActivity, 3);
                builder.show();
				return;
			default:
                DialogBuilder builder2 = androidDataProblemActivity.canceledOperationDialog.builder;
                builder2.title = androidDataProblemActivity.getString(R.string.attention);
                builder2.message = androidDataProblemActivity.getString(R.string.can_not_request);
                builder2.cancelable = true;
                builder2.closeListener = new ActivityActionListener(androidDataProblemActivity, 0);
                builder2.positiveListener = new ActivityActionListener(androidDataProblemActivity, 1);
                builder2.show();
				return;
		}
	}
}
