/*
 * Base for prayer notifications. Subclasses supply per-prayer resources and a name index, and this
 * class builds the message text from settings, type and the string resources of context. settings
 * must be assigned before buildTimeText or buildMessage runs.
 */
package app.notification2;

import android.content.Context;

import payment.PaymentRequest;

import app.date.TimeOfDay;

public abstract class PrayerNotifier {
   public final Context context;
   /**
    * Must be set before either build method runs; its offset field is cast to TimeOfDay.
    */
   public PaymentRequest settings;
   public AlarmType type = AlarmType.Normal;
   public boolean customSound = false;

   public PrayerNotifier(Context context) {
      this.context = context;
   }

   public abstract int getIconRes();

   public abstract int getColorRes();

   public abstract int getTextColorRes();

   public abstract String getPrayerKey();

   public abstract int getPrayerGroup();

   public abstract int getBackgroundRes();

   public abstract int getAccentRes();

   public int getTitleRes() {
      return this.getAccentRes();
   }

   public abstract int getNameIndex();

   public int getAlternateRes() {
      return 2131101237;
   }

   /**
    * Builds the offset phrase followed by the prayer name. Example: hour 1 and minute 30 give "1",
    * string 2131953111, string 2131951971, "30", string 2131953333, string 2131954241, then the
    * name, each followed by a space except the name.
    */
   public final StringBuilder buildTimeText() {
      StringBuilder builder = new StringBuilder();
      int amount = ((TimeOfDay)this.settings.offset).hour;
      Context context = this.context;
      if (amount != 0) {
         builder.append(amount);
         builder.append(" ");
         builder.append(context.getResources().getString(2131953111));
         builder.append(" ");
      }

      // The joining string needs both parts to be non-zero, whichever their sign.
      if (((TimeOfDay)this.settings.offset).hour != 0 && ((TimeOfDay)this.settings.offset).minute != 0) {
         builder.append(context.getResources().getString(2131951971));
         builder.append(" ");
      }

      amount = ((TimeOfDay)this.settings.offset).minute;
      if (amount != 0) {
         // A negative minute returns at once, leaving only the hour part and no prayer name.
         if (amount <= 0) {
            return builder;
         }

         builder.append(amount);
         builder.append(" ");
         builder.append(context.getResources().getString(2131953333));
         builder.append(" ");
      }

      // Added when either part is positive. A zero offset gives just the prayer name.
      if (((TimeOfDay)this.settings.offset).hour > 0 || ((TimeOfDay)this.settings.offset).minute > 0) {
         builder.append(context.getResources().getString(2131954241));
         builder.append(" ");
      }

      builder.append(context.getResources().getStringArray(2130903199)[this.getNameIndex()]);
      return builder;
   }

   /**
    * For Remind, returns empty when settings.silent is set, otherwise the offset phrase. For
    * Normal with a positive hour or minute, returns the offset phrase. For Normal otherwise,
    * returns the prayer name alone.
    */
   public final String buildMessage() {
      StringBuilder builder = new StringBuilder();
      AlarmType alarmType = this.type;
      Context context = this.context;
      if (alarmType == AlarmType.Remind) {
         if (this.settings.silent) {
            return "";
         }

         builder.append(this.buildTimeText());
      } else {
         if (alarmType == AlarmType.Normal && (((TimeOfDay)this.settings.offset).hour > 0 || ((TimeOfDay)this.settings.offset).minute > 0)) {
            builder.append(this.buildTimeText());
            return builder.toString();
         }

         if (alarmType == AlarmType.Normal && ((TimeOfDay)this.settings.offset).hour <= 0 && ((TimeOfDay)this.settings.offset).minute <= 0) {
            builder.append(context.getResources().getStringArray(2130903199)[this.getNameIndex()]);
         } else {
            // Reached only for Azan, since both earlier tests cover every Normal case. Joins the
            // name, string 2131952008 and settings.title with spaces.
            builder.append(context.getResources().getStringArray(2130903199)[this.getNameIndex()]);
            builder.append(" ");
            builder.append(context.getResources().getString(2131952008));
            builder.append(" ");
            builder.append((String)this.settings.title);
         }
      }

      return builder.toString();
   }
}
