/*
 * Small calendar card whose refresh only rebinds the cardData it already holds; a date change is
 * routed through onUpdate with the card's own key.
 */
package app.calendar.cards;

import android.content.Context;
import android.view.ViewGroup;

import app.card3.SmallCard;
import ui.card.EmptyCardModel;

import java.lang.ref.WeakReference;

public final class NoteCard extends SmallCard {
   public static WeakReference instance = null;

   @Override
   public final void onDateChanged() {
      this.onUpdate("NoteCard");
   }

   @Override
   public final void onDestroyView() {
      instance = null;
   }

   @Override
   public final void onUpdate(String key) {
      // Only the key "NoteCard" rebinds, and no label or footer is set here, so the view shows
      // whatever cardData already contains.
      if(key.equals("NoteCard")) {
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

   public NoteCard(Context context, EmptyCardModel model, ViewGroup group) {
      super(context, model, group);
   }
}
