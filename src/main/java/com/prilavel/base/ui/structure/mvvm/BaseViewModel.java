package com.prilavel.base.ui.structure.mvvm;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Base of the screens' view models: an AndroidViewModel that keeps the subscriptions its requests
 * hand it through addDisposable and disposes of them all when the view model is cleared. A screen
 * hands it its Lifecycle (setLifeCycleOwner) to have onResumeView and onDestroy called; the
 * observer is removed when the view model is cleared.
 */
public class BaseViewModel extends AndroidViewModel implements LifecycleObserver {

    protected final CompositeDisposable compositeDisposable = new CompositeDisposable();

    private Lifecycle lifecycle;

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    public String getString(int resId) {
        return getApplication().getString(resId);
    }

    public String getString(int resId, Object... formatArgs) {
        return getApplication().getString(resId, formatArgs);
    }

    /** True when the device has an active network. */
    public boolean isNetworkConnected() {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        return connectivityManager != null && connectivityManager.getActiveNetworkInfo() != null;
    }

    public void addDisposable(Disposable disposable) {
        compositeDisposable.add(disposable);
    }

    public void setLifeCycleOwner(Lifecycle owner) {
        lifecycle = owner;
        owner.addObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResumeView() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
    }

    @Override
    protected void onCleared() {
        compositeDisposable.clear();
        if (lifecycle != null) {
            lifecycle.removeObserver(this);
        }
        super.onCleared();
    }
}
