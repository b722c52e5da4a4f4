/*
 * Wraps the setting_alarm_event layout, whose root is a LinearLayout, in a holder with typed
 * references to its text views, layouts and one image view. inflate creates the tree, optionally
 * adds it to a parent, and calls bind. bind finds ten children by id in a fixed order and uses the
 * root itself as settingAlarmEventLlRoot. The first missing id stops the search and is named in a
 * NullPointerException, so the constructor only ever receives non-null views.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;

public final class SettingAlarmEventBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView MaVoiceLongDetailsTv;

  @NonNull
  public final TextView MaVoiceLongTitleTv;

  @NonNull
  public final TextView MaVoiceWarningTitleTv;

  @NonNull
  public final LinearLayout VoiceLongRL;

  @NonNull
  public final TextView VoiceLongTv;

  @NonNull
  public final TextView VoiceWarningDetailsTv;

  @NonNull
  public final RelativeLayout VoiceWarningEventRl;

  @NonNull
  public final TextView VoiceWarningTv;

  @NonNull
  public final ImageView WarningEventOnIv;

  @NonNull
  public final LinearLayout settingAlarmEventLlParentMainContent;

  /**
   * Not a separate child: bind gives it the root view, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout settingAlarmEventLlRoot;

  /**
   * Private, so every instance comes from bind, after all ten lookups have returned views.
   */
  private SettingAlarmEventBinding(@NonNull LinearLayout rootView,
      @NonNull TextView MaVoiceLongDetailsTv, @NonNull TextView MaVoiceLongTitleTv,
      @NonNull TextView MaVoiceWarningTitleTv, @NonNull LinearLayout VoiceLongRL,
      @NonNull TextView VoiceLongTv, @NonNull TextView VoiceWarningDetailsTv,
      @NonNull RelativeLayout VoiceWarningEventRl, @NonNull TextView VoiceWarningTv,
      @NonNull ImageView WarningEventOnIv,
      @NonNull LinearLayout settingAlarmEventLlParentMainContent,
      @NonNull LinearLayout settingAlarmEventLlRoot) {
    this.rootView = rootView;
    this.MaVoiceLongDetailsTv = MaVoiceLongDetailsTv;
    this.MaVoiceLongTitleTv = MaVoiceLongTitleTv;
    this.MaVoiceWarningTitleTv = MaVoiceWarningTitleTv;
    this.VoiceLongRL = VoiceLongRL;
    this.VoiceLongTv = VoiceLongTv;
    this.VoiceWarningDetailsTv = VoiceWarningDetailsTv;
    this.VoiceWarningEventRl = VoiceWarningEventRl;
    this.VoiceWarningTv = VoiceWarningTv;
    this.WarningEventOnIv = WarningEventOnIv;
    this.settingAlarmEventLlParentMainContent = settingAlarmEventLlParentMainContent;
    this.settingAlarmEventLlRoot = settingAlarmEventLlRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingAlarmEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingAlarmEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind always receives the layout root; attaching afterwards needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.setting_alarm_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The ten ids are checked in the order written, so the message names the earliest missing one.
   * For example, if VoiceLongTv and WarningEventOnIv are both absent, the message names
   * VoiceLongTv, because the search stops there.
   */
  @NonNull
  public static SettingAlarmEventBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.MaVoiceLongDetailsTv;
      TextView MaVoiceLongDetailsTv = ViewBindings.findChildViewById(rootView, id);
      if (MaVoiceLongDetailsTv == null) {
        break missingId;
      }

      id = R.id.MaVoiceLongTitleTv;
      TextView MaVoiceLongTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (MaVoiceLongTitleTv == null) {
        break missingId;
      }

      id = R.id.MaVoiceWarningTitleTv;
      TextView MaVoiceWarningTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (MaVoiceWarningTitleTv == null) {
        break missingId;
      }

      id = R.id.VoiceLongRL;
      LinearLayout VoiceLongRL = ViewBindings.findChildViewById(rootView, id);
      if (VoiceLongRL == null) {
        break missingId;
      }

      id = R.id.VoiceLongTv;
      TextView VoiceLongTv = ViewBindings.findChildViewById(rootView, id);
      if (VoiceLongTv == null) {
        break missingId;
      }

      id = R.id.VoiceWarningDetailsTv;
      TextView VoiceWarningDetailsTv = ViewBindings.findChildViewById(rootView, id);
      if (VoiceWarningDetailsTv == null) {
        break missingId;
      }

      id = R.id.VoiceWarningEventRl;
      RelativeLayout VoiceWarningEventRl = ViewBindings.findChildViewById(rootView, id);
      if (VoiceWarningEventRl == null) {
        break missingId;
      }

      id = R.id.VoiceWarningTv;
      TextView VoiceWarningTv = ViewBindings.findChildViewById(rootView, id);
      if (VoiceWarningTv == null) {
        break missingId;
      }

      id = R.id.WarningEventOnIv;
      ImageView WarningEventOnIv = ViewBindings.findChildViewById(rootView, id);
      if (WarningEventOnIv == null) {
        break missingId;
      }

      id = R.id.setting_alarm_event_ll_parent_main_content;
      LinearLayout settingAlarmEventLlParentMainContent = ViewBindings.findChildViewById(rootView, id);
      if (settingAlarmEventLlParentMainContent == null) {
        break missingId;
      }

      // No lookup happens here, so this step cannot take the missing-view path. A root that is not
      // a LinearLayout fails with ClassCastException.
      LinearLayout settingAlarmEventLlRoot = (LinearLayout) rootView;

      // The cast root is passed twice, as rootView and as settingAlarmEventLlRoot, so both fields
      // share one view.
      return new SettingAlarmEventBinding((LinearLayout) rootView, MaVoiceLongDetailsTv,
          MaVoiceLongTitleTv, MaVoiceWarningTitleTv, VoiceLongRL, VoiceLongTv, VoiceWarningDetailsTv,
          VoiceWarningEventRl, VoiceWarningTv, WarningEventOnIv,
          settingAlarmEventLlParentMainContent, settingAlarmEventLlRoot);
    }
    // id holds the value from the step that broke out, and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
