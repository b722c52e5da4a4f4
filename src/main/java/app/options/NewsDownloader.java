package app.options;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.prilavel.service.worker.NewsDownloadWorker;

/**
 * Queues the download of one news item's page archive on NewsDownloadWorker (its "webLink" and
 * "newsID" inputs). With a callback, the worker's next result broadcast is handed to it once.
 */
public final class NewsDownloader {
    private final Context context;
    private final HtmlSaveCallback callback;

    public NewsDownloader(Context context, HtmlSaveCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    public void enqueueNewsDownload(int newsId, String webLink) {
        if (callback != null) {
            LocalBroadcastManager broadcasts = LocalBroadcastManager.getInstance(context);
            IntentFilter filter = new IntentFilter("saveCompleteBroadCast");
            filter.addAction("saveErrorBroadCast");
            broadcasts.registerReceiver(new BroadcastReceiver() {
                @Override
                public void onReceive(Context receiverContext, Intent intent) {
                    broadcasts.unregisterReceiver(this);
                    if ("saveCompleteBroadCast".equals(intent.getAction())) {
                        callback.onSaveHtmlCompleted();
                    } else {
                        callback.onSaveHtmlError();
                    }
                }
            }, filter);
        }
        Data input = new Data.Builder().putString("webLink", webLink).putInt("newsID", newsId).build();
        WorkManager.getInstance(context)
                .enqueue(new OneTimeWorkRequest.Builder(NewsDownloadWorker.class).setInputData(input).build());
    }
}
