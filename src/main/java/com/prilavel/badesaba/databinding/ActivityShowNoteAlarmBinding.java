/*
 * Binds the views of the activity_show_note_alarm layout to typed final fields, so callers reach
 * them without their own lookups. The inflate overloads inflate the layout and pass its root to
 * bind, or a caller can call bind on a root it already holds. bind looks up ten required child
 * views in a fixed order. It either builds the binding from all of them or throws, naming the
 * first id it could not find. An instance holds only these references and no other state.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.button.IranSansRegularButton;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class ActivityShowNoteAlarmBinding implements ViewBinding {
  /**
   * Root of the inflated layout, handed out by getRoot. bind casts the incoming view to
   * LinearLayout before it is stored here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IranSansRegularTextView alarmDetailTv;

  @NonNull
  public final LinearLayout dateLl;

  @NonNull
  public final ImageView showAlarmImgGradient;

  @NonNull
  public final ImageView showAlarmImgTransparent;

  @NonNull
  public final LinearLayout showAlarmLlOff;

  @NonNull
  public final LinearLayout showAlarmLlSnooz;

  @NonNull
  public final IranSansRegularTextView showAlarmTvDate;

  @NonNull
  public final IranSansMediumTextView showAlarmTvTime;

  @NonNull
  public final IranSansMediumTextView showAlarmTvTitle;

  @NonNull
  public final IranSansRegularButton showAllBtn;

  /**
   * Private, so bind is the only path that creates an instance, and every argument has already
   * passed its null check there.
   */
  private ActivityShowNoteAlarmBinding(@NonNull LinearLayout rootView,
      @NonNull IranSansRegularTextView alarmDetailTv, @NonNull LinearLayout dateLl,
      @NonNull ImageView showAlarmImgGradient, @NonNull ImageView showAlarmImgTransparent,
      @NonNull LinearLayout showAlarmLlOff, @NonNull LinearLayout showAlarmLlSnooz,
      @NonNull IranSansRegularTextView showAlarmTvDate,
      @NonNull IranSansMediumTextView showAlarmTvTime,
      @NonNull IranSansMediumTextView showAlarmTvTitle,
      @NonNull IranSansRegularButton showAllBtn) {
    this.rootView = rootView;
    this.alarmDetailTv = alarmDetailTv;
    this.dateLl = dateLl;
    this.showAlarmImgGradient = showAlarmImgGradient;
    this.showAlarmImgTransparent = showAlarmImgTransparent;
    this.showAlarmLlOff = showAlarmLlOff;
    this.showAlarmLlSnooz = showAlarmLlSnooz;
    this.showAlarmTvDate = showAlarmTvDate;
    this.showAlarmTvTime = showAlarmTvTime;
    this.showAlarmTvTitle = showAlarmTvTitle;
    this.showAllBtn = showAllBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowNoteAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params derived from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowNoteAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params while this method controls attachment itself.
    // The returned root is the inflated layout, never parent.
    View root = inflater.inflate(R.layout.activity_show_note_alarm, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowNoteAlarmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id holding the first id
    // that was not found. A successful run returns from inside the block and never reaches the
    // throw below.
    missingId: {
      id = R.id.alarm_detail_tv;
      // findChildViewById searches below rootView, not rootView itself, and returns null when no
      // view has the id.
      IranSansRegularTextView alarmDetailTv = ViewBindings.findChildViewById(rootView, id);
      if (alarmDetailTv == null) {
        break missingId;
      }

      id = R.id.date_ll;
      LinearLayout dateLl = ViewBindings.findChildViewById(rootView, id);
      if (dateLl == null) {
        break missingId;
      }

      id = R.id.show_alarm_img_gradient;
      ImageView showAlarmImgGradient = ViewBindings.findChildViewById(rootView, id);
      if (showAlarmImgGradient == null) {
        break missingId;
      }

      id = R.id.show_alarm_img_transparent;
      ImageView showAlarmImgTransparent = ViewBindings.findChildViewById(rootView, id);
      if (showAlarmImgTransparent == null) {
        break missingId;
      }

      id = R.id.show_alarm_ll_off;
      LinearLayout showAlarmLlOff = ViewBindings.findChildViewById(rootView, id);
      if (showAlarmLlOff == null) {
        break missingId;
      }

      id = R.id.show_alarm_ll_snooz;
      LinearLayout showAlarmLlSnooz = ViewBindings.findChildViewById(rootView, id);
      if (showAlarmLlSnooz == null) {
        break missingId;
      }

      id = R.id.show_alarm_tv_date;
      IranSansRegularTextView showAlarmTvDate = ViewBindings.findChildViewById(rootView, id);
      if (showAlarmTvDate == null) {
        break missingId;
      }

      id = R.id.show_alarm_tv_time;
      IranSansMediumTextView showAlarmTvTime = ViewBindings.findChildViewById(rootView, id);
      if (showAlarmTvTime == null) {
        break missingId;
      }

      id = R.id.show_alarm_tv_title;
      IranSansMediumTextView showAlarmTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (showAlarmTvTitle == null) {
        break missingId;
      }

      id = R.id.show_all_btn;
      IranSansRegularButton showAllBtn = ViewBindings.findChildViewById(rootView, id);
      if (showAllBtn == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new ActivityShowNoteAlarmBinding((LinearLayout) rootView, alarmDetailTv, dateLl,
          showAlarmImgGradient, showAlarmImgTransparent, showAlarmLlOff, showAlarmLlSnooz,
          showAlarmTvDate, showAlarmTvTime, showAlarmTvTitle, showAllBtn);
    }
    // Reached only after a break. getResourceName turns the numeric id into its resource name, so
    // a missing date_ll gives a message ending in id/date_ll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
