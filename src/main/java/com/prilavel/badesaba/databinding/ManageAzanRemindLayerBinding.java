/*
 * Holds typed references to the views of the manage_azan_remind_layer layout, so callers can reach
 * each widget without looking it up by id. The inflate overloads create the view tree and pass its
 * root to bind. bind looks up every required child by id, in a fixed order, and stops at the first
 * one it cannot find. If every lookup succeeds, bind wraps the two icon-volume sub-layouts in
 * their own binding objects and hands everything to the private constructor. The root must be a
 * CoordinatorLayout, and the coordinateSnackbar field refers to that same root object.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.checkbox.CheckBoxCustom;
import com.prilavel.base.ui.customwidget.edittext.IranSansRegularEditText;
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansLightTextView;

/**
 * Instances can only come from bind, because the constructor is private. Every field is final and
 * set exactly once, so a binding keeps pointing at the same views for as long as it lives.
 */
public final class ManageAzanRemindLayerBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the root View to CoordinatorLayout, so a
   * layout whose top element is some other type fails with a ClassCastException instead of the
   * missing-view error.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public view field refers to a descendant found by id under the root. After construction
   * none of them is null, because bind throws rather than build a binding with a view missing.
   */
  @NonNull
  public final IranSansLightTextView acAzanLabel;

  @NonNull
  public final IranSansLightTextView acRabanaLabel;

  @NonNull
  public final IranSansLightTextView acRemindLabel;

  @NonNull
  public final CheckBoxCustom activeAzan;

  @NonNull
  public final CheckBoxCustom activeRabana;

  @NonNull
  public final CheckBoxCustom activeRemind;

  @NonNull
  public final RelativeLayout azanIn;

  @NonNull
  public final ImageView azanPlIv;

  /**
   * This field is not looked up by id. bind fills it with the root cast to CoordinatorLayout, so
   * it is the same reference that getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout coordinateSnackbar;

  @NonNull
  public final IranSansLightTextView durationAzanTv;

  @NonNull
  public final IranSansLightTextView durationReTv;

  @NonNull
  public final FontIconTextView fitExpandAzan;

  @NonNull
  public final FontIconTextView fitExpandRemind;

  @NonNull
  public final RelativeLayout fl;

  @NonNull
  public final ImageView ivDecreaseAlarmTime;

  @NonNull
  public final ImageView ivIncreaseAlarmTime;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llSoundManagementAlarm;

  @NonNull
  public final LinearLayout llSoundManagementAzan;

  @NonNull
  public final LinearLayout llVibrateAlarm;

  @NonNull
  public final LinearLayout llVibrateAzan;

  /**
   * This field is a nested binding rather than a view. The widgets of the volume sub-layout are
   * reached through it, and its own root is the view with id ll_volume.
   */
  @NonNull
  public final IconVolumeLayerBinding llVolume;

  @NonNull
  public final LinearLayout manageAzanRemindLayerLlParent;

  @NonNull
  public final LinearLayout manageAzanRemindLayerLlParentMainContent;

  @NonNull
  public final LinearLayout manageAzanRemindLayerLlParentRabanaIn;

  @NonNull
  public final ScrollView manageAzanRemindLayerSvRoot;

  @NonNull
  public final TextView minuteTv;

  @NonNull
  public final IranSansLightTextView moazenSpiner;

  @NonNull
  public final IranSansLightTextView moazenTv;

  @NonNull
  public final RelativeLayout part21;

  @NonNull
  public final RelativeLayout part22;

  @NonNull
  public final RelativeLayout part41;

  @NonNull
  public final RelativeLayout part42;

  @NonNull
  public final ImageView plReIv;

  @NonNull
  public final RelativeLayout rabanaIn;

  @NonNull
  public final LinearLayout reLl;

  @NonNull
  public final RelativeLayout remindIn;

  @NonNull
  public final IranSansLightTextView remindSpiner;

  @NonNull
  public final IranSansLightTextView remindTv;

  @NonNull
  public final SeekBar sbAlarmTime;

  @NonNull
  public final SeekBar sbVolumeAlarm;

  @NonNull
  public final SeekBar sbVolumeAzan;

  /**
   * The three separator fields are declared as plain View, so only View methods are available on
   * them without a cast.
   */
  @NonNull
  public final View sepAzanIn;

  @NonNull
  public final View sepPart2;

  @NonNull
  public final View sepPart4;

  /**
   * Unlike the other text fields, this one is an editable text field, so its content can come from
   * user input.
   */
  @NonNull
  public final IranSansRegularEditText silentEd;

  @NonNull
  public final IranSansLightTextView silentTv;

  @NonNull
  public final SwitchMaterial swVibrateAlarm;

  @NonNull
  public final SwitchMaterial swVibrateAzan;

  @NonNull
  public final IranSansLightTextView tvAlarmTime;

  @NonNull
  public final IranSansLightTextView tvVibrateAlarmTitle;

  @NonNull
  public final IranSansLightTextView tvVibrateAzanTitle;

  @NonNull
  public final IranSansLightTextView txtEnd;

  @NonNull
  public final IranSansLightTextView txtStart;

  /**
   * This is a second nested binding of the same type as llVolume, built from the view with id
   * vol_ll. The two fields refer to different sub-layouts even though they share a type.
   */
  @NonNull
  public final IconVolumeLayerBinding volLl;

  /**
   * The constructor takes arguments by position only, and bind must pass them in exactly this
   * order. Many neighbouring parameters share a type, for example the many IranSansLightTextView
   * and RelativeLayout ones. Swapping two of them would still compile and would silently point
   * fields at the wrong widgets.
   */
  private ManageAzanRemindLayerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull IranSansLightTextView acAzanLabel, @NonNull IranSansLightTextView acRabanaLabel,
      @NonNull IranSansLightTextView acRemindLabel, @NonNull CheckBoxCustom activeAzan,
      @NonNull CheckBoxCustom activeRabana, @NonNull CheckBoxCustom activeRemind,
      @NonNull RelativeLayout azanIn, @NonNull ImageView azanPlIv,
      @NonNull CoordinatorLayout coordinateSnackbar, @NonNull IranSansLightTextView durationAzanTv,
      @NonNull IranSansLightTextView durationReTv, @NonNull FontIconTextView fitExpandAzan,
      @NonNull FontIconTextView fitExpandRemind, @NonNull RelativeLayout fl,
      @NonNull ImageView ivDecreaseAlarmTime, @NonNull ImageView ivIncreaseAlarmTime,
      @NonNull LinearLayout ll, @NonNull LinearLayout llSoundManagementAlarm,
      @NonNull LinearLayout llSoundManagementAzan, @NonNull LinearLayout llVibrateAlarm,
      @NonNull LinearLayout llVibrateAzan, @NonNull IconVolumeLayerBinding llVolume,
      @NonNull LinearLayout manageAzanRemindLayerLlParent,
      @NonNull LinearLayout manageAzanRemindLayerLlParentMainContent,
      @NonNull LinearLayout manageAzanRemindLayerLlParentRabanaIn,
      @NonNull ScrollView manageAzanRemindLayerSvRoot, @NonNull TextView minuteTv,
      @NonNull IranSansLightTextView moazenSpiner, @NonNull IranSansLightTextView moazenTv,
      @NonNull RelativeLayout part21, @NonNull RelativeLayout part22,
      @NonNull RelativeLayout part41, @NonNull RelativeLayout part42, @NonNull ImageView plReIv,
      @NonNull RelativeLayout rabanaIn, @NonNull LinearLayout reLl,
      @NonNull RelativeLayout remindIn, @NonNull IranSansLightTextView remindSpiner,
      @NonNull IranSansLightTextView remindTv, @NonNull SeekBar sbAlarmTime,
      @NonNull SeekBar sbVolumeAlarm, @NonNull SeekBar sbVolumeAzan, @NonNull View sepAzanIn,
      @NonNull View sepPart2, @NonNull View sepPart4, @NonNull IranSansRegularEditText silentEd,
      @NonNull IranSansLightTextView silentTv, @NonNull SwitchMaterial swVibrateAlarm,
      @NonNull SwitchMaterial swVibrateAzan, @NonNull IranSansLightTextView tvAlarmTime,
      @NonNull IranSansLightTextView tvVibrateAlarmTitle,
      @NonNull IranSansLightTextView tvVibrateAzanTitle, @NonNull IranSansLightTextView txtEnd,
      @NonNull IranSansLightTextView txtStart, @NonNull IconVolumeLayerBinding volLl) {
    // These assignments store the references as given, with no null or type checks; bind has
    // already made sure every argument is present. Their order does not matter, since none of them
    // reads another field.
    this.rootView = rootView;
    this.acAzanLabel = acAzanLabel;
    this.acRabanaLabel = acRabanaLabel;
    this.acRemindLabel = acRemindLabel;
    this.activeAzan = activeAzan;
    this.activeRabana = activeRabana;
    this.activeRemind = activeRemind;
    this.azanIn = azanIn;
    this.azanPlIv = azanPlIv;
    this.coordinateSnackbar = coordinateSnackbar;
    this.durationAzanTv = durationAzanTv;
    this.durationReTv = durationReTv;
    this.fitExpandAzan = fitExpandAzan;
    this.fitExpandRemind = fitExpandRemind;
    this.fl = fl;
    this.ivDecreaseAlarmTime = ivDecreaseAlarmTime;
    this.ivIncreaseAlarmTime = ivIncreaseAlarmTime;
    this.ll = ll;
    this.llSoundManagementAlarm = llSoundManagementAlarm;
    this.llSoundManagementAzan = llSoundManagementAzan;
    this.llVibrateAlarm = llVibrateAlarm;
    this.llVibrateAzan = llVibrateAzan;
    // This assignment receives the binding object bind built from the ll_volume view, not the raw
    // view itself.
    this.llVolume = llVolume;
    this.manageAzanRemindLayerLlParent = manageAzanRemindLayerLlParent;
    this.manageAzanRemindLayerLlParentMainContent = manageAzanRemindLayerLlParentMainContent;
    this.manageAzanRemindLayerLlParentRabanaIn = manageAzanRemindLayerLlParentRabanaIn;
    this.manageAzanRemindLayerSvRoot = manageAzanRemindLayerSvRoot;
    this.minuteTv = minuteTv;
    this.moazenSpiner = moazenSpiner;
    this.moazenTv = moazenTv;
    this.part21 = part21;
    this.part22 = part22;
    this.part41 = part41;
    this.part42 = part42;
    this.plReIv = plReIv;
    this.rabanaIn = rabanaIn;
    this.reLl = reLl;
    this.remindIn = remindIn;
    this.remindSpiner = remindSpiner;
    this.remindTv = remindTv;
    this.sbAlarmTime = sbAlarmTime;
    this.sbVolumeAlarm = sbVolumeAlarm;
    this.sbVolumeAzan = sbVolumeAzan;
    this.sepAzanIn = sepAzanIn;
    this.sepPart2 = sepPart2;
    this.sepPart4 = sepPart4;
    this.silentEd = silentEd;
    this.silentTv = silentTv;
    this.swVibrateAlarm = swVibrateAlarm;
    this.swVibrateAzan = swVibrateAzan;
    this.tvAlarmTime = tvAlarmTime;
    this.tvVibrateAlarmTitle = tvVibrateAlarmTitle;
    this.tvVibrateAzanTitle = tvVibrateAzanTitle;
    this.txtEnd = txtEnd;
    this.txtStart = txtStart;
    this.volLl = volLl;
  }

  /**
   * This method is part of the ViewBinding contract. Callers typically use its result as the
   * content to show, or to reach the whole tree.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // This returns the same object stored in coordinateSnackbar, so either reference can be used
    // where a CoordinatorLayout is needed.
    return rootView;
  }

  /**
   * This overload inflates with no parent and never attaches. The caller is responsible for adding
   * getRoot() to a hierarchy, and no parent-derived layout params are applied.
   */
  @NonNull
  public static ManageAzanRemindLayerBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes attachToParent as false. That matters because the three-argument overload would
    // dereference parent if it were true.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, otherwise parent.addView
   * throws a NullPointerException. When it is false, parent may be null and is only used by the
   * inflater to size the root.
   */
  @NonNull
  public static ManageAzanRemindLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here, even when the caller wants attachment, keeps LayoutInflater returning
    // the inflated layout's own root rather than the parent. With true it would return the parent,
    // and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.manage_azan_remind_layer, parent, false);
    if (attachToParent) {
      // Attachment is done here by hand, after inflation, so that root stays the layout's top view
      // whichever choice the caller made.
      parent.addView(root);
    }
    // bind either returns a fully populated binding or throws. In the throwing case an attached
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * Precondition: rootView is the top view of this layout and is a CoordinatorLayout. Each lookup
   * searches the children of rootView for the id. A view found with an unexpected class fails the
   * implicit cast at assignment with a ClassCastException.
   */
  @NonNull
  public static ManageAzanRemindLayerBinding bind(@NonNull View rootView) {
    // id always holds the id most recently tried. That lets the code after the labelled block name
    // the exact view that was not found.
    int id;
    // The labelled block gives a single exit for failures: any break skips the return at the end
    // and falls through to the throw. On the success path the method returns from inside the
    // block, so the throw is reached only when a lookup returns null.
    missingId: {
      // The lookups run in this order, so when several views are missing only the first one in the
      // sequence is reported.
      id = R.id.ac_azan_label;
      IranSansLightTextView acAzanLabel = ViewBindings.findChildViewById(rootView, id);
      if (acAzanLabel == null) {
        break missingId;
      }

      id = R.id.ac_rabana_label;
      IranSansLightTextView acRabanaLabel = ViewBindings.findChildViewById(rootView, id);
      if (acRabanaLabel == null) {
        break missingId;
      }

      id = R.id.ac_remind_label;
      IranSansLightTextView acRemindLabel = ViewBindings.findChildViewById(rootView, id);
      if (acRemindLabel == null) {
        break missingId;
      }

      id = R.id.active_azan;
      CheckBoxCustom activeAzan = ViewBindings.findChildViewById(rootView, id);
      if (activeAzan == null) {
        break missingId;
      }

      id = R.id.active_rabana;
      CheckBoxCustom activeRabana = ViewBindings.findChildViewById(rootView, id);
      if (activeRabana == null) {
        break missingId;
      }

      id = R.id.active_remind;
      CheckBoxCustom activeRemind = ViewBindings.findChildViewById(rootView, id);
      if (activeRemind == null) {
        break missingId;
      }

      id = R.id.azan_in;
      RelativeLayout azanIn = ViewBindings.findChildViewById(rootView, id);
      if (azanIn == null) {
        break missingId;
      }

      id = R.id.azan_pl_iv;
      ImageView azanPlIv = ViewBindings.findChildViewById(rootView, id);
      if (azanPlIv == null) {
        break missingId;
      }

      // The root itself is used here, with no lookup and no null check, and id is not updated. A
      // failure at this point shows up as a ClassCastException, not through the missing-id
      // message.
      CoordinatorLayout coordinateSnackbar = (CoordinatorLayout) rootView;

      id = R.id.duration_azan_tv;
      IranSansLightTextView durationAzanTv = ViewBindings.findChildViewById(rootView, id);
      if (durationAzanTv == null) {
        break missingId;
      }

      id = R.id.duration_re_tv;
      IranSansLightTextView durationReTv = ViewBindings.findChildViewById(rootView, id);
      if (durationReTv == null) {
        break missingId;
      }

      id = R.id.fit_expand_azan;
      FontIconTextView fitExpandAzan = ViewBindings.findChildViewById(rootView, id);
      if (fitExpandAzan == null) {
        break missingId;
      }

      id = R.id.fit_expand_remind;
      FontIconTextView fitExpandRemind = ViewBindings.findChildViewById(rootView, id);
      if (fitExpandRemind == null) {
        break missingId;
      }

      id = R.id.fl;
      RelativeLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.iv_decrease_alarm_time;
      ImageView ivDecreaseAlarmTime = ViewBindings.findChildViewById(rootView, id);
      if (ivDecreaseAlarmTime == null) {
        break missingId;
      }

      id = R.id.iv_increase_alarm_time;
      ImageView ivIncreaseAlarmTime = ViewBindings.findChildViewById(rootView, id);
      if (ivIncreaseAlarmTime == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_sound_management_alarm;
      LinearLayout llSoundManagementAlarm = ViewBindings.findChildViewById(rootView, id);
      if (llSoundManagementAlarm == null) {
        break missingId;
      }

      id = R.id.ll_sound_management_azan;
      LinearLayout llSoundManagementAzan = ViewBindings.findChildViewById(rootView, id);
      if (llSoundManagementAzan == null) {
        break missingId;
      }

      id = R.id.ll_vibrate_alarm;
      LinearLayout llVibrateAlarm = ViewBindings.findChildViewById(rootView, id);
      if (llVibrateAlarm == null) {
        break missingId;
      }

      id = R.id.ll_vibrate_azan;
      LinearLayout llVibrateAzan = ViewBindings.findChildViewById(rootView, id);
      if (llVibrateAzan == null) {
        break missingId;
      }

      id = R.id.ll_volume;
      // This is fetched as a plain View because the field holds a binding rather than a widget.
      // The null check still applies before any wrapping.
      View llVolume = ViewBindings.findChildViewById(rootView, id);
      if (llVolume == null) {
        break missingId;
      }
      // The found container is wrapped in its own binding, so its inner widgets are resolved
      // against that container rather than against rootView.
      IconVolumeLayerBinding binding_llVolume = IconVolumeLayerBinding.bind(llVolume);

      id = R.id.manage_azan_remind_layer_ll_parent;
      LinearLayout manageAzanRemindLayerLlParent = ViewBindings.findChildViewById(rootView, id);
      if (manageAzanRemindLayerLlParent == null) {
        break missingId;
      }

      id = R.id.manage_azan_remind_layer_ll_parent_main_content;
      LinearLayout manageAzanRemindLayerLlParentMainContent = ViewBindings.findChildViewById(rootView, id);
      if (manageAzanRemindLayerLlParentMainContent == null) {
        break missingId;
      }

      id = R.id.manage_azan_remind_layer_ll_parent_rabana_in;
      LinearLayout manageAzanRemindLayerLlParentRabanaIn = ViewBindings.findChildViewById(rootView, id);
      if (manageAzanRemindLayerLlParentRabanaIn == null) {
        break missingId;
      }

      id = R.id.manage_azan_remind_layer_sv_root;
      // Only the id and class are checked here. Nothing in this method checks how this ScrollView
      // nests relative to the other views.
      ScrollView manageAzanRemindLayerSvRoot = ViewBindings.findChildViewById(rootView, id);
      if (manageAzanRemindLayerSvRoot == null) {
        break missingId;
      }

      id = R.id.minute_tv;
      TextView minuteTv = ViewBindings.findChildViewById(rootView, id);
      if (minuteTv == null) {
        break missingId;
      }

      id = R.id.moazen_spiner;
      IranSansLightTextView moazenSpiner = ViewBindings.findChildViewById(rootView, id);
      if (moazenSpiner == null) {
        break missingId;
      }

      id = R.id.moazen_tv;
      IranSansLightTextView moazenTv = ViewBindings.findChildViewById(rootView, id);
      if (moazenTv == null) {
        break missingId;
      }

      id = R.id.part21;
      RelativeLayout part21 = ViewBindings.findChildViewById(rootView, id);
      if (part21 == null) {
        break missingId;
      }

      id = R.id.part22;
      RelativeLayout part22 = ViewBindings.findChildViewById(rootView, id);
      if (part22 == null) {
        break missingId;
      }

      id = R.id.part41;
      RelativeLayout part41 = ViewBindings.findChildViewById(rootView, id);
      if (part41 == null) {
        break missingId;
      }

      id = R.id.part42;
      RelativeLayout part42 = ViewBindings.findChildViewById(rootView, id);
      if (part42 == null) {
        break missingId;
      }

      id = R.id.pl_re_iv;
      ImageView plReIv = ViewBindings.findChildViewById(rootView, id);
      if (plReIv == null) {
        break missingId;
      }

      id = R.id.rabana_in;
      RelativeLayout rabanaIn = ViewBindings.findChildViewById(rootView, id);
      if (rabanaIn == null) {
        break missingId;
      }

      id = R.id.re_ll;
      LinearLayout reLl = ViewBindings.findChildViewById(rootView, id);
      if (reLl == null) {
        break missingId;
      }

      id = R.id.remind_in;
      RelativeLayout remindIn = ViewBindings.findChildViewById(rootView, id);
      if (remindIn == null) {
        break missingId;
      }

      id = R.id.remind_spiner;
      IranSansLightTextView remindSpiner = ViewBindings.findChildViewById(rootView, id);
      if (remindSpiner == null) {
        break missingId;
      }

      id = R.id.remind_tv;
      IranSansLightTextView remindTv = ViewBindings.findChildViewById(rootView, id);
      if (remindTv == null) {
        break missingId;
      }

      id = R.id.sb_alarm_time;
      SeekBar sbAlarmTime = ViewBindings.findChildViewById(rootView, id);
      if (sbAlarmTime == null) {
        break missingId;
      }

      id = R.id.sb_volume_alarm;
      SeekBar sbVolumeAlarm = ViewBindings.findChildViewById(rootView, id);
      if (sbVolumeAlarm == null) {
        break missingId;
      }

      id = R.id.sb_volume_azan;
      SeekBar sbVolumeAzan = ViewBindings.findChildViewById(rootView, id);
      if (sbVolumeAzan == null) {
        break missingId;
      }

      id = R.id.sep_azan_in;
      View sepAzanIn = ViewBindings.findChildViewById(rootView, id);
      if (sepAzanIn == null) {
        break missingId;
      }

      id = R.id.sep_part2;
      View sepPart2 = ViewBindings.findChildViewById(rootView, id);
      if (sepPart2 == null) {
        break missingId;
      }

      id = R.id.sep_part4;
      View sepPart4 = ViewBindings.findChildViewById(rootView, id);
      if (sepPart4 == null) {
        break missingId;
      }

      id = R.id.silent_ed;
      IranSansRegularEditText silentEd = ViewBindings.findChildViewById(rootView, id);
      if (silentEd == null) {
        break missingId;
      }

      id = R.id.silent_tv;
      IranSansLightTextView silentTv = ViewBindings.findChildViewById(rootView, id);
      if (silentTv == null) {
        break missingId;
      }

      id = R.id.sw_vibrate_alarm;
      SwitchMaterial swVibrateAlarm = ViewBindings.findChildViewById(rootView, id);
      if (swVibrateAlarm == null) {
        break missingId;
      }

      id = R.id.sw_vibrate_azan;
      SwitchMaterial swVibrateAzan = ViewBindings.findChildViewById(rootView, id);
      if (swVibrateAzan == null) {
        break missingId;
      }

      id = R.id.tv_alarm_time;
      IranSansLightTextView tvAlarmTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmTime == null) {
        break missingId;
      }

      id = R.id.tv_vibrate_alarm_title;
      IranSansLightTextView tvVibrateAlarmTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVibrateAlarmTitle == null) {
        break missingId;
      }

      id = R.id.tv_vibrate_azan_title;
      IranSansLightTextView tvVibrateAzanTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVibrateAzanTitle == null) {
        break missingId;
      }

      id = R.id.txt_end;
      IranSansLightTextView txtEnd = ViewBindings.findChildViewById(rootView, id);
      if (txtEnd == null) {
        break missingId;
      }

      id = R.id.txt_start;
      IranSansLightTextView txtStart = ViewBindings.findChildViewById(rootView, id);
      if (txtStart == null) {
        break missingId;
      }

      id = R.id.vol_ll;
      // This lookup works the same way as ll_volume: the view is fetched untyped, checked for
      // null, then wrapped in its own binding.
      View volLl = ViewBindings.findChildViewById(rootView, id);
      if (volLl == null) {
        break missingId;
      }
      // This is the last step that can fail before construction. Once it finishes, every argument
      // the constructor needs exists.
      IconVolumeLayerBinding binding_volLl = IconVolumeLayerBinding.bind(volLl);

      // rootView is cast a second time for the private rootView field, so rootView and
      // coordinateSnackbar end up as the same object. The two nested bindings are passed where the
      // constructor expects IconVolumeLayerBinding.
      return new ManageAzanRemindLayerBinding((CoordinatorLayout) rootView, acAzanLabel,
          acRabanaLabel, acRemindLabel, activeAzan, activeRabana, activeRemind, azanIn, azanPlIv,
          coordinateSnackbar, durationAzanTv, durationReTv, fitExpandAzan, fitExpandRemind, fl,
          ivDecreaseAlarmTime, ivIncreaseAlarmTime, ll, llSoundManagementAlarm,
          llSoundManagementAzan, llVibrateAlarm, llVibrateAzan, binding_llVolume,
          manageAzanRemindLayerLlParent, manageAzanRemindLayerLlParentMainContent,
          manageAzanRemindLayerLlParentRabanaIn, manageAzanRemindLayerSvRoot, minuteTv, moazenSpiner,
          moazenTv, part21, part22, part41, part42, plReIv, rabanaIn, reLl, remindIn, remindSpiner,
          remindTv, sbAlarmTime, sbVolumeAlarm, sbVolumeAzan, sepAzanIn, sepPart2, sepPart4,
          silentEd, silentTv, swVibrateAlarm, swVibrateAzan, tvAlarmTime, tvVibrateAlarmTitle,
          tvVibrateAzanTitle, txtEnd, txtStart, binding_volLl);
    }
    // This line is reached only through a break, so id names the view that failed. For example, if
    // the layout lacks the view with id fl, every lookup from ac_azan_label through
    // fit_expand_remind succeeds, then id becomes R.id.fl and that lookup returns null.
    // getResourceName then gives a name of the form package:id/fl.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the @NonNull promise on bind: callers never receive a partially filled
    // binding. The message carries the resource name instead of the raw integer id, so the failing
    // view can be found by name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
