/*
 * Base for the media fragment that gives it a dependency-injection component context and runs its
 * injection once. Both onAttach overloads build the wrapped context and then call inject.
 * getContext and onGetLayoutInflater hand out that wrapper, so callers and inflated views see the
 * component context.
 */
package app.media;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import app.support.AppUtils;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.ui.widget.ToolbarBuilder;

import com.prilavel.base.ui.structure.mvvm.BaseMVVMFragment;
import com.prilavel.media.main.ui.MediaFragment;

public abstract class GeneratedComponentFragment extends BaseMVVMFragment {

    /**
     * Created once on first need and then reused. It wraps the fragment's context as it was at
     * that moment.
     */
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    private boolean injected = false;

    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            Context currentComponentContext = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(currentComponentContext, this);
            this.disableGetContextFix = AppUtils.isFragmentContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        Context context;
        // Before attachment super.getContext() is null, so this returns null unless the context
        // fix is disabled.
        if (super.getContext() == null && !this.disableGetContextFix) {
            context = null;
        } else {
            ensureComponentContext();
            context = this.componentContext;
        }
        return context;
    }

    @Override
    public void inject() {
        // The flag stops repeated attaches from injecting twice. The cast to MediaFragment means
        // only that subclass can use this base.
        if (!this.injected) {
            this.injected = true;
            MediaFragmentInjector generatedComponent = (MediaFragmentInjector) generatedComponent();
            MediaFragment mediaFragment = (MediaFragment) this;
            mediaFragment.builder = new ToolbarBuilder();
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
        LayoutInflater cloneInContext = super.onGetLayoutInflater(savedInstanceState);
        // Inflaters cloned here carry the component wrapper, so inflated views can reach the
        // fragment's bindings.
        return cloneInContext.cloneInContext(FragmentComponentManager.createContextWrapper(cloneInContext, this));
    }

    @MainThread
    @CallSuper
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A fragment re-attached to a different activity fails this check, so the wrapper always
        // belongs to one activity.
        AppUtils.checkArgument(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureComponentContext();
        inject();
    }

}
