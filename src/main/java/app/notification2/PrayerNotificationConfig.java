/*
 * Maps a prayer index to the resource ids, string-array position, key and group that
 * PrayerNotifier needs to build a notification. Several methods give indices 1 and 4, 2 and 3, or
 * 5 and 6 the same value, while colour and name index tell each index apart. Any index outside 0
 * to 6 takes the default branch of every method.
 */
package app.notification2;

import android.content.Context;

public final class PrayerNotificationConfig extends PrayerNotifier {
   public final int prayerIndex;

   public PrayerNotificationConfig(Context context, int prayerIndex) {
      super(context);
      this.prayerIndex = prayerIndex;
   }

   /**
    * Example: index 4 follows the index 1 path and returns 2131231000. Anything outside 0 to 6
    * gets 2131231005.
    */
   public int getIconRes() {
      int index = this.prayerIndex;
      int result;
      if (index != 0) {
         if (index != 1 && index != 4) {
            if (index != 2 && index != 3) {
               if (index != 5 && index != 6) {
                  result = 2131231005;
               } else {
                  result = 2131231003;
               }
            } else {
               result = 2131231002;
            }
         } else {
            result = 2131231000;
         }
      } else {
         result = 2131231001;
      }

      return result;
   }

   /**
    * Indices 2, 4 and 6 share 2131099914. Any other index not listed returns 2131101074.
    */
   public int getColorRes() {
      int index = this.prayerIndex;
      int result;
      if (index != 0) {
         if (index != 1) {
            if (index != 2 && index != 4) {
               if (index != 3) {
                  if (index == 5) {
                     result = 2131101070;
                  } else if (index != 6) {
                     result = 2131101074;
                  } else {
                     result = 2131099914;
                  }
               } else {
                  result = 2131101067;
               }
            } else {
               result = 2131099914;
            }
         } else {
            result = 2131101064;
         }
      } else {
         result = 2131101059;
      }

      return result;
   }

   /**
    * Only 1 and 4 get a distinct text colour.
    */
   public int getTextColorRes() {
      switch(this.prayerIndex) {
      case 1:
      case 4:
         return 2131101231;
      default:
         return 2131100045;
      }
   }

   /**
    * Gives the position in string array 2130903199 that PrayerNotifier reads for the prayer name.
    * Indices 0 to 6 map to 3, 6, 4, 5, 7, 0 and 1, and any other index maps to 2, so all eight
    * positions are reachable.
    */
   public int getNameIndex() {
      switch(this.prayerIndex) {
      case 0:
         return 3;
      case 1:
         return 6;
      case 2:
         return 4;
      case 3:
         return 5;
      case 4:
         return 7;
      case 5:
         return 0;
      case 6:
         return 1;
      default:
         return 2;
      }
   }

   /**
    * Indices 1 and 4 both give "esha"; any index outside 0 to 6 gives "zohr".
    */
   public String getPrayerKey() {
      switch(this.prayerIndex) {
      case 0:
         return "asr";
      case 1:
         return "esha";
      case 2:
      case 3:
         return "maghrib";
      case 4:
         return "esha";
      case 5:
      case 6:
         return "sobh";
      default:
         return "zohr";
      }
   }

   /**
    * Index 6 and any index outside 0 to 6 both return 1.
    */
   public int getPrayerGroup() {
      switch(this.prayerIndex) {
      case 0:
         return 2;
      case 1:
         return 5;
      case 2:
      case 3:
         return 4;
      case 4:
         return 7;
      case 5:
         return 0;
      case 6:
         return 1;
      default:
         return 1;
      }
   }

   public int getBackgroundRes() {
      switch(this.prayerIndex) {
      case 0:
         return 2131101060;
      case 1:
      case 4:
         return 2131101065;
      case 2:
      case 3:
         return 2131101068;
      case 5:
      case 6:
         return 2131101071;
      default:
         return 2131101075;
      }
   }

   public int getAccentRes() {
      switch(this.prayerIndex) {
      case 0:
         return 2131101058;
      case 1:
      case 4:
         return 2131101063;
      case 2:
      case 3:
         return 2131101066;
      case 5:
      case 6:
         return 2131101069;
      default:
         return 2131101073;
      }
   }

   /**
    * Other indices fall to PrayerNotifier.getTitleRes, which returns getAccentRes; for example,
    * index 2 gives 2131101066.
    */
   public int getTitleRes() {
      int index = this.prayerIndex;
      return index == 1 ? 2131101231 : (index == 4 ? 2131101072 : super.getTitleRes());
   }

   /**
    * Other indices get the parent's fixed 2131101237.
    */
   public int getAlternateRes() {
      int index = this.prayerIndex;
      return index == 1 ? 2131101065 : (index == 4 ? 2131101062 : super.getAlternateRes());
   }
}
