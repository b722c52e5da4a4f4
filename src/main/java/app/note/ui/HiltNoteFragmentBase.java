/*
 * Supplies the Hilt setup for NoteFragment. On attach it creates a component context wrapper once,
 * then fills five fields of the fragment from its fragment and activity components. getContext
 * hands out that wrapper instead of the raw context. The activity-based onAttach also checks that
 * a repeat attach comes from the same activity. Both attach paths call initComponentContext before
 * inject, so the wrapper exists before any injected code asks for the context.
 */
package app.note.ui;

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
import app.ui.widget.ToolbarBuilder;

import com.prilavel.base.ui.structure.mvvm.BaseMVVMFragment;
import com.prilavel.reminderNote.ui.note.details.NoteFragment;

/**
 * Injects NoteFragment's fields once per instance, and wraps its context and inflater in Hilt's
 * fragment context wrapper.
 */
public abstract class HiltNoteFragmentBase extends BaseMVVMFragment {
    /**
     * Guards inject so that repeated attaches do not replace the fields already injected.
     */
    private boolean injected = false;

    /**
     * Created lazily and kept for the instance's life; it stays null until the first attach or
     * getContext call builds it.
     */
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;

    public final void initComponentContext() {
        // Only the first call builds the wrapper and reads the fix flag; later attaches reuse the
        // wrapper made around the first context.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = AppUtils.isFragmentContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // While detached, super.getContext() is null, and unless the fix is disabled this returns
        // null; otherwise the wrapper is returned, created on demand if needed.
        if (super.getContext() == null && !disableGetContextFix)
            return null;
        initComponentContext();
        return componentContext;
    }

    @Override
    public void inject() {
        if (injected)
            return;
        injected = true;
        // These casts assume the instance is a NoteFragment backed by a FragmentComponent;
        // anything else throws ClassCastException.
        NoteFragment_GeneratedInjector injector = (NoteFragment_GeneratedInjector) generatedComponent();
        NoteFragment fragment = (NoteFragment) this;
        FragmentComponent fragmentComponent = (FragmentComponent) injector;
        ActivityComponent activityComponent = fragmentComponent.activityComponent;
        fragment.saveInfoDialog = activityComponent.createActivityHelper();
        fragment.deleteWarningDialog = activityComponent.createFormHelper();
        fragment.fullScreenAlertPermissionUtil = fragmentComponent.createNetworkHelper();
        fragment.alarmPermissionChecker = fragmentComponent.createStorageHelper();
        fragment.builder = new ToolbarBuilder();
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each inflater is cloned around a Hilt fragment context wrapper, so views inflated through it receive the
        // wrapper as their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    @SuppressWarnings("deprecation")
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // A wrapper left from an earlier attach must belong to this same activity; a different one
        // fails the argument check instead of silently reusing the old wrapper.
        AppUtils.checkArgument(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }
}
