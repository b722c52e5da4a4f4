package com.prilavel.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Service;
import android.content.Intent;

import com.prilavel.badesaba.TestMyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

/** The time service listens to the clock's minute ticks from its first start until it is destroyed, and asks to be restarted. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestMyApplication.class)
public class UpdateServiceTimeAppTest {
    private static long tickListeners() {
        return shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream()
                .filter(w -> w.getIntentFilter().hasAction(Intent.ACTION_TIME_TICK)).count();
    }

    @Test
    public void listensToTicksWhileRunning() {
        ServiceController<UpdateServiceTime> controller = Robolectric.buildService(UpdateServiceTime.class).create();
        assertEquals(Service.START_STICKY, controller.get().onStartCommand(new Intent(), 0, 1));
        controller.get().onStartCommand(new Intent(), 0, 2);
        assertEquals(1, tickListeners());

        controller.destroy();
        assertEquals(0, tickListeners());
    }
}
