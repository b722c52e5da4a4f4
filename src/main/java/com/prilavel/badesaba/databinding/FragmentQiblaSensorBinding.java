/*
 * Wraps the fragment_qibla_sensor layout, whose root is a ScrollView, and keeps a typed reference
 * to each of its 19 required child views so callers need no lookups of their own. Both inflate
 * overloads build the view tree and then call bind. bind is the only place that calls the private
 * constructor. It checks every id in a fixed order and either returns a binding with every field
 * filled or throws. The help section is held as its own LayoutHelpSendTicketBinding rather than as
 * a raw view. All fields are final and set once, so each binding stays tied to the one tree it was
 * made from.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.QiblaCompassView;
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

/**
 * The public final fields are read directly by callers. None can be null, because bind builds no
 * instance unless every lookup succeeded.
 */
public final class FragmentQiblaSensorBinding implements ViewBinding {
  /**
   * This field is private and reached through getRoot. bind casts the passed view to ScrollView
   * before storing it here.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout clQiblaCompassGroup;

  @NonNull
  public final QiblaCompassView compassView;

  @NonNull
  public final FontIconTextView fiLocation;

  @NonNull
  public final ImageView ivCalibrationDirectionHint;

  @NonNull
  public final ImageView ivCalibrationMovementHint;

  @NonNull
  public final ImageView ivNoElectronic;

  @NonNull
  public final ImageView ivNoLaptop;

  @NonNull
  public final ImageView ivNoMagnet;

  @NonNull
  public final ImageView ivNoSpeaker;

  /**
   * This field holds a nested binding, not a view. bind finds the included view first and then
   * wraps it.
   */
  @NonNull
  public final LayoutHelpSendTicketBinding layoutHelp;

  @NonNull
  public final LinearProgressIndicator progressSensorSens;

  @NonNull
  public final IranSansRegularTextView tvCalibrationDirectionHint;

  @NonNull
  public final IranSansRegularTextView tvCalibrationMovementHint;

  @NonNull
  public final IranSansMediumTextView tvExtraHintTitle;

  @NonNull
  public final IranSansRegularTextView tvIncreaseSensFirstWay;

  @NonNull
  public final IranSansRegularTextView tvIncreaseSensSecondWay;

  @NonNull
  public final IranSansRegularTextView tvQiblaCompassCityName;

  @NonNull
  public final IranSansMediumTextView tvSensorSens;

  @NonNull
  public final IranSansMediumTextView tvTitleOfIncreaseSensorSense;

