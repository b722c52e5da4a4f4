/*
 * Base fragment that sets up Hilt wiring for WizardGpsFragment. On attach it creates a
 * fragment-scoped context wrapper once, then injects the fragment's dialog fields from the
 * activity component. getContext and the layout inflater return that wrapper. Unlike the bottom
 * sheet variant it keeps no component manager and calls the inherited generatedComponent.
 */
package app.wizard.gps;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.di4.ActivityComponent;
import app.di4.FragmentComponent;
import app.support.AppUtils;

import com.prilavel.base.ui.structure.mvvm.BaseMVVMFragment;
import com.prilavel.wizard.ui.gps.WizardGpsFragment;

public abstract class HiltFragment extends BaseMVVMFragment {
   private ContextWrapper componentContext;
   private boolean disableGetContextFix;
   private boolean injected = false;

   public final void initComponentContext() {
      if (this.componentContext == null) {
         Context parentContext = super.getContext();
         this.componentContext = FragmentComponentManager.createContextWrapper(parentContext, this);
         this.disableGetContextFix = AppUtils.isFragmentContextFixDisabled(super.getContext());
      }
   }

   @Override
   public Context getContext() {
      // Until the wrapper is built the flag is false, so an unattached fragment reports null
      // rather than wrapping a null context.
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      }
      this.initComponentContext();
      return this.componentContext;
   }

   @Override
   public void inject() {
      // Runs once per instance; the casts need the component to be both SelviMexRepo and
      // FragmentComponent, and this to be a WizardGpsFragment.
      if (!this.injected) {
         this.injected = true;
         SelviMexRepo component = (SelviMexRepo) this.generatedComponent();
         WizardGpsFragment fragment = (WizardGpsFragment) this;
         // Each of the fragment's three dialog fields is filled from a factory method on the
         // activity component.
         ActivityComponent activityComponent = ((FragmentComponent) component).activityComponent;
         fragment.gpsDataInvalid = activityComponent.createThemedDialog();
         fragment.errorDialog = activityComponent.createDialogHelper();
         fragment.infoDialog = activityComponent.createActivityHelper();
      }
   }

   @CallSuper
   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.initComponentContext();
      this.inject();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @MainThread
   @CallSuper
   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper componentContext = this.componentContext;
      // A wrapper from an earlier attach must belong to the same activity, which rejects
      // reattaching a retained fragment elsewhere.
      AppUtils.checkArgument(
              componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
              "onAttach called multiple times with different Context! Hilt Fragments"
                      + " should not be retained."
      );
      this.initComponentContext();
      this.inject();
   }
}
