/*
 * Routes four callbacks of MyTodayFragment to its view model or to the fragment itself. Finish and
 * state-change events both reload the screen in the same order: secondary data, loading flag on, a
 * timed refresh coroutine on the background dispatcher, then initial data. Only finish also
 * schedules event sync first, and refresh reloads secondary data alone.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;

public final class FragmentCallbacks implements FinishListener, PersonChangeListener, Refreshable, BackPressHandler {
    public final MyTodayFragment fragment;

    public FragmentCallbacks(MyTodayFragment myTodayFragment) {
        this.fragment = myTodayFragment;
    }

    @Override // unnamed.FinishListener
    public void onFinish() {
        MyTodayFragment myTodayFragment = this.fragment;
        MyTodayFragment.Companion companion = MyTodayFragment.Companion;
        ScreenViewModel viewModel = myTodayFragment.getViewModel();
        EventSyncScheduler.INSTANCE.getClass();
        // Sync work is queued with the application before any reload starts.
        EventSyncScheduler.enqueueSyncWork(viewModel.application3);
        viewModel.loadSecondaryData();
        viewModel.updateLoadingFlag(true);
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), BackgroundDispatcher.INSTANCE, null, new TimedRefreshCoroutine(viewModel, null), 2);
        viewModel.loadInitialData();
    }

    @Override // unnamed.PersonChangeListener
    public void onStateChanged(String str, boolean z) {
        MyTodayFragment myTodayFragment = this.fragment;
        // getClass throws if the binding is null, which is the case once the view is gone.
        myTodayFragment.binding.getClass();
        // 8 and 0 are View.GONE and View.VISIBLE: the hint hides while refreshing or when z is
        // true, and shows only when both are false.
        myTodayFragment.binding.hintLayout.root.setVisibility((myTodayFragment.isRefreshing || z) ? 8 : 0);
        ScreenViewModel viewModel = myTodayFragment.getViewModel();
        viewModel.loadSecondaryData();
        viewModel.updateLoadingFlag(true);
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), BackgroundDispatcher.INSTANCE, null, new TimedRefreshCoroutine(viewModel, null), 2);
        viewModel.loadInitialData();
    }

    @Override // unnamed.Refreshable
    public void onRefresh2() {
        MyTodayFragment myTodayFragment = this.fragment;
        MyTodayFragment.Companion companion = MyTodayFragment.Companion;
        // Refresh reloads secondary data only, without the loading flag or the timed coroutine.
        myTodayFragment.getViewModel().loadSecondaryData();
    }

    @Override // unnamed.BackPressHandler
    public void onBackPressed() {
        MyTodayFragment myTodayFragment = this.fragment;
        MyTodayFragment.Companion companion = MyTodayFragment.Companion;
        myTodayFragment.navigateBack();
    }
}
