/*
 * Inflates the custom dialog layout and resolves each required child view by id, exposing the
 * title, icon, content text, checkbox row and two buttons as final fields. inflate looks the views
 * up one at a time in a fixed order. The first lookup that returns null ends the chain, and the id
 * it was searching for is turned into a resource name for the failure report. On success, the
 * inflated root, cast to LinearLayout, becomes the view returned by getRoot.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.button.MaterialButtonMedium;
import com.prilavel.base.ui.customwidget.checkbox.CheckBoxCustom;
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class CustomDialogBinding implements ViewBinding {
   public final LinearLayout rootView;
   public final MaterialButtonMedium btnNegative;
   public final MaterialButtonMedium btnPositive;
   public final CheckBoxCustom cbChecked;
   public final FontIconTextView fitIcon;
   public final LinearLayout llCheckBox;
   public final RelativeLayout rlBackgroundToolbar;
   public final IranSansRegularTextView tvCheckBoxMessage;
   public final IranSansRegularTextView tvContent;
   public final IranSansMediumTextView tvTitle;

   private CustomDialogBinding(LinearLayout rootView, MaterialButtonMedium btnNegative, MaterialButtonMedium btnPositive, CheckBoxCustom cbChecked, LinearLayout rootLayout, FontIconTextView fitIcon, LinearLayout llCheckBox, RelativeLayout rlBackgroundToolbar, ScrollView svContent, IranSansRegularTextView tvCheckBoxMessage, IranSansRegularTextView tvContent, IranSansMediumTextView tvTitle) {
      this.rootView = rootView;
      this.btnNegative = btnNegative;
      this.btnPositive = btnPositive;
      this.cbChecked = cbChecked;
      this.fitIcon = fitIcon;
      this.llCheckBox = llCheckBox;
      this.rlBackgroundToolbar = rlBackgroundToolbar;
      this.tvCheckBoxMessage = tvCheckBoxMessage;
      this.tvContent = tvContent;
      this.tvTitle = tvTitle;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }

   /**
    * Inflates with no parent and attachToRoot set to false, so the caller must place getRoot()
    * into a window or container itself.
    */
   public static CustomDialogBinding inflate(LayoutInflater inflater) {
      View parent = inflater.inflate(R.layout.custom_dialog, null, false);
      // id always holds the id of the view about to be searched. When a lookup fails, the code
      // after the nested ifs can therefore name exactly which view was absent.
      int id = R.id.btnNegative;
      MaterialButtonMedium btnNegative = (MaterialButtonMedium) ViewBindings.findChildViewById(parent, R.id.btnNegative);
      if (btnNegative != null) {
         id = R.id.btnPositive;
         MaterialButtonMedium btnPositive = (MaterialButtonMedium) ViewBindings.findChildViewById(parent, R.id.btnPositive);
         if (btnPositive != null) {
            id = R.id.cbChecked;
            CheckBoxCustom cbChecked = (CheckBoxCustom) ViewBindings.findChildViewById(parent, R.id.cbChecked);
            if (cbChecked != null) {
               // The layout's root is itself the LinearLayout, so it is cast rather than looked
               // up. If the layout's root element changes type, this cast throws
               // ClassCastException.
               LinearLayout rootLayout = (LinearLayout)parent;
               id = R.id.fitIcon;
               FontIconTextView fitIcon = (FontIconTextView) ViewBindings.findChildViewById(parent, R.id.fitIcon);
               if (fitIcon != null) {
                  id = R.id.llCheckBox;
                  LinearLayout llCheckBox = (LinearLayout) ViewBindings.findChildViewById(parent, R.id.llCheckBox);
                  if (llCheckBox != null) {
                     id = R.id.rlBackgroundToolbar;
                     RelativeLayout rlBackgroundToolbar = (RelativeLayout) ViewBindings.findChildViewById(parent, R.id.rlBackgroundToolbar);
                     if (rlBackgroundToolbar != null) {
                        id = R.id.svContent;
                        // The scroll view must exist in the layout for inflation to succeed, like
                        // every other view checked here.
                        ScrollView svContent = (ScrollView) ViewBindings.findChildViewById(parent, R.id.svContent);
                        if (svContent != null) {
                           id = R.id.tvCheckBoxMessage;
                           IranSansRegularTextView tvCheckBoxMessage = (IranSansRegularTextView) ViewBindings.findChildViewById(parent, R.id.tvCheckBoxMessage);
                           if (tvCheckBoxMessage != null) {
                              id = R.id.tvContent;
                              IranSansRegularTextView tvContent = (IranSansRegularTextView) ViewBindings.findChildViewById(parent, R.id.tvContent);
                              if (tvContent != null) {
                                 id = R.id.tvTitle;
                                 IranSansMediumTextView tvTitle = (IranSansMediumTextView) ViewBindings.findChildViewById(parent, R.id.tvTitle);
                                 if (tvTitle != null) {
                                    // rootLayout fills two slots: it becomes the root view and is
                                    // also passed as the rootLayout argument.
                                    return new CustomDialogBinding(rootLayout, btnNegative, btnPositive, cbChecked, rootLayout, fitIcon, llCheckBox, rlBackgroundToolbar, svContent, tvCheckBoxMessage, tvContent, tvTitle);
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only when some lookup returned null. getResourceName turns the last id tried into
      // its package:type/name form for the message.
      String missingId = parent.getResources().getResourceName(id);
      Logger2.fail("Missing required view with ID: ".concat(missingId));
      // If Logger2.fail returns normally, the caller receives null instead of a binding and must
      // handle it.
      return null;
   }
}
