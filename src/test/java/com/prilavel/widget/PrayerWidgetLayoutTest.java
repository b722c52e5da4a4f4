package com.prilavel.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RemoteViews;

import com.prilavel.badesaba.R;
import com.prilavel.badesaba.databinding.NotificationDateBinding;
import com.prilavel.badesaba.databinding.WidgetLayoutBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The main widget's layout serves both its binding, which finds the views by the literal ids of the first
 * commit, and the home screen, which can only inflate the view classes RemoteViews allows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // resources only
public class PrayerWidgetLayoutTest {
    @Test
    public void widgetLayoutBindsByLiteralIdsAndInflatesAsRemoteViews() {
        Context context = RuntimeEnvironment.getApplication();
        WidgetLayoutBinding binding = WidgetLayoutBinding.inflate(LayoutInflater.from(context));
        assertEquals(2131362710, R.id.clockLl);
        assertSame(binding.clockLl, binding.getRoot().findViewById(2131362710));

        View remote = new RemoteViews(context.getPackageName(), R.layout.widget_layout)
                .apply(context, new FrameLayout(context));
        assertEquals(binding.getRoot().getClass(), remote.getClass());

        NotificationDateBinding notification = NotificationDateBinding.inflate(LayoutInflater.from(context));
        View remoteNotification = new RemoteViews(context.getPackageName(), R.layout.notification_date)
                .apply(context, new FrameLayout(context));
        assertEquals(notification.getRoot().getClass(), remoteNotification.getClass());
    }
}
