package app.dialog2;

import android.app.Activity;

import app.azan.TaskRunner;

import java.util.TimerTask;

public final class CaptchaRetryTask extends TimerTask {
    public CaptchaRetryTask(CaptchaDialog dialog) {
        super();
        this.dialog = dialog;
    }

    public final CaptchaDialog dialog;

    @Override
    public final void run() {
        Activity activity = (Activity) this.dialog.context;
        TaskRunner runner = new TaskRunner();
        runner.task = this;
        activity.runOnUiThread(runner);
    }
}
