/*
 * Click listener that acts on one timeline item according to kind. Kind 0 toggles the item's check
 * state: it logs CheckBoxClick and launches DelayedRefreshJob in the view model's scope with the
 * item id and the inverted isChecked. Every other kind asks the navigator to open the item's
 * notification target by type and event id. A missing wrapper or navigator makes the click do
 * nothing.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;

import android.view.View;

public final class TimelineClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final DialogHelper helper;
    public final TimelineUiModel item;

    public TimelineClickDispatcher(DialogHelper helper, TimelineUiModel item, int kind) {
        this.kind = kind;
        this.helper = helper;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        TimelineUiModel timelineUiModel = this.item;
        DialogHelper helper = this.helper;
        switch (kind) {
            case 3: 
            case 2: 
            case 1: 
            default: {
                TimelineNavigator navigator = helper.navigator;
                if (navigator == null) break;
                navigator.openNotificationTarget(timelineUiModel.type, timelineUiModel.eventId);
                break;
            }
            case 0: {
                CheckListener wrapper = helper.wrapper;
                if (wrapper == null) break;
                long itemId = timelineUiModel.id;
                boolean checked = !timelineUiModel.isChecked;
                TimelineScreen delegate = wrapper.delegate;
                delegate.getFirebaseLogger().log(AnalyticsEvent3.CheckBoxClick);
                ScreenViewModel viewModel = delegate.getViewModel();
                TaskDispatcher dispatcher = DispatcherProvider.dispatcher;
                BuildersKt.launch$default(ViewModelKt.getViewModelScope(viewModel), CoroutineConstants.DEFAULT_CONTEXT, null, new DelayedRefreshJob(viewModel, itemId, checked, null), 2);
            }
        }
    }
}
