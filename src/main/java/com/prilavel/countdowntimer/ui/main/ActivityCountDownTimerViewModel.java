/*
 * Turns the launching intent into a choice of screen: initBundle reads either the intent's URI or
 * its extras into the page, id, title and date fields, then navigateToFragment picks a fragment
 * from them and posts it on the navigator LiveData for its observer to show.
 */
package com.prilavel.countdowntimer.ui.main;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import com.prilavel.base.ui.structure.mvvm.BaseViewModel;
import com.prilavel.base.util.manageuri.UriQueryParser;
import com.prilavel.countdowntimer.ui.addedit.AddEditCountDownTimerFragment;
import com.prilavel.countdowntimer.ui.list.MainCountDownTimerFragment;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class ActivityCountDownTimerViewModel extends BaseViewModel {

    public static final String COUNTER = "counter";
    public static final String ADD_DAY_COUNTER = "adddaycounter";

    private final MutableLiveData<Fragment> navigator = new MutableLiveData<>();
    /**
     * These defaults mean an unset intent: id -1 is no counter, and an empty title or a
     * non-positive date means nothing to prefill.
     */
    String counterTitle = "";
    String page = COUNTER;
    int counterId = -1;
    long counterDate = 0L;

    public ActivityCountDownTimerViewModel(Application application) {
        super(application);
    }

    /**
     * Decodes percent-encoded query text as UTF-8, so "My%20Trip" becomes "My Trip"; the checked
     * exception is rethrown unchecked.
     */
    public static String decodeUtf8(String s) {
        try {
            return URLDecoder.decode(s, "utf-8");
        } catch (UnsupportedEncodingException ex) {
            throw new IllegalStateException(ex);
        }
    }

    private void extractBundle(Bundle bundle) {
        page = bundle.getString(CountDownTimerExtraKey.PAGE.getKey(), COUNTER);
        counterId = bundle.getInt(CountDownTimerExtraKey.ID.getKey(), -1);
        counterTitle = bundle.getString(CountDownTimerExtraKey.TITLE.getKey(), "");
        counterDate = bundle.getLong(CountDownTimerExtraKey.DATE.getKey());
    }

    private void extractUri(Uri uri) {
        UriQueryParser parser = new UriQueryParser(uri);
        // The page name comes from the URI host; id, title and date come from its query, with "-1"
        // or an empty string when absent.
        page = uri.getHost();
        counterId = Integer.parseInt(parser.lookup(CountDownTimerExtraKey.ID.getKey(), "-1"));
        counterTitle = decodeUtf8(parser.lookup(CountDownTimerExtraKey.TITLE.getKey(), ""));
        // A missing date gives -1 here but 0 from the extras; either one fails the counterDate > 0
        // test.
        counterDate = Long.parseLong(parser.lookup(CountDownTimerExtraKey.DATE.getKey(), "-1"));
    }

    private void navigateToFragment() {
        Fragment fragment;
        // Branch order matters: a known id wins over title and date, so page "adddaycounter" with
        // id 5 edits counter 5 even if a title is present, while with id -1 a title "Trip" opens
        // the add form prefilled.
        if (page.equalsIgnoreCase(COUNTER) && counterId != -1) {
            fragment = MainCountDownTimerFragment.getInstance(counterId);
        } else if (page.equalsIgnoreCase(ADD_DAY_COUNTER) && counterId != -1) {
            fragment = AddEditCountDownTimerFragment.getInstance(counterId);
        } else if (!counterTitle.isEmpty()) {
            fragment = AddEditCountDownTimerFragment.getInstance(counterTitle, counterDate);
        } else if (counterDate > 0) {
            fragment = AddEditCountDownTimerFragment.getInstance(counterTitle, counterDate);
        } else {
            fragment = MainCountDownTimerFragment.getInstance();
        }
        navigator.setValue(fragment);
    }

    public MutableLiveData<Fragment> getNavigator() {
        return navigator;
    }

    public void initBundle(Intent intent) {
        Bundle bundle = intent.getExtras();
        // URI data takes precedence over extras; with neither, the fields are left as they were
        // and navigation still runs on them.
        if (intent.getData() != null) {
            Uri uri = intent.getData();
            extractUri(uri);
        } else if (bundle != null) {
            extractBundle(bundle);
        }
        navigateToFragment();
    }
}
