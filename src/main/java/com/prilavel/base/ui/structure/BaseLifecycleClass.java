/*
 * Lifecycle observer that tracks in isViewRunning whether its owner is between start and destroy;
 * the pause, resume and stop hooks do nothing.
 */
package com.prilavel.base.ui.structure;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

public abstract class BaseLifecycleClass implements LifecycleObserver {
    /**
     * Starts true, so it reads as running even before any ON_START.
     */
    protected boolean isViewRunning = true;

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onStartView() {
        isViewRunning = true;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public final void onPauseView() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public final void onResumeView() {

    }

    /**
     * Subclasses that override this must call super, or the flag stays true.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        isViewRunning = false;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStopView(){

    }

}
