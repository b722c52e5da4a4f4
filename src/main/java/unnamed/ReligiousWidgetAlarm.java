/*
 * Decides whether a remaining-time report is recorded for the religious times home-screen widget.
 * The constructor trims old reports and fixes hasSubscription from the logs-collect config.
 * syncAlarmState reuses the newest stored report id if one exists, otherwise schedules one.
 * scheduleAlarm inserts the report and its event only when hasSubscription is set.
 */
package unnamed;

import app.location3.AppSettings;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.database.Cursor;
import android.os.Build;

import com.prilavel.widget.widget_religious_times.ui.religious_widget.ReligiousTimesWidget;

import java.util.Date;
import java.util.Random;

public final class ReligiousWidgetAlarm {
   public final AlarmStore alarmStore;
   public long alarmId;
   public final Context context;
   public final ReportRepository reportStore;
   public boolean hasSubscription;
   public final AppSettings subscriptionManager;

   public ReligiousWidgetAlarm(Context context, AlarmStore alarmStore, ReportRepository reportStore, AppSettings settingsStore, ClockConverter converter) {
      // getClass() on each argument throws NullPointerException when it is null, so a missing
      // dependency fails here rather than later.
      context.getClass();
      alarmStore.getClass();
      reportStore.getClass();
      settingsStore.getClass();
      converter.getClass();
      this.context = context;
      this.alarmStore = alarmStore;
      this.reportStore = reportStore;
      this.subscriptionManager = settingsStore;
      // -1 means no report id is known yet; syncAlarmState tests for this value.
      alarmId = -1L;

      SubscriptionInfo logsCollectConfig = settingsStore.getFcmLogsConfig();
      if (logsCollectConfig != null && logsCollectConfig.getPeriod() != null) {
         long currentTimeMillis = converter.toLocalMillis(System.currentTimeMillis());
         SubscriptionPeriod period = settingsStore.getFcmLogsConfig().getPeriod();
         period.getClass();
         // period length is given in days
         Date endTimeDate = new Date(currentTimeMillis - period.getDays() * 86400000L);
         // Only WIDGET_REMAIN_TIME reports older than the cutoff are removed.
         reportStore.removeReportsBefore(CollectionsKt.listOf(ReportFeature.WIDGET_REMAIN_TIME.key), endTimeDate.getTime());
      }
      SubscriptionInfo logsCollectConfig2 = settingsStore.getFcmLogsConfig();
      // The config is read again, and the flag is true only when both the config and its period
      // exist; otherwise scheduleAlarm records nothing.
      this.hasSubscription = (logsCollectConfig2 != null && logsCollectConfig2.getPeriod() != null);
   }

   public final void syncAlarmState() {
      // The stored lookup runs only while no id is cached, so after the first success later calls
      // skip the database.
      if (this.alarmId == -1L) {
         String featureName = ReportFeature.WIDGET_REMAIN_TIME.key;
         featureName.getClass();

         FeatureReport item = null;
         FeatureReportTable table = this.reportStore.featureReportTable;
         if (table == null) {
            Intrinsics.throwUninitializedPropertyAccessException("featureReportTable");
            throw null;
         }
         Cursor query = null;
         try {
            // Ordering by Id DESC puts the newest row for the feature first, and only that row is
            // read.
            String query2 = " Select * from FeatureReports WHERE Feature Like '" + featureName + "' order by Id DESC";
            Cursor rawQuery = table.database.rawQuery(query2, null);
            query = rawQuery;
            if (rawQuery.getCount() > 0) {
               query.moveToFirst();
               item = FeatureReportTable.fromCursor(query);
            }
            query.close();
         } catch (Exception e) {
            e.printStackTrace();
            if (query != null) {
               query.close();
            }
         }
         // A row without a reportId leaves alarmId at -1, so a new alarm may be scheduled below.
         if (item != null && item.reportId != null) {
            long intValue = ((long) item.reportId.intValue());
            try {
               this.alarmId = intValue;
            } catch (Exception e2) {
               e2.printStackTrace();
            }
         }
      }
      // Widget counting and scheduling run only on API level 26 and above; on older devices this
      // method at most restores the stored id.
      if (Build.VERSION.SDK_INT >= 26) {
         AppWidgetManager instance = AppWidgetManager.getInstance(this.context);
         int[] widgetCount = new int[1];
         Context context = this.context;
         widgetCount[0] = instance.getAppWidgetIds(new ComponentName(context, ReligiousTimesWidget.class)).length;
         boolean hasWidgets = false;
         if (widgetCount[0] > 0) {
            hasWidgets = true;
         }
         // Schedules only when at least one ReligiousTimesWidget is placed and no earlier report
         // was found, so duplicate reports are not inserted on each sync.
         if (hasWidgets && this.alarmId == -1) {
            Epoch.Companion.getClass();
            scheduleAlarm(Epoch.Companion.now().millis);
         }
      }
   }

   public final void scheduleAlarm(long timeMillis) {
      if (this.hasSubscription) {
         ReportFeature featureName = ReportFeature.WIDGET_REMAIN_TIME;
         // The report meta carries a random number from 0 to 999999.
         FeatureReportMeta reportMeta = new FeatureReportMeta(new Random().nextInt(1000000));

         AlarmStore store = alarmStore;
         // The id returned by the insert becomes alarmId, which also stops syncAlarmState from
         // scheduling again.
         alarmId = store.insertReport(featureName, reportMeta);
         if (this.hasSubscription) {
            AlarmTimeExtra alarmTimeExtra = new AlarmTimeExtra(timeMillis);
            store.addEvent(this.alarmId, alarmTimeExtra, "alarmSet");
         }
      }
   }

   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      private Companion() {
      }
   }

   static {
      new Companion(null);
   }
}
