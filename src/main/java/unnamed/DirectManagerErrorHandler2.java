/*
 * Listener bound to a SoundDownloadController that reacts to dialog refresh requests and to
 * extra-info events. accept() retries the current download when a direct-manager error is
 * resolved. refresh() either reopens the configured dialog or marks the current entry failed and
 * moves on.
 */
package unnamed;

import java.util.ArrayList;

public final class DirectManagerErrorHandler2 implements RetryListener2, Consumer2 {
    /**
     * In refresh(), 0 reopens the dialog and any other value records the failure and goes on to
     * the next item.
     */
    public final int kind;
    public final SoundDownloadController presenter;

    public DirectManagerErrorHandler2(SoundDownloadController presenter, int i) {
        this.kind = i;
        this.presenter = presenter;
    }

    @Override
    public void accept(Object obj) {
        ExtraInfo extraInfo = (ExtraInfo) obj;
        // Only the exact name "errorDirectManager" together with the value "resolveProblem"
        // triggers a retry; every other ExtraInfo is ignored.
        if (extraInfo.name.equals("errorDirectManager") && extraInfo.value.equals("resolveProblem")) {
            SoundDownloadController soundDownloadController = this.presenter;
            // The retry of the current index starts before the existing request subscription is
            // disposed, and disposal happens only if that subscription exists and is still live.
            soundDownloadController.downloadItem(soundDownloadController.currentIndex);
            DisposableTask disposable = soundDownloadController.requestSubscription;
            if (disposable != null && !disposable.isDisposed()) {
                DisposableTask disposable2 = soundDownloadController.requestSubscription;
                DisposeUtils.dispose(disposable2);
            }
        }
    }

    @Override
    public void refresh() {
        int i = this.kind;
        SoundDownloadController soundDownloadController = this.presenter;
        switch (i) {
            case 0:
                soundDownloadController.configureAndShowDialog();
                break;
            default:
                ArrayList arrayList = soundDownloadController.downloadItems;
                int i2 = soundDownloadController.currentItemPosition;
                // The current entry is marked failed only when the position is inside the list.
                // Out of range, no entry is marked, but the next download still starts.
                if (i2 >= 0 && i2 < arrayList.size()) {
                    ((DownloadEntry) arrayList.get(soundDownloadController.currentItemPosition)).done = false;
                    ((DownloadEntry) arrayList.get(soundDownloadController.currentItemPosition)).message = soundDownloadController.resultMessage;
                }
                soundDownloadController.downloadNextItem();
                break;
        }
    }
}
