/*
 * Base for view models that gathers disposables in a CompositeDisposable and can observe a
 * Lifecycle. bindLifecycle stores the owner and registers this object with it; onCleared disposes
 * everything gathered and, if an owner was bound, removes this observer from it.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class BaseAndroidViewModel extends AndroidViewModel implements LifecycleObserver {
    public final CompositeDisposable disposables;
    public Lifecycle lifecycle;

    public BaseAndroidViewModel(Application application) {
        super(application);
        this.disposables = new CompositeDisposable();
        application.getClass();
    }

    @Override
    protected void onCleared() {
        this.disposables.clear();
        Lifecycle owner = this.lifecycle;
        if (owner != null) {
            owner.removeObserver(this);
        }
    }

    /**
     * Null is rejected through getClass before reaching the container.
     */
    public final void addDisposable(Disposable disposable) {
        disposable.getClass();
        this.disposables.add(disposable);
    }

    public final String getStringById(int id) {
        Context context = getApplication();
        context.getClass();
        String text = context.getString(id);
        text.getClass();
        return text;
    }

    public final boolean isNetworkAvailable() {
        Application context = getApplication();
        context.getClass();
        // Uses the application set through the super constructor.
        return IntentHelper.isNetworkAvailable(context);
    }

    public final void bindLifecycle(Lifecycle owner) {
        owner.getClass();
        this.lifecycle = owner;
        owner.addObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResumeView() {
    }
}
