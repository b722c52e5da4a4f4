/*
 * Injects dependencies into the widget receiver the first time it receives a broadcast, then hands
 * the intent to the normal AppWidgetProvider dispatch. Double-checked locking on the volatile flag
 * lets injection run only once, even when broadcasts arrive on several threads.
 */
package com.prilavel.widget.widget_religious_times.ui.religious_widget;

import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import android.appwidget.AppWidgetProvider;

import widgetinjection.ReligiousTimesWidget_GeneratedInjector;

import app.di4.AppComponent;

public abstract class Hilt_ReligiousTimesWidget extends AppWidgetProvider {
    public volatile boolean injected = false;
    public final Object lock = new Object();

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!injected) {
            synchronized (lock) {
                // Checked again inside the lock, so a thread that waited while another injected
                // does not inject a second time.
                if (!injected) {
                    ((AppComponent) (ReligiousTimesWidget_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectReligiousTimesWidget((ReligiousTimesWidget) this);
                    injected = true;
                }
            }
        }
        super.onReceive(context, intent);
    }
}
