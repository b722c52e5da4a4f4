/*
 * Gives the charity detail fragment a component-wrapped Context and runs its field injection once.
 * Both onAttach overloads cache the wrapper through initComponentContext and then call inject,
 * which takes dialog helpers from the activity component and stores them on the fragment through
 * CharityDetailFragmentInjector. getContext and onGetLayoutInflater hand out the wrapped context,
 * so callers and inflated views see it instead of the bare host context.
 */
package com.prilavel.payment.charity.ui.detail;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.di4.ActivityComponent;
import app.di4.FragmentComponent;
import app.support.AppUtils;

import com.prilavel.base.ui.structure.mvvm.BaseMVVMFragment;

public abstract class CharityDetailBaseFragment extends BaseMVVMFragment
{
	private ContextWrapper componentContext;

	/**
	 * Read once, when the wrapper is built; when true, getContext keeps returning the cached
	 * wrapper after detach instead of null.
	 */
	private boolean disableGetContextFix;

	private boolean injected = false;

	@Override
	public Context getContext()
	{
		if (super.getContext() == null && !disableGetContextFix)
		{
			return null;
		}
		initComponentContext();
		return componentContext;
	}

	@Override
	public void inject()
	{
		// Both onAttach overloads can run during one attach, so this flag keeps the dialogs from
		// being assigned twice.
		if (injected)
		{
			return;
		}
		injected = true;
		// The casts assume the generated component is both a CharityDetailComponent and a
		// FragmentComponent, and that this is a CharityDetailFragment; anything else throws
		// ClassCastException.
		CharityDetailComponent component = (CharityDetailComponent) generatedComponent();
		CharityDetailFragment fragment = (CharityDetailFragment) this;
		ActivityComponent activityComponent = ((FragmentComponent) component).activityComponent;
		CharityDetailFragmentInjector.setErrorDialog(fragment, activityComponent.createDialogHelper());
		CharityDetailFragmentInjector.setErrorPaymentDialog(fragment, activityComponent.createDialogHelper());
		CharityDetailFragmentInjector.setInfoDialog(fragment, activityComponent.createActivityHelper());
	}

	/**
	 * Caches the Fragment's Context, wrapped for the component, into the componentContext field.
	 */
	public final void initComponentContext()
	{
		// The wrapper is built only once, so a later attach keeps the first one;
		// onAttach(Activity) checks that the activity has not changed.
		if (componentContext == null)
		{
			Context context = super.getContext();
			componentContext = FragmentComponentManager.createContextWrapper(context, this);
			disableGetContextFix = AppUtils.isFragmentContextFixDisabled(super.getContext());
		}
	}

	@CallSuper
	@Override
	public void onAttach(Context context)
	{
		super.onAttach(context);
		initComponentContext();
		inject();
	}

	@Override
	public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState)
	{
		LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
		// Cloning with the wrapper gives views inflated through this fragment the component
		// context.
		return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
	}

	@CallSuper
	@MainThread
	@Override
	public void onAttach(Activity activity)
	{
		super.onAttach(activity);
		ContextWrapper wrapper = componentContext;
		AppUtils.checkArgument(wrapper == null || FragmentComponentManager.findActivity(wrapper) ==
				activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		initComponentContext();
		inject();
	}
}
