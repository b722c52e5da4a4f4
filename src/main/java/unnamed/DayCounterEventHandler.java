/*
 * Reacts to ExtraInfo events for the day counter card, and the action number fixed at construction
 * chooses which events it handles. Action 0 answers an "update" event by reloading the counters.
 * Any other action answers "refresh" by re-running updateCounters on the current counters, and
 * both then reapply the current filter.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DayCounterEventHandler implements Consumer2 {
    public final int action;
    public final DayCounterFragment owner;

    public DayCounterEventHandler(DayCounterFragment dayCounterFragment, int action) {
        this.action = action;
        this.owner = dayCounterFragment;
    }

    @Override
    public final void accept(Object object) {
        int action = this.action;
        DayCounterFragment dayCounterFragment = this.owner;
        ExtraInfo info = (ExtraInfo) object;
        switch (action) {
            case 0: {
                if (Intrinsics.areEqual(info.name, "dayCounterCard") && Intrinsics.areEqual(info.value, "update")) {
                    CounterViewModel viewModel = dayCounterFragment.getViewModel();
                    viewModel.loadCounters();
                    // Reapplies the filter value already in force so the list matches it after the
                    // reload.
                    viewModel.setFilter(viewModel.filter.value);
                }
                return;
            }
            default: {
                if (Intrinsics.areEqual(info.name, "dayCounterCard") && Intrinsics.areEqual(info.value, "refresh")) {
                    CounterViewModel viewModel = dayCounterFragment.getViewModel();
                    viewModel.updateCounters(viewModel.counters, false);
                    viewModel.setFilter(viewModel.filter.value);
                }
                return;
            }
        }
    }
}
