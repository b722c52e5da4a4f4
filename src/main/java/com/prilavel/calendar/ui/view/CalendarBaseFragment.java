/*
 * Base fragment that gives its subclasses a component-aware context and injects them once. Both
 * onAttach overloads call ensureComponentContext and then inject. getContext and
 * onGetLayoutInflater hand out context wrappers built by FragmentComponentManager. inject casts
 * the generated component and this fragment, so a subclass must also be a ManageCalendarInfoBase,
 * or the cast throws.
 */
package com.prilavel.calendar.ui.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import app.di4.FragmentComponent;
import app.support.AppUtils;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import com.prilavel.base.ui.structure.BaseFragment;
import com.prilavel.mainmenu.MenuMarker;

public abstract class CalendarBaseFragment extends BaseFragment {
	
	/**
	 * Built lazily on first need and then reused for the fragment's lifetime. Nothing here resets
	 * it.
	 */
	private ContextWrapper componentContext;
	
	/**
	 * Read once, when the wrapper is built. When true, getContext keeps returning the wrapper even
	 * after the base context becomes null.
	 */
	private boolean disableGetContextFix;
	
	private boolean injected = false;
	
	@Override
	public Context getContext() {
		// Before attach, the base context is null and the flag is still false, so this returns
		// null instead of building a wrapper around a null context.
		if (super.getContext() == null && !disableGetContextFix) {
			return null;
		}
		ensureComponentContext();
		return componentContext;
	}
	
	public final void ensureComponentContext() {
		if (componentContext == null) {
			componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
			disableGetContextFix = AppUtils.isFragmentContextFixDisabled(super.getContext());
		}
	}
	
	@Override
	public void inject() {
		// Both onAttach overloads call inject, and this flag keeps a second attach from
		// overwriting the injected field.
		if (!injected) {
			injected = true;
			CalendarComponentHolder holder = (CalendarComponentHolder) generatedComponent();
			// The field is set through CalendarNavigationInjector, with the factory provider's
			// value cast to MenuMarker.
			CalendarNavigationInjector.setManageNavigationAndHeaderFactory((ManageCalendarInfoBase) this, (MenuMarker) ((FragmentComponent) holder).manageNavigationAndHeaderFactoryProvider.get());
		}
	}
	
	@CallSuper
	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		ensureComponentContext();
		inject();
	}
	
	@Override
	public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
		// Inflated views get a context wrapped for this fragment, not the plain inflater's
		// context.
		return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
	}
	
	@MainThread
	@CallSuper
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		
		// A second attach is accepted only if the wrapper already belongs to the same activity;
		// otherwise checkArgument fails with the given message.
		AppUtils.checkArgument(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments" + " should not be retained.");
		
		ensureComponentContext();
		inject();
	}
}
