/*
 * A deferred action tied to one event. invoke maps the stored index to a CalendarAction built from
 * the event's fields, sends it through the view model and returns VoidResult.INSTANCE. The index
 * is fixed at construction, so an instance issues the same action every time it runs.
 */
package unnamed;

public final class EventEmitterTask implements Producer {
    public final EventState event;
    public final int index;
    public final EventViewModel emitter;
    public EventEmitterTask(EventViewModel eventViewModel, EventState eventState, int i) {
        this.index = i;
        this.emitter = eventViewModel;
        this.event = eventState;
    }
    @Override
    public final Object invoke() {
        int i = this.index;
        EventState eventState = this.event;
        EventViewModel eventViewModel = this.emitter;
        // 0 edits, 1 shares, 2 adds participants and 3 deletes the event. Any other value,
        // negatives included, falls through to deleting participants.
        switch (i) {
            case 0:
                eventViewModel.sendResult(new CalendarAction.EditEvent(eventState.id, eventState.startDate));
                return VoidResult.INSTANCE;
            case 1:
                eventViewModel.sendResult(new CalendarAction.Share(eventState.title, eventState.shareLink));
                return VoidResult.INSTANCE;
            case 2:
                eventViewModel.sendResult(new CalendarAction.AddParticipants(eventState.id, eventState.startDate));
                return VoidResult.INSTANCE;
            case 3:
                eventViewModel.sendResult(new CalendarAction.DeleteEvent(eventState));
                return VoidResult.INSTANCE;
            default:
                eventViewModel.sendResult(new CalendarAction.DeleteParticipants(eventState.id, eventState.startDate));
                return VoidResult.INSTANCE;
        }
    }
}
