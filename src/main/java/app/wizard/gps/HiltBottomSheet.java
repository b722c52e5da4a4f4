/*
 * Base bottom sheet that ties a fragment into Hilt injection. On attach it wraps the host context
 * in a fragment-scoped context once and injects once. getContext and the layout inflater both hand
 * out that wrapper, so lookups and inflated views reach the fragment's component. The component
 * manager is built lazily and is shared across threads. inject casts this to
 * LocationSetBottomSheetFragment, so any other subclass throws ClassCastException there.
 */
package app.wizard.gps;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import app.support.AppUtils;
import app.viewmodel3.HiltViewModelFactoryProvider;

import com.prilavel.base.ui.structure.mvvm.BaseMVVMBottomSheet;
import com.prilavel.wizard.ui.gps.LocationSetBottomSheetFragment;

public abstract class HiltBottomSheet extends BaseMVVMBottomSheet implements GeneratedComponentManager {
   private ContextWrapper componentContext;
   /**
    * Read once together with the wrapper; when true, getContext keeps returning the wrapper even
    * after the base context is gone.
    */
   private boolean disableGetContextFix;
   private volatile FragmentComponentManager componentManager;
   private final Object componentManagerLock = new Object();
   /**
    * Guards inject, so the two onAttach overloads and repeated attaches inject only once.
    */
   private boolean injected = false;

   public final void initComponentContext() {
      // The wrapper is created only on the first call, so it stays bound to the context present at
      // first attach.
      if (this.componentContext == null) {
         Context parentContext = super.getContext();
         this.componentContext = FragmentComponentManager.createContextWrapper(parentContext, this);
         this.disableGetContextFix = AppUtils.isFragmentContextFixDisabled(super.getContext());
      }
   }

   public GeneratedComponentManager componentManager() {
      return this.lazyComponentManager();
   }

   public FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   @Override
   public final Object generatedComponent() {
      return this.lazyComponentManager().generatedComponent();
   }

   @Override
   public Context getContext() {
      // Until the wrapper is built this flag is false, so an unattached fragment reports null
      // instead of wrapping a null context.
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      }
      this.initComponentContext();
      return this.componentContext;
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return HiltViewModelFactoryProvider.createHiltViewModelFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public void inject() {
      if (!this.injected) {
         this.injected = true;
         // The generated component must be a ProfileFormComponent2 and this a
         // LocationSetBottomSheetFragment, or the casts throw.
         ProfileFormComponent2 component = (ProfileFormComponent2) this.generatedComponent();
         LocationSetBottomSheetFragment fragment = (LocationSetBottomSheetFragment) this;
         // the component has nothing to inject here, it only has to be present
         component.getClass();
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
      // Views inflated through the cloned inflater get a context wrapped for this fragment, so
      // they can reach its component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   public final FragmentComponentManager lazyComponentManager() {
      // Double-checked locking: the volatile field publishes the built manager to other threads,
      // and the lock keeps createComponentManager to one call.
      if (this.componentManager == null) {
         synchronized (this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }
      return componentManager;
   }

   @MainThread
   @CallSuper
   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper componentContext = this.componentContext;
      // A wrapper from an earlier attach must belong to the same activity, so attaching a retained
      // fragment to a new activity fails this check.
      AppUtils.checkArgument(
              componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
              "onAttach called multiple times with different Context! Hilt Fragments"
                      + " should not be retained."
      );
      this.initComponentContext();
      this.inject();
   }
}
