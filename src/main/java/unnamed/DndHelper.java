/*
 * Decides whether to show a do-not-disturb prompt for azan silent times and, when it does, records
 * the choice in preferences. findNextAzan walks every prayer request and loads each one's azan
 * settings on the IO dispatcher while blocking the caller. It returns the first request with a
 * nonzero silent-time offset whose azan is switched on. isDndSnackBarNeeded combines that result
 * with the SDK level and notification policy access; when prompting, it saves a flag and an index
 * and runs a loader for every request. Preferences are read through a lazily created, synchronized
 * value.
 */
package unnamed;

import app.settings.model.AzanSettings;
import app.location3.AppSettings;

import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

public final class DndHelper {
   public final Context context;
   public final Lazy preferences;
   public final AdhanRepository prefsHolder;
   static {
      new DndHelper.Companion(null);
   }

   public DndHelper(Context context, AdhanRepository prefsHolder) {
      this.context = context;
      this.prefsHolder = prefsHolder;
      this.preferences = LazyFactory.createSynchronizedLazy(new DayOfWeekInitializer(this, 22));
   }

   public final boolean isDndSnackBarNeeded() {
      Object service = this.context.getSystemService("notification");
      service.getClass();
      NotificationManager manager = (NotificationManager)service;
      PrayTimeRequest nextAzan = this.findNextAzan();
      int index = 0;
      // Prompts only when an azan with a silent time exists, the device is on API 24 or later, and
      // notification policy access is not granted; otherwise it returns false without touching
      // preferences.
      if(nextAzan != null && Build.VERSION.SDK_INT >= 24 && !manager.isNotificationPolicyAccessGranted()) {
         Lazy preferences = this.preferences;
         Object value = preferences.getValue();
         value.getClass();
         SharedPreferences.Editor editor = ((AppSettings)value).prefs.edit();
         editor.putBoolean("dndSnackBar", true);
         editor.apply();
         Object currentValue = preferences.getValue();
         currentValue.getClass();
         AppSettings appPreferences = (AppSettings)currentValue;
         // The two arrays line up by position. The loop finds the position whose prayer index
         // equals the next azan's, and the same position in the second array gives the value
         // saved. For example, a next azan with prayer index 2 matches position 2, so 3 is saved;
         // when nothing matches, -1 is saved.
         int[] prayerIndices = new int[]{0, 1, 2, -1, 4, 5};
         int[] dndIndices = new int[]{0, 2, 3, -1, 5, 6};

         // Find the position of the next enabled azan, or -1 if none matches.
         while(true) {
            if(index >= 6) {
               index = -1;
               break;
            }
            int prayerIndex = prayerIndices[index];
            PrayTimeRequest request = this.findNextAzan();
            if(request != null && request.prayerIndex == prayerIndex) {
               break;
            }
            index++;
         }

         int dndIndex = index >= 0 ? dndIndices[index] : index;
         CommonUtils.saveInt(appPreferences.prefs, "prayerTimeIndexWithSilentTimeDnd", dndIndex);
         PrayTimeFilter entries = PrayTimeRequest.ALL;
         ListBase.ElementIterator iterator = CommonUtils.newInnerBuilder(entries, entries);

         while(iterator.hasNext()) {
            PrayTimeRequest request = (PrayTimeRequest)iterator.next();
            // Each loader runs to completion on the calling thread before the next one starts.
            CoroutineLauncher.runBlocking(new SuspendingLoader(this, request, null));
         }

         return true;
      } else {
         return false;
      }
   }

   public final PrayTimeRequest findNextAzan() {
      PrayTimeFilter entries = PrayTimeRequest.ALL;
      ListBase.ElementIterator iterator = CommonUtils.newInnerBuilder(entries, entries);

      while(true) {
         Object found = null;
         if(iterator.hasNext()) {
            found = iterator.next();
            PrayTimeRequest request = (PrayTimeRequest)found;
            RequestRunner runner = new RequestRunner(this, request, null);
            AzanSettings settings = (AzanSettings)CoroutineLauncher.runBlocking(IoDispatcher.INSTANCE, runner);
            // A request whose settings load as null counts as offset 0 and is skipped, as is one
            // whose offset really is 0.
            if((settings != null ? settings.silentTimeOffset : 0) == 0) {
               continue;
            }

            Object value = this.preferences.getValue();
            value.getClass();
            AppSettings appPreferences = (AppSettings)value;
            int prayerIndex = request.prayerIndex;
            // azan_on is a comma-separated list of flags indexed by prayer index, defaulting to
            // "1,1,0,0,1,0"; only an entry equal to "1" is accepted.
            if(!appPreferences.prefs.getString("azan_on", "1,1,0,0,1,0").split(",")[prayerIndex].equals("1")) {
               continue;
            }
         }

         // Reached either with a matching request or, once the iterator is exhausted, with null.
         return (PrayTimeRequest)found;
      }
   }

   public static final class Companion {
      private Companion() {}

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
