/*
 * Hilt-style base fragment that creates its component lazily, wraps the fragment's context and
 * layout inflater in a ContextWrapper, and injects once on attach. The injection casts this to
 * LogsFragment and sets its logDao from the singleton ApplicationDatabase, so only LogsFragment
 * can extend it. Both onAttach overloads call ensureComponentManager before they inject.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.prilavel.database.room.ApplicationDatabase;

public abstract class BaseHiltFragment2 extends Fragment implements ComponentProvider {
    /**
     * Created on first need from the fragment's base context. It is what getContext hands out
     * afterwards.
     */
    public ContextWrapper componentManager;
    public volatile FragmentComponentManager generatedComponent;
    /**
     * Despite its name, this holds the result of ContextFixFlags.isGetContextFixDisabled for the
     * first base context. getContext uses it to decide whether it may return a wrapper even when
     * there is no base context.
     */
    public boolean injected = false;
    public final Object componentLock = new Object();
    /**
     * Guards the one-time injection, so attaching a second time does not replace logDao.
     */
    public boolean injectedFlag = false;

    public BaseHiltFragment2() {}

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.injected = ContextFixFlags.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override 
    public final Context getContext() {
        // When the fragment has no base context, this returns null unless the flag says the fix is
        // disabled. In every other case it returns the wrapper, creating it first if needed.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override 
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper hiltContextWrapper = this.componentManager;
        // Fails if a wrapper already exists for a different activity, which would mean the same
        // fragment instance was attached to two hosts. The super call lets the framework's check
        // that onAttach ran still pass.
        StateChecks.checkState(hiltContextWrapper == null || FragmentComponentManager.findActivity(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!this.injectedFlag) {
            this.injectedFlag = true;
            EntryPointHolder entryPointHolder = (EntryPointHolder) generatedComponent();
            LogsFragment logsFragment = (LogsFragment) this;
            // requireNonNull rejects a null TimelineDao here, before logDao is assigned.
            ApplicationDatabase database = (ApplicationDatabase) ((FragmentComponentImpl) entryPointHolder).singletonComponent.applicationDatabaseProvider.get();
            TimelineDao timelineDao = database.getTimelineDao();
            NullReturnGuard.requireNonNull(timelineDao);
            logsFragment.logDao = timelineDao;
        }
    }

    @Override 
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!this.injectedFlag) {
            this.injectedFlag = true;
            EntryPointHolder entryPointHolder = (EntryPointHolder) generatedComponent();
            LogsFragment logsFragment = (LogsFragment) this;
            ApplicationDatabase database = (ApplicationDatabase) ((FragmentComponentImpl) entryPointHolder).singletonComponent.applicationDatabaseProvider.get();
            TimelineDao timelineDao = database.getTimelineDao();
            NullReturnGuard.requireNonNull(timelineDao);
            logsFragment.logDao = timelineDao;
        }
    }

    @Override 
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Every view inflated by the fragment is given the Hilt wrapper context, which is built on
        // the original inflater.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override 
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field keeps the lock-free read safe, and
        // componentLock makes sure only one FragmentComponentManager is ever created.
        if (this.generatedComponent == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponent == null) {
                    this.generatedComponent = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponent.generatedComponent();
    }

    @Override 
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelStoreOwnerHelper.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public BaseHiltFragment2(int layoutId) {
        super(layoutId);
    }
}
