/*
 * Bound callable for DurationViewModel.onDurationSelected: invoke reads the chosen item's id as
 * minutes, maps it to a DurationOption and stores it in the view model's state.
 */
package unnamed;

import kotlin.Unit;

public final class DurationSelectionAction
        extends AdhanRequest implements Mapper {
    public DurationSelectionAction(Object receiver) {
        // The super call records the arity, the receiver, the owner class, the method name and its
        // JVM signature.
        super(1, receiver, DurationViewModel.class, "onDurationSelected", "onDurationSelected(Lcom/prilavel/base/ui/bottomsheet/model/RadioButtonItemModel;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        RadioButtonItemModel item = (RadioButtonItemModel) obj;
        item.getClass();
        DurationViewModel durationViewModel = (DurationViewModel) this.receiver;
        durationViewModel.getClass();
        Object value;
        // Compare-and-set loop: if another writer changes state between read and write,
        // compareAndSet fails and the copy is rebuilt from the fresh value, so no concurrent
        // update is lost.
        do {
            value = durationViewModel.state.getValue();
        } while (!durationViewModel.state.compareAndSet(value, AddEventUiState.copy$default(((AddEventUiState) value), null, null, null, null, DurationOption.Companion.fromMinutes(item.id), null, false, null, false, null, null, null, null, null, null, null, null, 131055)));

        return Unit.INSTANCE;
    }
}
