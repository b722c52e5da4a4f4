/*
 * Abstract bottom-sheet base that attaches the fragment to a Hilt fragment component. It builds a
 * FragmentComponentManager lazily and wraps the host context so that getContext and the layout
 * inflater resolve through that component. It also runs injection on attach. Both onAttach
 * overloads follow the same order: initialize the context wrapper, then inject. The wrapper, the
 * manager and the injected flag are each set once and then reused.
 */
package com.prilavel.events.presentation.ui.featureFlagBottomSheet;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.prilavel.base.ui.structure.mvvm.BaseMVVMBottomSheet;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;


import dagger.hilt.internal.GeneratedComponentManager;

import app.support.AppUtils;

public abstract class Hilt_EventFeatureFlagBottomSheet extends BaseMVVMBottomSheet implements GeneratedComponentManager {
   private ContextWrapper componentContext;
   /**
    * Volatile so that a manager fully built under the lock is seen by threads that read it without
    * taking the lock.
    */
   private volatile FragmentComponentManager componentManager;
   private final Object componentManagerLock;
   private boolean disableGetContextFix;
   private boolean injected;

   public Hilt_EventFeatureFlagBottomSheet() {
      Object lock = new Object();
      this.componentManagerLock = lock;
      this.injected = false;
   }

   /**
    * Double-checked locking. The unlocked null test skips the lock once a manager exists, and the
    * second test inside the lock stops two racing threads from each creating one. At most one
    * manager is built.
    */
   public final FragmentComponentManager fragmentComponentManager() {
      if (this.componentManager == null) {
         Object lock = this.componentManagerLock;
         synchronized (lock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }
      return this.componentManager;
   }

   /**
    * Runs its body only the first time. Later calls keep the first wrapper and the first reading
    * of the context-fix flag.
    */
   private void initializeComponentContext() {
      if (this.componentContext == null) {
         Context context = super.getContext();
         this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
         this.disableGetContextFix = AppUtils.isFragmentContextFixDisabled(super.getContext());
      }
   }

   public GeneratedComponentManager componentManager() {
      return this.fragmentComponentManager();
   }

   /**
    * Public and not final, so a subclass can supply its own manager. It is reached only through
    * fragmentComponentManager, which calls it at most once.
    */
   public FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   @Override
   public final Object generatedComponent() {
      return this.fragmentComponentManager().generatedComponent();
   }

   @Override
   public Context getContext() {
      // Returns null while the fragment has no base context, unless the flag read in
      // initializeComponentContext is set. Otherwise it returns the component-aware wrapper.
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      } else {
         this.initializeComponentContext();
         return this.componentContext;
      }
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
      // Wraps the default factory with Hilt's fragment factory, so view models requested through
      // this fragment are created via the component.
      return DefaultViewModelFactories.getFragmentFactory(this, defaultFactory);
   }

   /**
    * The flag is set before the component is fetched. Because both onAttach overloads call this,
    * injection still happens at most once.
    */
   public void inject() {
      if (!this.injected) {
         this.injected = true;
         FragmentComponent component = (FragmentComponent) this.generatedComponent();
         EventFeatureFlagBottomSheet eventFeatureFlagBottomSheet = (EventFeatureFlagBottomSheet) this;
         // throws if the component is null
         component.getClass();
      }
   }

   @Override
   @CallSuper
   public void onAttach(Context context) {
      super.onAttach(context);
      this.initializeComponentContext();
      this.inject();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // Clones the inflater so that views inflated for this sheet see the component-aware context.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   @CallSuper
   @MainThread
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper componentContext = this.componentContext;
      // The condition passed in is true only when no wrapper exists yet or the wrapper belongs to
      // this same activity. It guards the cached wrapper against pointing at an earlier activity.
      AppUtils.checkArgument(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
              "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeComponentContext();
      this.inject();
   }
}
