/*
 * Lazily created singleton over the VideoFavorite table, in the database held by MthDatabase.
 * getInstance ensures the table exists on every call, and isFavorite checks whether any row
 * matches a video id and uid.
 */
package unnamed;

import app.database2.MthDatabase;

import android.database.Cursor;

public class VideoFavoriteStore {

    public static VideoFavoriteStore videoFavoriteStore;

    private VideoFavoriteStore() {
    }

    /**
     * Relies on the table already existing, which only getInstance ensures. Both values are
     * compared exactly, including letter case. String.valueOf turns a null argument into the text
     * null. Example: videoId abc and uid u1 return true if at least
     * one row has both values.
     */
    public static boolean isFavorite(String videoId, String uid) {
        String query = "Select * from VideoFavorite where videoId = ? and uid = ?";
        Cursor cursor = MthDatabase.getInstance().openDatabase().rawQuery(query,
                new String[]{String.valueOf(videoId), String.valueOf(uid)});
        int cnt = cursor.getCount();
        cursor.close();
        return cnt > 0;
    }

    /**
     * Can return null. createOrUpdate clears the static field when the database is null or table
     * creation throws, and this method returns that field.
     */
    public static VideoFavoriteStore getInstance() {
        if (videoFavoriteStore == null) {
            videoFavoriteStore = new VideoFavoriteStore();

        }
        // Runs on every call, not only the first, so a store is handed out only after the table
        // has been ensured.
        videoFavoriteStore.createOrUpdate();
        return videoFavoriteStore;
    }

    private void createOrUpdate() {
        if (MthDatabase.getInstance().openDatabase() != null) {
            try {
                MthDatabase.getInstance().openDatabase().execSQL("create table if not exists " +
                        "VideoFavorite " +
                        "(" +
                        "id integer PRIMARY KEY AUTOINCREMENT," +
                        "videoId text," +
                        "videoName text," +
                        "seen text," +
                        "date text," +
                        "urlVideo text," +
                        "urlPerViewImage text," +
                        "duration integer," +
                        "uid  text " +
                        ");");
            } catch (Exception e) {
                // The error is printed and the singleton dropped, so the next getInstance builds a
                // new object and tries again.
                e.printStackTrace();
                videoFavoriteStore = null;
            }
        } else {
            videoFavoriteStore = null;
        }
    }

}
