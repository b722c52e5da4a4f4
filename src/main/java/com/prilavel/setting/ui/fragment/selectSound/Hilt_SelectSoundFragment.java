/*
 * Connects SelectSoundFragment to its dependency component. On attach it creates a
 * component-backed context wrapper once, then fills the fragment's toolbar builder, dialog fields,
 * file picker and a DownloadSound object from the activity-level component. getContext and
 * onGetLayoutInflater both hand out that wrapper, so code and views in the fragment resolve
 * against it. Injection happens at most once per instance, even though both onAttach overloads
 * request it.
 */
package com.prilavel.setting.ui.fragment.selectSound;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import app.soundselect.SelectSoundComponent;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import com.prilavel.base.ui.structure.mvvm.BaseMVVMFragment;
import com.prilavel.setting.util.DownloadSound;

import app.support.AppUtils;

import app.di4.ActivityComponent;
import app.di4.FragmentComponent;

import app.ui.widget.ToolbarBuilder;

// Base class that wires the dependencies of SelectSoundFragment from its component.
public abstract class Hilt_SelectSoundFragment extends BaseMVVMFragment {
  /**
   * Built on first attach and then kept, so a later attach with another activity would still see
   * the first wrapper; the check in onAttach(Activity) guards against that.
   */
  private ContextWrapper componentContext;

  // Whether getContext() keeps working while the fragment is detached.
  private boolean disableGetContextFix;

  private boolean injected = false;

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = AppUtils.isGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Null only when detached and the flag is false; otherwise the cached wrapper, created here on
    // demand if a host context exists but none was made yet.
    if (!(super.getContext() == null && !disableGetContextFix)) {
      initializeComponentContext();
      return componentContext;
    }
    return null;
  }

  @Override
  public void inject() {
    if (!injected) {
      // Raised first, so any later onAttach call returns without rebuilding the dependencies.
      injected = true;
      SelectSoundComponent component = (SelectSoundComponent) generatedComponent();
      SelectSoundFragment fragment = (SelectSoundFragment) this;
      FragmentComponent fragmentComponent = (FragmentComponent) component;
      fragment.builder = new ToolbarBuilder();
      ActivityComponent activityComponent = fragmentComponent.activityComponent;
      Activity activity = activityComponent.activity;
      // DownloadSound is built from the component's activity, not from this fragment's context,
      // and its three dialog fields are filled before it is handed to the fragment.
      DownloadSound sound = new DownloadSound(activity);
      sound.errorDialog = activityComponent.createDialogHelper();
      sound.serverInfoDialog = activityComponent.createDialogHelper();
      sound.singleDownloadSuccessDialog = activityComponent.createListHelper();
      fragment.downloadSound = sound;
      // Each dialog field gets the result of its own factory call rather than a shared local, even
      // where two fields use the same factory method.
      fragment.deleteConfirmationWarningDialog = activityComponent.createFormHelper();
      fragment.invalidRingtoneWarningDialog = activityComponent.createFormHelper();
      fragment.noItemSelectedForDownloadErrorDialog = activityComponent.createDialogHelper();
      fragment.noItemSelectedForDeleteErrorDialog = activityComponent.createDialogHelper();
      fragment.selectCustomAzanRulesDialog = activityComponent.createActivityHelper();
      fragment.replaceCustomSoundWarningDialog = activityComponent.createFormHelper();
      fragment.filePickerUtil = activityComponent.createContextHelper();
      fragment.uploadSoundErrorMessage = activityComponent.createDialogHelper();
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the host inflater around a wrapper, so views inflated for this fragment resolve
    // against the component context.
    return superLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // A repeat attach must come from the activity already wrapped; attaching to a different one
    // fails here instead of reusing dependencies built for the first.
    AppUtils.checkState(
        wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
