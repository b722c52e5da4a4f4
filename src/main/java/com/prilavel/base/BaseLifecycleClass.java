/*
 * Lifecycle observer base whose hooks run on the resume, pause, stop, start and destroy events of
 * the owner it is added to, for subclasses to override. isViewRunning starts true, is set true
 * again on start and false on destroy, so it stays true through pause and stop.
 */
package com.prilavel.base;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

public abstract class BaseLifecycleClass implements LifecycleObserver {

    protected boolean isViewRunning = true;

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResumeView() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPauseView() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStopView() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStartView() {
        isViewRunning = true;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        isViewRunning = false;
    }
}
