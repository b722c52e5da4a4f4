/*
 * Feeds the widget's collection view by giving each request a new WidgetTabStatusFactory built on
 * the application context.
 */
package com.prilavel.widget.widgettabstatus;

import android.content.Intent;
import android.widget.RemoteViewsService;

import unnamed.WidgetTabStatusFactory;

public class WidgetTabStatusService extends RemoteViewsService {

    @Override
    public final RemoteViewsFactory onGetViewFactory(Intent intent) {
        return new WidgetTabStatusFactory(getApplicationContext());
    }


}
