/*
 * Gives each reminder widget's collection view a new RemindWidgetFactory on the application
 * context, whatever the intent holds.
 */
package com.prilavel.widget.widgetremind;

import android.content.Intent;
import android.widget.RemoteViewsService;

import unnamed.RemindWidgetFactory;

public class WidgetRemindService extends RemoteViewsService {
    @Override
    public final RemoteViewsFactory onGetViewFactory(Intent intent) {
        return new RemindWidgetFactory(getApplicationContext());
    }
}
