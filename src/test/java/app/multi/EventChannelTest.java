package app.multi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import app.data.TaggedValue;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A card update posted on the app's event channel reaches its subscribers on the main thread, and no other channel's. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EventChannelTest {

    @Test
    public void postedEventReachesOnlyTheSameChannelOnTheMainThread() throws InterruptedException {
        List<String> onDefault = new ArrayList<>();
        List<String> onSecondary = new ArrayList<>();
        List<Boolean> onMainThread = new ArrayList<>();
        Disposable first = EventChannel.getDefault().subscribe(event -> {
            onDefault.add(event.key + "/" + event.label);
            onMainThread.add(Looper.myLooper() == Looper.getMainLooper());
        });
        Disposable second = EventChannel.getSecondary().subscribe(event -> onSecondary.add(event.label));
        // subscribeOn(io): the subscriptions are made on a background thread
        for (int i = 0; i < 200 && !(EventChannel.getDefault().subject.hasObservers()
                && EventChannel.getSecondary().subject.hasObservers()); i++) {
            Thread.sleep(10);
        }
        EventChannel.getDefault().post(new TaggedValue("dayCounterCard", "update"));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("dayCounterCard/update"), onDefault);
        assertEquals(List.of(true), onMainThread);
        assertTrue(onSecondary.isEmpty());
        first.dispose();
        second.dispose();
    }
}
