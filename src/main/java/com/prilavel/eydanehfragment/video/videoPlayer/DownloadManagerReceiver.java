/*
 * Reacts to taps on system download notifications. Each clicked download ID with a row in the
 * local downloadVideo table is looked up in DownloadManager. If one is still running,
 * DialogActivity is opened with dialog type 1 and that download's ID. Other broadcast actions are
 * ignored.
 */
package com.prilavel.eydanehfragment.video.videoPlayer;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;

import com.prilavel.activity.DialogActivity;
import com.prilavel.database.DatabaseInitializer;
import com.prilavel.database.DatabaseManager;

public class DownloadManagerReceiver  extends BroadcastReceiver
    {
        /**
         * Holds the ID sent to the dialog. It is reset to 0 at the start of each click, so a value
         * from an earlier broadcast is not reused.
         */
        private long completedDownloadId ;
        @Override
        public void onReceive(Context context, Intent intent)
        {
            if (DownloadManager.ACTION_NOTIFICATION_CLICKED.equals(intent.getAction())) {
                completedDownloadId = 0;

                DownloadManager downloadManager = (DownloadManager) context.getSystemService(context.DOWNLOAD_SERVICE);
                // Holds the IDs of the downloads behind the clicked notification, so there may be
                // more than one.
                long[] notificationIds = intent.getLongArrayExtra(DownloadManager.EXTRA_NOTIFICATION_CLICK_DOWNLOAD_IDS);
                boolean showDialog = false;
                for (long notificationId : notificationIds) {
                    DatabaseInitializer.getInstance();
                    String[] columns = new String[]{"idDownloadQueue"};
                    // The ID is joined straight into the SQL. A count above zero means the
                    // download has a row in downloadVideo; downloads without a row are skipped.
                    String selection = " where idDownloadQueue = " + notificationId;
                    Cursor cursor = DatabaseManager.getInstance().getDatabase().rawQuery("Select * from downloadVideo" + selection, null);
                    boolean isDownloadEntry = cursor.getCount() > 0;
                    cursor.close();
                    if (isDownloadEntry) {
                        DownloadManager.Query query = new DownloadManager.Query();
                        query.setFilterById(notificationId);
                        Cursor c = downloadManager.query(query);

                        // An empty cursor means DownloadManager has no record for the ID, so no
                        // dialog is considered for it.
                        if (c.moveToFirst()) {
                            int columnIndex = c.getColumnIndex(DownloadManager.COLUMN_STATUS);
                            // Only STATUS_RUNNING opens the dialog. If several clicked downloads
                            // are running, the last one in the array supplies the ID.
                            switch (c.getInt(columnIndex)) {
                                case DownloadManager.STATUS_RUNNING:
                                    completedDownloadId = notificationId;
                                    showDialog = true;
                                    break;

                                default:
                                    break;
                            }
                        }
                        c.close();

                    }
                }

                if (showDialog) {
                    Intent i = new Intent(context, DialogActivity.class);
                    // FLAG_ACTIVITY_NEW_TASK is required because the receiver's Context is not an
                    // Activity.
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    i.putExtra("extra_dialog_type", 1);
                    i.putExtra("extra_download_id", completedDownloadId);
                    context.startActivity(i);
                }

            }

        }
    }
