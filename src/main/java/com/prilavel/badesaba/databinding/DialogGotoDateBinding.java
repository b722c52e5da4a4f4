/*
 * Holds typed references to the go-to-date dialog's views: Spinners spDay, spMonth and spYear,
 * TextViews tvDay, tvMonth and tvYear, and a title header. Inflation goes through bind, which
 * resolves each child by id and throws on the first one absent, so every field of a returned
 * binding is set. The root LinearLayout is exposed both through getRoot and as
 * dialogConfirmationMaterialLlRoot.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class DialogGotoDateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout dialogConfirmationMaterialLlRoot;

    @NonNull
    public final LinearLayout dialogGotoDateLlParentHeader;

    @NonNull
    public final IranSansRegularTextView dialogTitleTv;

    @NonNull
    public final Spinner spDay;

    @NonNull
    public final Spinner spMonth;

    @NonNull
    public final Spinner spYear;

    @NonNull
    public final TextView tvDay;

    @NonNull
    public final TextView tvMonth;

    @NonNull
    public final TextView tvYear;

    private DialogGotoDateBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout dialogConfirmationMaterialLlRoot,
            @NonNull LinearLayout dialogGotoDateLlParentHeader,
            @NonNull IranSansRegularTextView dialogTitleTv, @NonNull Spinner spDay,
            @NonNull Spinner spMonth, @NonNull Spinner spYear, @NonNull TextView tvDay,
            @NonNull TextView tvMonth, @NonNull TextView tvYear) {
        this.rootView = rootView;
        this.dialogConfirmationMaterialLlRoot = dialogConfirmationMaterialLlRoot;
        this.dialogGotoDateLlParentHeader = dialogGotoDateLlParentHeader;
        this.dialogTitleTv = dialogTitleTv;
        this.spDay = spDay;
        this.spMonth = spMonth;
        this.spYear = spYear;
        this.tvDay = tvDay;
        this.tvMonth = tvMonth;
        this.tvYear = tvYear;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogGotoDateBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds a detached tree; placing getRoot into a dialog or container is left to the
        // caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogGotoDateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A given parent only supplies layout params at this point. Attaching happens in the next
        // step, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_goto_date, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogGotoDateBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its id.
        int id;
// A break leaves this block with id naming the missing view and drops to the exception after it.
missingId:
    {
      // Unlike some sibling bindings, the root cast here runs before any lookup. A root that is
      // not a LinearLayout therefore fails with ClassCastException before any missing child could
      // be reported.
      LinearLayout dialogConfirmationMaterialLlRoot = (LinearLayout) rootView;

      id = R.id.dialog_goto_date_ll_parent_header;
LinearLayout dialogGotoDateLlParentHeader = ViewBindings.findChildViewById(rootView, id);
      if (dialogGotoDateLlParentHeader == null) {
        break missingId;
      }

      id = R.id.dialogTitleTv;
IranSansRegularTextView dialogTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleTv == null) {
        break missingId;
      }

      id = R.id.sp_day;
Spinner spDay = ViewBindings.findChildViewById(rootView, id);
      if (spDay == null) {
        break missingId;
      }

      id = R.id.sp_month;
Spinner spMonth = ViewBindings.findChildViewById(rootView, id);
      if (spMonth == null) {
        break missingId;
      }

      id = R.id.sp_year;
Spinner spYear = ViewBindings.findChildViewById(rootView, id);
      if (spYear == null) {
        break missingId;
      }

      id = R.id.tv_day;
TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_month;
TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_year;
TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      return new DialogGotoDateBinding((LinearLayout) rootView, dialogConfirmationMaterialLlRoot,
          dialogGotoDateLlParentHeader, dialogTitleTv, spDay, spMonth, spYear, tvDay, tvMonth,
          tvYear);
    }
    // Example: a layout that has the header, the title and sp_day but lacks sp_month passes three
    // checks and breaks at the fourth. The message then names sp_month's full resource name, and
    // the three TextViews are never examined.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
