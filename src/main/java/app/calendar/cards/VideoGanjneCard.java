/*
 * Shows the second field of the stored "video" preference as the card label with a fixed footer,
 * or blanks the card when that preference is empty.
 */
package app.calendar.cards;

import android.content.Context;
import android.view.ViewGroup;

import app.card3.SmallCard;
import ui.card.EmptyCardModel;
import app.location3.AppSettings;

import java.lang.ref.WeakReference;

public final class VideoGanjneCard extends SmallCard {
   public static WeakReference instance = null;

   @Override
   public final void onDestroyView() {
      instance = null;
   }

   @Override
   public final void onUpdate(String key) {
      if(key.equals("VideoGanjne")) {
         String video = AppSettings.getInstance(this.context).prefs.getString("video", "");
         // Trimming makes a whitespace-only value count as empty.
         if(video.trim().length() > 0) {
            // Replacing "|" with "@@" lets either separator split the fields. For example,
            // "a|b@@c" yields a, b and c, and the label becomes "b".
            String[] fields = video.replace("|", "@@").split("@@");
            this.cardData.label = fields[1];
            this.cardData.footer = "\u0622\u062e\u0631\u06cc\u0646 \u0628\u062e\u0634 \u0627\u0646\u062a\u062e\u0627\u0628\u06cc ";
         } else {
            this.cardData.label = "";
            this.cardData.footer = "";
         }

         this.initialize();
      }

   }

   @Override
   public final void onRemove(String key) {
   }

   @Override
   public final void initialize() {
      this.bindData(this.cardData);
   }

   public VideoGanjneCard(Context context, EmptyCardModel model, ViewGroup group) {
      super(context, model, group);
   }
}
