/*
 * View binding for the item_event_members layout. inflate builds the view, finds the delete icon
 * and the name text, and wraps them with the card root; a missing child yields null instead of a
 * binding.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;

public final class EventMemberItemBinding implements ViewBinding {
   public final MaterialCardView rootView;
   public final ImageView deleteButton;
   public final IranSansMediumTextView nameText;

   private EventMemberItemBinding(MaterialCardView rootView, ImageView deleteButton, IranSansMediumTextView nameText) {
      this.rootView = rootView;
      this.deleteButton = deleteButton;
      this.nameText = nameText;
   }

   public static EventMemberItemBinding inflate(LayoutInflater inflater, ConstraintLayout parent) {
      // attachToRoot is false, so parent only supplies layout params and the caller attaches the
      // view. The inflated root is cast to MaterialCardView.
      View view = inflater.inflate(R.layout.item_event_members, parent, false);
      // id follows the lookup in progress, so the failure message names the first view that was
      // not found.
      int id = R.id.ivDelete;
      ImageView deleteButton = (ImageView)ViewBindings.findChildViewById(view, R.id.ivDelete);
      if(deleteButton != null) {
         id = R.id.tvName;
         IranSansMediumTextView nameText = (IranSansMediumTextView)ViewBindings.findChildViewById(view, R.id.tvName);
         if(nameText != null) {
            return new EventMemberItemBinding((MaterialCardView)view, deleteButton, nameText);
         }
      }

      // Reached when either child is absent. The missing id's resource name is logged and null is
      // returned, so callers must handle a null binding.
      StringBuilder message = new StringBuilder();
      message.append("Missing required view with ID: ");
      message.append(view.getResources().getResourceName(id));
      Logger2.log(message.toString());
      return null;
   }

   public final View getRoot() {
      return this.rootView;
   }
}
