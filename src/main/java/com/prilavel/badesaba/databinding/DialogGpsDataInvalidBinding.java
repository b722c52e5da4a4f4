/*
 * Holds typed references to the GPS-data-invalid dialog's views: the cancel, retry and turn-on-GPS
 * buttons, the header, the title and tvTitle, so a caller can attach click handlers right after
 * inflation. inflate builds the layout and delegates to bind. bind checks each child in a fixed
 * order and throws NullPointerException naming the first one not found. The LinearLayout root
 * doubles as dialogGpsDataInvalidLlRoot.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class DialogGpsDataInvalidBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnRetry;

    @NonNull
    public final Button btnTurnOnGPS;

    @NonNull
    public final LinearLayout dialogGpsDataInvalidLlParentHeader;

    @NonNull
    public final LinearLayout dialogGpsDataInvalidLlRoot;

    @NonNull
    public final IranSansRegularTextView dialogTitleTv;

    @NonNull
    public final TextView tvTitle;

    private DialogGpsDataInvalidBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
            @NonNull Button btnRetry, @NonNull Button btnTurnOnGPS,
            @NonNull LinearLayout dialogGpsDataInvalidLlParentHeader,
            @NonNull LinearLayout dialogGpsDataInvalidLlRoot,
            @NonNull IranSansRegularTextView dialogTitleTv, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnRetry = btnRetry;
        this.btnTurnOnGPS = btnTurnOnGPS;
        this.dialogGpsDataInvalidLlParentHeader = dialogGpsDataInvalidLlParentHeader;
        this.dialogGpsDataInvalidLlRoot = dialogGpsDataInvalidLlRoot;
        this.dialogTitleTv = dialogTitleTv;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogGpsDataInvalidBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogGpsDataInvalidBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params; it is never attached during inflation. A
        // later addView does the attaching and requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_gps_data_invalid, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogGpsDataInvalidBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its id.
        int id;
// Breaking out of this block bypasses the constructor call; id at that moment identifies the
// absent view.
missingId:
    {
      id = R.id.btn_cancel;
Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_retry;
Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.btn_turn_on_GPS;
Button btnTurnOnGPS = ViewBindings.findChildViewById(rootView, id);
      if (btnTurnOnGPS == null) {
        break missingId;
      }

      id = R.id.dialog_gps_data_invalid_ll_parent_header;
LinearLayout dialogGpsDataInvalidLlParentHeader = ViewBindings.findChildViewById(rootView, id);
      if (dialogGpsDataInvalidLlParentHeader == null) {
        break missingId;
      }

      // The cast comes after the three buttons and the header have been found. If the root is not
      // a LinearLayout, it throws ClassCastException rather than the missing-view exception.
      LinearLayout dialogGpsDataInvalidLlRoot = (LinearLayout) rootView;

      id = R.id.dialogTitleTv;
IranSansRegularTextView dialogTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleTv == null) {
        break missingId;
      }

      id = R.id.tv_title;
TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as dialogGpsDataInvalidLlRoot, so both
      // fields hold one object.
      return new DialogGpsDataInvalidBinding((LinearLayout) rootView, btnCancel, btnRetry,
          btnTurnOnGPS, dialogGpsDataInvalidLlParentHeader, dialogGpsDataInvalidLlRoot,
          dialogTitleTv, tvTitle);
    }
    // Example: if btn_retry is absent, btn_cancel passes, id is set to btn_retry, and the break
    // lands here. The message then names btn_retry, and the buttons after it in the order are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
