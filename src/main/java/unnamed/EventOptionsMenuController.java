/*
 * Builds the event detail screen's options menu from the view model's current event and hands it
 * back to the view model as a ShowMenu result. It also routes back presses to the host activity's
 * back handler. Nothing is emitted while the state holds no event.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

import com.prilavel.badesaba.R;

public final class EventOptionsMenuController implements DialogAction, MenuOwner {
    public final EventDetailFragment fragment;

    public EventOptionsMenuController(EventDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void refresh() {
        List mutableListOf;
        EventDetailFragment eventDetailFragment = this.fragment;
        EventDetailFragment.Companion companion = EventDetailFragment.Companion;
        EventViewModel viewModel = eventDetailFragment.getViewModel();
        EventState eventState = ((EventUiState) viewModel.mutableState.getValue()).event;
        // With no event loaded yet, no menu is sent at all.
        if (eventState == null) {
            return;
        }
        List items = CollectionsKt.createListBuilder();
        // Only the host gets share, edit info, add/edit participants and delete participants, in
        // that order; every user gets delete event as the last item.
        if (eventState.isHost) {
            Integer drawable = R.drawable.ic_event_left_arrow;
            // Each item's EventEmitterTask carries the view model, the event and its own code from
            // 0 to 4, so each entry has its own task.
            items.add(new EventMenuItem(new UiText.ResourceUiText(R.string.share), Integer.valueOf(R.drawable.ic_drawer_share), null, null, false, new EventEmitterTask(viewModel, eventState, 1), 28, null));
            items.add(new EventMenuItem(new UiText.ResourceUiText(R.string.editEventInfo), Integer.valueOf(R.drawable.ic_pencil), null, drawable, false, new EventEmitterTask(viewModel, eventState, 0), 20, null));
            items.add(new EventMenuItem(new UiText.ResourceUiText(R.string.addAndEditParticipant), Integer.valueOf(R.drawable.ic_user_add), null, drawable, false, new EventEmitterTask(viewModel, eventState, 2), 20, null));
            // The boolean argument is true only when the event has more than one participant.
            items.add(new EventMenuItem(new UiText.ResourceUiText(R.string.deleteParticipants), Integer.valueOf(R.drawable.ic_user_remove), null, drawable, eventState.participants.size() > 1, new EventEmitterTask(viewModel, eventState, 4), 4, null));
        }
        items.add(new EventMenuItem(new UiText.ResourceUiText(R.string.deleteEvent), Integer.valueOf(R.drawable.ic_recycle_bin), null, R.drawable.ic_event_left_arrow, false, new EventEmitterTask(viewModel, eventState, 3), 20, null));
        mutableListOf = CollectionsKt.build(items);
        // The menu is not displayed here; it goes out through the view model's sendResult.
        viewModel.sendResult(new CalendarAction.ShowMenu(mutableListOf));
    }

    @Override
    public void onBackPressed() {
        EventDetailFragment.Companion companion = EventDetailFragment.Companion;
        Event event = this.fragment.getHostActivity();
        // A missing host activity or a missing back handler makes the press a no-op.
        if (event != null) {
            BackHandler backHandler = event.getBackHandler();
            if (backHandler != null) {
                backHandler.handleBack();
            }
        }
    }
}
