package com.prilavel.lorsano.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Service;
import android.content.Intent;

import com.prilavel.badesaba.TestMyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Started with no unfinished gift walk, the step counter stops itself and asks not to be restarted. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestMyApplication.class)
public class StepCounterServiceAppTest {
    @Test
    public void withNothingToCountItStops() {
        StepCounterService service = Robolectric.buildService(StepCounterService.class).create().get();

        assertEquals(Service.START_NOT_STICKY, service.onStartCommand(new Intent(), 0, 1));
        assertTrue(shadowOf(service).isStoppedBySelf());
    }
}
