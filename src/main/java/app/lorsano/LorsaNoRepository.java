package app.lorsano;

import android.content.ContentValues;
import android.content.SharedPreferences;
import android.database.Cursor;

import com.prilavel.lorsano.data.model.LorsaNoModel;

import app.lantania.AppDatabaseHelper;
import app.location3.AppSettings;
import app.progress.SyncStatus;
import unnamed.LorsaNoDao;

public final class LorsaNoRepository {
   public AppDatabaseHelper database;
   public AppSettings preferences;

   /**
    * The result of moveToFirst is not checked, so a query that returns no row still reaches
    * cursorToLorsaNo.
    */
   public final LorsaNoModel getLorsaNoById(int id) {
      StringBuilder builder = new StringBuilder("SELECT * FROM ");
      builder.append("lorsaNo");
      builder.append(" WHERE id = ");
      builder.append(id);
      String query = builder.toString();
      Cursor cursor = LorsaNoDao.getDatabase().rawQuery(query, (String[])null);
      cursor.moveToFirst();
      LorsaNoModel model = this.database.cursorToLorsaNo(cursor);
      cursor.close();
      return model;
   }

   /**
    * A missing key reads as STOPPED. Any stored name other than STOPPED maps to IN_PROGRESS.
    */
   public final SyncStatus getStepCounterState() {
      AppSettings settings = this.preferences;
      SyncStatus stopped = SyncStatus.STOPPED;
      String defaultValue = stopped.name();
      // Any stored value other than STOPPED counts as in progress.
      return !settings.prefs.getString("stepCounterState", defaultValue).equals(stopped.name()) ? SyncStatus.IN_PROGRESS : stopped;
   }

   public final LorsaNoModel getUnfinishedLorsaNo() {
      // A step counts as unfinished while TotalCount differs from PassedCount. Only the first
      // matching row is converted.
      Cursor cursor = LorsaNoDao.getDatabase().rawQuery("SELECT * FROM lorsaNo WHERE TotalCount != PassedCount", (String[])null);
      cursor.moveToFirst();
      LorsaNoModel model = this.database.cursorToLorsaNo(cursor);
      cursor.close();
      return model;
   }

   /**
    * Stores the enum name that getStepCounterState compares against. apply writes in the
    * background.
    */
   public final void setStepCounterState(SyncStatus state) {
      String value = state.name();
      SharedPreferences.Editor editor = this.preferences.prefs.edit();
      editor.putString("stepCounterState", value);
      editor.apply();
   }

   /**
    * Stores the steps walked so far in the PassedCount column of the lorsaNo row with this id.
    */
   public final void updatePassedCount(int passedCount, int id) {
      ContentValues values = new ContentValues();
      values.put("PassedCount", passedCount);
      LorsaNoDao.getDatabase().update("lorsaNo", values, "id = ?", new String[]{String.valueOf(id)});
   }

   /**
    * The active step number that the step log sender reads back (activeStepCounterNumberInSendLog).
    */
   public final void setActiveStepNumberInStepCounterResult(int number) {
      this.preferences.prefs.edit().putInt("activeStepCounterNumberInSendLog", number).apply();
   }
}