  /**
   * The parameter order must match the argument list in bind's return statement. Adding a view
   * means changing the field, this parameter list, the assignments and that call together.
   */
  private FragmentQiblaSensorBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout clQiblaCompassGroup, @NonNull QiblaCompassView compassView,
      @NonNull FontIconTextView fiLocation, @NonNull ImageView ivCalibrationDirectionHint,
      @NonNull ImageView ivCalibrationMovementHint, @NonNull ImageView ivNoElectronic,
      @NonNull ImageView ivNoLaptop, @NonNull ImageView ivNoMagnet, @NonNull ImageView ivNoSpeaker,
      @NonNull LayoutHelpSendTicketBinding layoutHelp,
      @NonNull LinearProgressIndicator progressSensorSens,
      @NonNull IranSansRegularTextView tvCalibrationDirectionHint,
      @NonNull IranSansRegularTextView tvCalibrationMovementHint,
      @NonNull IranSansMediumTextView tvExtraHintTitle,
      @NonNull IranSansRegularTextView tvIncreaseSensFirstWay,
      @NonNull IranSansRegularTextView tvIncreaseSensSecondWay,
      @NonNull IranSansRegularTextView tvQiblaCompassCityName,
      @NonNull IranSansMediumTextView tvSensorSens,
      @NonNull IranSansMediumTextView tvTitleOfIncreaseSensorSense) {
    this.rootView = rootView;
    this.clQiblaCompassGroup = clQiblaCompassGroup;
    this.compassView = compassView;
    this.fiLocation = fiLocation;
    this.ivCalibrationDirectionHint = ivCalibrationDirectionHint;
    this.ivCalibrationMovementHint = ivCalibrationMovementHint;
    this.ivNoElectronic = ivNoElectronic;
    this.ivNoLaptop = ivNoLaptop;
    this.ivNoMagnet = ivNoMagnet;
    this.ivNoSpeaker = ivNoSpeaker;
    this.layoutHelp = layoutHelp;
    this.progressSensorSens = progressSensorSens;
    this.tvCalibrationDirectionHint = tvCalibrationDirectionHint;
    this.tvCalibrationMovementHint = tvCalibrationMovementHint;
    this.tvExtraHintTitle = tvExtraHintTitle;
    this.tvIncreaseSensFirstWay = tvIncreaseSensFirstWay;
    this.tvIncreaseSensSecondWay = tvIncreaseSensSecondWay;
    this.tvQiblaCompassCityName = tvQiblaCompassCityName;
    this.tvSensorSens = tvSensorSens;
    this.tvTitleOfIncreaseSensorSense = tvTitleOfIncreaseSensorSense;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQiblaSensorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params for the root, so the root's layout_*
    // attributes are dropped until something adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQiblaSensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root rather than the parent, while a
    // non-null parent still supplies the layout params. Attaching, if asked for, is done by hand
    // on the next lines.
    View root = inflater.inflate(R.layout.fragment_qibla_sensor, parent, false);
    // If attachToParent is true while parent is null, the addView call below throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing, the root has already been added to
    // the parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static FragmentQiblaSensorBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Every null check breaks out of this labeled block, which skips the constructor call. The
    // only normal exit is the return at the end of the block.
    missingId: {
      // Lookups run in this order, and only the first failure is reported. If both compassView and
      // ivNoMagnet were missing, the loop would stop at the second check and the error would name
      // compassView.
      id = R.id.clQiblaCompassGroup;
      ConstraintLayout clQiblaCompassGroup = ViewBindings.findChildViewById(rootView, id);
      if (clQiblaCompassGroup == null) {
        break missingId;
      }

      id = R.id.compassView;
      QiblaCompassView compassView = ViewBindings.findChildViewById(rootView, id);
      if (compassView == null) {
        break missingId;
      }

      id = R.id.fiLocation;
      FontIconTextView fiLocation = ViewBindings.findChildViewById(rootView, id);
      if (fiLocation == null) {
        break missingId;
      }

      id = R.id.ivCalibrationDirectionHint;
      ImageView ivCalibrationDirectionHint = ViewBindings.findChildViewById(rootView, id);
      if (ivCalibrationDirectionHint == null) {
        break missingId;
      }

      id = R.id.ivCalibrationMovementHint;
      ImageView ivCalibrationMovementHint = ViewBindings.findChildViewById(rootView, id);
      if (ivCalibrationMovementHint == null) {
        break missingId;
      }

      id = R.id.ivNoElectronic;
      ImageView ivNoElectronic = ViewBindings.findChildViewById(rootView, id);
      if (ivNoElectronic == null) {
        break missingId;
      }

      id = R.id.ivNoLaptop;
      ImageView ivNoLaptop = ViewBindings.findChildViewById(rootView, id);
      if (ivNoLaptop == null) {
        break missingId;
      }

      id = R.id.ivNoMagnet;
      ImageView ivNoMagnet = ViewBindings.findChildViewById(rootView, id);
      if (ivNoMagnet == null) {
        break missingId;
      }

      id = R.id.ivNoSpeaker;
      ImageView ivNoSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (ivNoSpeaker == null) {
        break missingId;
      }

      id = R.id.layoutHelp;
      // This lookup asks for a plain View, so any view class with this id passes. The nested
      // binding then checks the included layout's contents.
      View layoutHelp = ViewBindings.findChildViewById(rootView, id);
      if (layoutHelp == null) {
        break missingId;
      }
      // Any error thrown by the nested bind leaves this method directly. It does not go through
      // missingId, so its message comes from that binding.
      LayoutHelpSendTicketBinding binding_layoutHelp = LayoutHelpSendTicketBinding.bind(layoutHelp);

      id = R.id.progressSensorSens;
      LinearProgressIndicator progressSensorSens = ViewBindings.findChildViewById(rootView, id);
      if (progressSensorSens == null) {
        break missingId;
      }

      id = R.id.tvCalibrationDirectionHint;
      IranSansRegularTextView tvCalibrationDirectionHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCalibrationDirectionHint == null) {
        break missingId;
      }

      id = R.id.tvCalibrationMovementHint;
      IranSansRegularTextView tvCalibrationMovementHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCalibrationMovementHint == null) {
        break missingId;
      }

      id = R.id.tvExtraHintTitle;
      IranSansMediumTextView tvExtraHintTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraHintTitle == null) {
        break missingId;
      }

      id = R.id.tvIncreaseSensFirstWay;
      IranSansRegularTextView tvIncreaseSensFirstWay = ViewBindings.findChildViewById(rootView, id);
      if (tvIncreaseSensFirstWay == null) {
        break missingId;
      }

      id = R.id.tvIncreaseSensSecondWay;
      IranSansRegularTextView tvIncreaseSensSecondWay = ViewBindings.findChildViewById(rootView, id);
      if (tvIncreaseSensSecondWay == null) {
        break missingId;
      }

      id = R.id.tvQiblaCompassCityName;
      IranSansRegularTextView tvQiblaCompassCityName = ViewBindings.findChildViewById(rootView, id);
      if (tvQiblaCompassCityName == null) {
        break missingId;
      }

      id = R.id.tvSensorSens;
      IranSansMediumTextView tvSensorSens = ViewBindings.findChildViewById(rootView, id);
      if (tvSensorSens == null) {
        break missingId;
      }

      id = R.id.tvTitleOfIncreaseSensorSense;
      IranSansMediumTextView tvTitleOfIncreaseSensorSense = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleOfIncreaseSensorSense == null) {
        break missingId;
      }

      // This point is reached only after all 19 lookups have succeeded. If rootView is not a
      // ScrollView, the cast throws a ClassCastException rather than the missing-view error.
      return new FragmentQiblaSensorBinding((ScrollView) rootView, clQiblaCompassGroup,
          compassView, fiLocation, ivCalibrationDirectionHint, ivCalibrationMovementHint,
          ivNoElectronic, ivNoLaptop, ivNoMagnet, ivNoSpeaker, binding_layoutHelp,
          progressSensorSens, tvCalibrationDirectionHint, tvCalibrationMovementHint,
          tvExtraHintTitle, tvIncreaseSensFirstWay, tvIncreaseSensSecondWay, tvQiblaCompassCityName,
          tvSensorSens, tvTitleOfIncreaseSensorSense);
    }
    // id still holds the value assigned just before the failed check. getResourceName turns it
    // into the package:type/entry form so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
