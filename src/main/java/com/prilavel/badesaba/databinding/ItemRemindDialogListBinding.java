/*
 * Binds the item_remind_dialog_list layout, a LinearLayout row holding a title text and a
 * selection checkbox. inflate passes the new row to bind, which checks the title and then the
 * checkbox by id. It throws a NullPointerException naming the first one absent. The root
 * LinearLayout is stored twice, as rootView and itemDialogListLlRoot.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.checkbox.CheckBoxCustom;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class ItemRemindDialogListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemDialogListLlRoot;

  @NonNull
  public final IranSansRegularTextView itemDialogTvTitle;

  @NonNull
  public final CheckBoxCustom selectCb;

  private ItemRemindDialogListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemDialogListLlRoot, @NonNull IranSansRegularTextView itemDialogTvTitle,
      @NonNull CheckBoxCustom selectCb) {
    this.rootView = rootView;
    this.itemDialogListLlRoot = itemDialogListLlRoot;
    this.itemDialogTvTitle = itemDialogTvTitle;
    this.selectCb = selectCb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRemindDialogListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRemindDialogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the row root comes back for bind; attachToParent true then calls
    // addView on the parent, which must be non-null.
    View root = inflater.inflate(R.layout.item_remind_dialog_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRemindDialogListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast is the first step, so a root that is not a LinearLayout throws ClassCastException
      // before any child lookup; id is not yet set here, but every break comes after an assignment
      // to it.
      LinearLayout itemDialogListLlRoot = (LinearLayout) rootView;

      id = R.id.itemDialogTvTitle;
      IranSansRegularTextView itemDialogTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemDialogTvTitle == null) {
        break missingId;
      }

      id = R.id.selectCb;
      CheckBoxCustom selectCb = ViewBindings.findChildViewById(rootView, id);
      if (selectCb == null) {
        break missingId;
      }

      return new ItemRemindDialogListBinding((LinearLayout) rootView, itemDialogListLlRoot,
          itemDialogTvTitle, selectCb);
    }
    // Only reached by a break, so id holds the id of whichever of the title or checkbox was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
