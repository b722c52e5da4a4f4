package com.prilavel.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.badesaba.R;
import com.prilavel.badesaba.LocalServer;
import com.prilavel.badesaba.ReturningStartTest;
import com.prilavel.badesaba.TestMyApplication;
import com.prilavel.calendar.ui.activity.CalendarActivity;
import com.prilavel.search.ui.activity.SearchActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executors;

import app.di4.AppComponent;
import app.search.model.ResultModel;
import dagger.hilt.android.EntryPointAccessors;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Search from the main screen's header, offline: the stored list's items whose tags the word holds are shown. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestMyApplication.class)
public class SearchAppTest {
    private static ResultModel item(String title, String... tags) {
        return new ResultModel(title, "badesaba://" + title, Arrays.asList(tags), false, "deeplink", "", null);
    }

    @Test
    public void aWordFindsTheItemsTaggedWithIt() throws Exception {
        CalendarActivity main = ReturningStartTest.startMainScreen();
        // The device's offline list (as the list updater stores the server's), written off the main thread as Room asks.
        AppComponent component = (AppComponent) EntryPointAccessors.fromApplication(RuntimeEnvironment.getApplication(),
                unnamed.InitialAppConfigEntryPoint.class);
        List<ResultModel> stored = Arrays.asList(item("Azan settings", "azan"), item("Azan report", "azan", "report"),
                item("Weather", "weather"));
        Executors.newSingleThreadExecutor().submit(() -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> AppComponent.Companion.provideSearchResultsRepository(component).updateDefaultSearchInList(stored, c))).get();

        main.findViewById(R.id.fiMainHeaderSearchItem).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), started.getComponent().getClassName());
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, started).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        EditText box = search.findViewById(R.id.edtSearchBox);

        // A blank word is no search: nothing is looked for.
        box.setText("  ");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(Looper.getMainLooper()).idle();
        TextView notFound = search.findViewById(R.id.tvNotFoundSearchTitle);
        assertEquals("", notFound.getText().toString());
        assertFalse(search.findViewById(R.id.fiLoadingIcon).isShown());

        box.setText("azan times");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView results = search.findViewById(R.id.rcSearchResults);
        LocalServer.await(() -> results.getVisibility() == View.VISIBLE && results.getChildCount() == 2);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < results.getChildCount(); i++)
            titles.add(((TextView) results.getChildAt(i).findViewById(R.id.tv_title)).getText().toString());
        Collections.sort(titles);
        assertEquals(Arrays.asList("Azan report", "Azan settings"), titles);

        // A word no item is tagged with: the not-found page names it, the list goes.
        box.setText("qibla");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        LocalServer.await(() -> notFound.isShown());
        assertTrue(notFound.getText().toString().contains("qibla"));
        assertEquals(View.GONE, results.getVisibility());
    }
}
