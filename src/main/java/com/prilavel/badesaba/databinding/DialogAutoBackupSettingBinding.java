/*
 * Gives typed access to the views of the dialog_auto_backup_setting layout: layouts, text views,
 * image views, a button, a Spinner and an HMPicker from the com.lany.picker library, all below a
 * LinearLayout root. The root is also exposed as settingBackupRestoreTimePeriodicLl. Callers
 * inflate the layout here or pass an existing root to bind. bind makes nineteen ID lookups in a
 * fixed order, then casts the root and hands the views and the root to the private constructor.
 * The first absent view stops bind with a NullPointerException that names its ID.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lany.picker.HMPicker;
import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.button.IranSansRegularButton;
import com.prilavel.base.ui.customwidget.textview.IranSansLightTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class DialogAutoBackupSettingBinding implements ViewBinding {
  /**
   * The same object is stored again in settingBackupRestoreTimePeriodicLl, so both names reach the
   * root.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only RelativeLayout in the binding; a view of another class under this ID fails in bind
   * with ClassCastException instead of being stored.
   */
  @NonNull
  public final RelativeLayout addRemindRlParentDate;

  @NonNull
  public final LinearLayout dialogBackupAutoAppointmentTime;

  @NonNull
  public final IranSansLightTextView dialogBackupAutoAppointmentTimeTv;

  @NonNull
  public final LinearLayout dialogBackupAutoHourLl;

  @NonNull
  public final ImageView dialogBackupAutoHourMinusIv;

  @NonNull
  public final ImageView dialogBackupAutoHourPlusIv;

  @NonNull
  public final IranSansLightTextView dialogBackupAutoHourShowTv;

  @NonNull
  public final LinearLayout dialogBackupAutoMinuteLl;

  @NonNull
  public final ImageView dialogBackupAutoMinuteMinusIv;

  @NonNull
  public final ImageView dialogBackupAutoMinutePlusIv;

  @NonNull
  public final IranSansLightTextView dialogBackupAutoMinuteShowTv;

  @NonNull
  public final LinearLayout dialogDateLunarLlHeader;

  @NonNull
  public final IranSansRegularTextView dialogTitleTv;

  @NonNull
  public final IranSansRegularButton settingBackupRestoreBackupAutoDateBtn;

  @NonNull
  public final IranSansRegularTextView settingBackupRestoreBackupAutoDateTv;

  /**
   * A platform Spinner stored as found; the binding sets no adapter or listener on it, so any
   * items come from the layout or the caller.
   */
  @NonNull
  public final Spinner settingBackupRestoreBackupAutoKindSp;

  @NonNull
  public final IranSansRegularTextView settingBackupRestoreBackupAutoKindTv;

  /**
   * The one view from outside the platform and the app's own widget packages; bind needs only that
   * the view under this ID is an HMPicker.
   */
  @NonNull
  public final HMPicker settingBackupRestoreBackupAutoTimePicker;

  @NonNull
  public final IranSansRegularTextView settingBackupRestoreBackupAutoTimeTv;

  /**
   * Holds the root LinearLayout itself, not a child found by ID, so it is the object getRoot()
   * returns.
   */
  @NonNull
  public final LinearLayout settingBackupRestoreTimePeriodicLl;

  /**
   * Called only from bind. The four ImageView parameters share a type, as do several IranSans text
   * view parameters, so swapping two arguments would still compile but store the wrong views; keep
   * the call in bind in the same order as this list.
   */
  private DialogAutoBackupSettingBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout addRemindRlParentDate,
      @NonNull LinearLayout dialogBackupAutoAppointmentTime,
      @NonNull IranSansLightTextView dialogBackupAutoAppointmentTimeTv,
      @NonNull LinearLayout dialogBackupAutoHourLl, @NonNull ImageView dialogBackupAutoHourMinusIv,
      @NonNull ImageView dialogBackupAutoHourPlusIv,
      @NonNull IranSansLightTextView dialogBackupAutoHourShowTv,
      @NonNull LinearLayout dialogBackupAutoMinuteLl,
      @NonNull ImageView dialogBackupAutoMinuteMinusIv,
      @NonNull ImageView dialogBackupAutoMinutePlusIv,
      @NonNull IranSansLightTextView dialogBackupAutoMinuteShowTv,
      @NonNull LinearLayout dialogDateLunarLlHeader, @NonNull IranSansRegularTextView dialogTitleTv,
      @NonNull IranSansRegularButton settingBackupRestoreBackupAutoDateBtn,
      @NonNull IranSansRegularTextView settingBackupRestoreBackupAutoDateTv,
      @NonNull Spinner settingBackupRestoreBackupAutoKindSp,
      @NonNull IranSansRegularTextView settingBackupRestoreBackupAutoKindTv,
      @NonNull HMPicker settingBackupRestoreBackupAutoTimePicker,
      @NonNull IranSansRegularTextView settingBackupRestoreBackupAutoTimeTv,
      @NonNull LinearLayout settingBackupRestoreTimePeriodicLl) {
    this.rootView = rootView;
    this.addRemindRlParentDate = addRemindRlParentDate;
    this.dialogBackupAutoAppointmentTime = dialogBackupAutoAppointmentTime;
    this.dialogBackupAutoAppointmentTimeTv = dialogBackupAutoAppointmentTimeTv;
    this.dialogBackupAutoHourLl = dialogBackupAutoHourLl;
    this.dialogBackupAutoHourMinusIv = dialogBackupAutoHourMinusIv;
    this.dialogBackupAutoHourPlusIv = dialogBackupAutoHourPlusIv;
    this.dialogBackupAutoHourShowTv = dialogBackupAutoHourShowTv;
    this.dialogBackupAutoMinuteLl = dialogBackupAutoMinuteLl;
    this.dialogBackupAutoMinuteMinusIv = dialogBackupAutoMinuteMinusIv;
    this.dialogBackupAutoMinutePlusIv = dialogBackupAutoMinutePlusIv;
    this.dialogBackupAutoMinuteShowTv = dialogBackupAutoMinuteShowTv;
    this.dialogDateLunarLlHeader = dialogDateLunarLlHeader;
    this.dialogTitleTv = dialogTitleTv;
    this.settingBackupRestoreBackupAutoDateBtn = settingBackupRestoreBackupAutoDateBtn;
    this.settingBackupRestoreBackupAutoDateTv = settingBackupRestoreBackupAutoDateTv;
    this.settingBackupRestoreBackupAutoKindSp = settingBackupRestoreBackupAutoKindSp;
    this.settingBackupRestoreBackupAutoKindTv = settingBackupRestoreBackupAutoKindTv;
    this.settingBackupRestoreBackupAutoTimePicker = settingBackupRestoreBackupAutoTimePicker;
    this.settingBackupRestoreBackupAutoTimeTv = settingBackupRestoreBackupAutoTimeTv;
    this.settingBackupRestoreTimePeriodicLl = settingBackupRestoreTimePeriodicLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAutoBackupSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAutoBackupSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns this layout's root rather than the parent,
    // which bind requires; attaching is done by hand below.
    View root = inflater.inflate(R.layout.dialog_auto_backup_setting, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAutoBackupSettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID left in id for the error message.
    int id;
    missingId: {
      // findChildViewById searches the root's children in order and their subtrees, never the root
      // itself; if two views share an ID, the one within the earlier child's subtree is returned.
      id = R.id.addRemindRlParentDate;
      RelativeLayout addRemindRlParentDate = ViewBindings.findChildViewById(rootView, id);
      if (addRemindRlParentDate == null) {
        break missingId;
      }

      id = R.id.dialogBackupAutoAppointmentTime;
      LinearLayout dialogBackupAutoAppointmentTime = ViewBindings.findChildViewById(rootView, id);
      if (dialogBackupAutoAppointmentTime == null) {
        break missingId;
      }

      id = R.id.dialogBackupAutoAppointmentTimeTv;
      IranSansLightTextView dialogBackupAutoAppointmentTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogBackupAutoAppointmentTimeTv == null) {
        break missingId;
      }

      id = R.id.dialogBackupAutoHourLl;
      LinearLayout dialogBackupAutoHourLl = ViewBindings.findChildViewById(rootView, id);
      if (dialogBackupAutoHourLl == null) {
        break missingId;
      }

      // Lookups stop at the first absent view: if both dialogBackupAutoHourMinusIv and
      // dialogBackupAutoHourPlusIv were missing, id would still hold dialogBackupAutoHourMinusIv's
      // ID when the block breaks, and only that one would be named.
      id = R.id.dialogBackupAutoHourMinusIv;
      ImageView dialogBackupAutoHourMinusIv = ViewBindings.findChildViewById(rootView, id);
      if (dialogBackupAutoHourMinusIv == null) {
        break missingId;
      }

      id = R.id.dialogBackupAutoHourPlusIv;
      ImageView dialogBackupAutoHourPlusIv = ViewBindings.findChildViewById(rootView, id);
      if (dialogBackupAutoHourPlusIv == null) {
        break missingId;
      }

      id = R.id.dialogBackupAutoHourShowTv;
      // Each result is assigned without a type check inside the lookup, so a view of another class
      // under this ID throws ClassCastException here rather than the missing-view error.
      IranSansLightTextView dialogBackupAutoHourShowTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogBackupAutoHourShowTv == null) {
        break missingId;
      }

      id = R.id.dialogBackupAutoMinuteLl;
      LinearLayout dialogBackupAutoMinuteLl = ViewBindings.findChildViewById(rootView, id);
      if (dialogBackupAutoMinuteLl == null) {
        break missingId;
      }

      id = R.id.dialogBackupAutoMinuteMinusIv;
      ImageView dialogBackupAutoMinuteMinusIv = ViewBindings.findChildViewById(rootView, id);
      if (dialogBackupAutoMinuteMinusIv == null) {
        break missingId;
      }

      id = R.id.dialogBackupAutoMinutePlusIv;
      ImageView dialogBackupAutoMinutePlusIv = ViewBindings.findChildViewById(rootView, id);
      if (dialogBackupAutoMinutePlusIv == null) {
        break missingId;
      }

      id = R.id.dialogBackupAutoMinuteShowTv;
      IranSansLightTextView dialogBackupAutoMinuteShowTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogBackupAutoMinuteShowTv == null) {
        break missingId;
      }

      id = R.id.dialogDateLunarLlHeader;
      LinearLayout dialogDateLunarLlHeader = ViewBindings.findChildViewById(rootView, id);
      if (dialogDateLunarLlHeader == null) {
        break missingId;
      }

      id = R.id.dialogTitleTv;
      IranSansRegularTextView dialogTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleTv == null) {
        break missingId;
      }

      id = R.id.settingBackupRestoreBackupAutoDateBtn;
      IranSansRegularButton settingBackupRestoreBackupAutoDateBtn = ViewBindings.findChildViewById(rootView, id);
      if (settingBackupRestoreBackupAutoDateBtn == null) {
        break missingId;
      }

      id = R.id.settingBackupRestoreBackupAutoDateTv;
      IranSansRegularTextView settingBackupRestoreBackupAutoDateTv = ViewBindings.findChildViewById(rootView, id);
      if (settingBackupRestoreBackupAutoDateTv == null) {
        break missingId;
      }

      id = R.id.settingBackupRestoreBackupAutoKindSp;
      Spinner settingBackupRestoreBackupAutoKindSp = ViewBindings.findChildViewById(rootView, id);
      if (settingBackupRestoreBackupAutoKindSp == null) {
        break missingId;
      }

      id = R.id.settingBackupRestoreBackupAutoKindTv;
      IranSansRegularTextView settingBackupRestoreBackupAutoKindTv = ViewBindings.findChildViewById(rootView, id);
      if (settingBackupRestoreBackupAutoKindTv == null) {
        break missingId;
      }

      id = R.id.settingBackupRestoreBackupAutoTimePicker;
      HMPicker settingBackupRestoreBackupAutoTimePicker = ViewBindings.findChildViewById(rootView, id);
      if (settingBackupRestoreBackupAutoTimePicker == null) {
        break missingId;
      }

      // Last ID lookup; once it passes, every view reached by ID has been found and only the root
      // cast remains.
      id = R.id.settingBackupRestoreBackupAutoTimeTv;
      IranSansRegularTextView settingBackupRestoreBackupAutoTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (settingBackupRestoreBackupAutoTimeTv == null) {
        break missingId;
      }

      // Cast rather than looked up, since the lookup never matches the root; it runs after all
      // nineteen lookups, so a root of another type fails here only when every child exists.
      LinearLayout settingBackupRestoreTimePeriodicLl = (LinearLayout) rootView;

      // Arguments follow the constructor's parameter order; the root is passed first and again
      // last, as settingBackupRestoreTimePeriodicLl.
      return new DialogAutoBackupSettingBinding((LinearLayout) rootView, addRemindRlParentDate,
          dialogBackupAutoAppointmentTime, dialogBackupAutoAppointmentTimeTv,
          dialogBackupAutoHourLl, dialogBackupAutoHourMinusIv, dialogBackupAutoHourPlusIv,
          dialogBackupAutoHourShowTv, dialogBackupAutoMinuteLl, dialogBackupAutoMinuteMinusIv,
          dialogBackupAutoMinutePlusIv, dialogBackupAutoMinuteShowTv, dialogDateLunarLlHeader,
          dialogTitleTv, settingBackupRestoreBackupAutoDateBtn, settingBackupRestoreBackupAutoDateTv,
          settingBackupRestoreBackupAutoKindSp, settingBackupRestoreBackupAutoKindTv,
          settingBackupRestoreBackupAutoTimePicker, settingBackupRestoreBackupAutoTimeTv,
          settingBackupRestoreTimePeriodicLl);
    }
    // id holds the last ID assigned before the break, which is the absent one; getResourceName
    // turns it into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing in this class catches it, so it also propagates out of inflate, which ends by
    // calling bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
