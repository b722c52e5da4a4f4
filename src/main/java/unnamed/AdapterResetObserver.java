/*
 * Callback that resets a ReminderListFragment's list when it receives true. It updates the status
 * view, installs an empty EventAdapter and clears the shared view model's shouldReset flag. False
 * does nothing.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public final class AdapterResetObserver implements ResultCallback9 {
    public final ReminderListFragment fragment;

    public AdapterResetObserver(ReminderListFragment reminderListFragment) {
        this.fragment = reminderListFragment;
    }

    @Override
    public final void deliver(Object value) {
        // value must be a non-null Boolean, because null fails on unboxing.
        if ((Boolean) value) {
            ReminderListFragment reminderListFragment = this.fragment;
            FragmentListBinding fragmentListBinding = reminderListFragment.binding;
            // getClass() serves only as a null check here: a missing binding throws before it is
            // used.
            fragmentListBinding.getClass();
            fragmentListBinding.statusView.update(null, true);
            reminderListFragment.adapter = new EventAdapter(reminderListFragment.requireContext(), new ArrayList<>(), null, new QueryDispatcher(18));
            FragmentListBinding fragmentListBinding2 = reminderListFragment.binding;
            fragmentListBinding2.getClass();
            RecyclerView recyclerView = fragmentListBinding2.recyclerView;
            EventAdapter eventAdapter = reminderListFragment.adapter;
            if (eventAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            // Once the empty adapter is attached, shouldReset is set back to false so the same
            // reset is not delivered again.
            recyclerView.setAdapter(eventAdapter);
            ((SharedEventViewModel) reminderListFragment.sharedViewModelLazy.getValue()).shouldReset.setValue(Boolean.FALSE);
        }
    }
}
