/*
 * One Producer class serving several deferred actions for an EventListMonthlyFragment, selected by
 * caseIndex fixed at construction. Cases 0 to 2 build UI pieces (month adapter, header holder,
 * pager adapter) from the fragment's resources, binding and lifecycle; case 3 starts
 * AzanAndAlarmsPermissionsActivity; case 4 and the default update the view model's UI state. The
 * fragment is read at call time, so it must already hold what the chosen case needs.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;
import com.prilavel.permission.alarm.ui.AzanAndAlarmsPermissionsActivity;

import java.util.List;

public final class DeferredFactory implements Producer {
    public final int caseIndex;
    public final EventListMonthlyFragment fragment;

    public DeferredFactory(EventListMonthlyFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        EventListMonthlyFragment frag = fragment;
        switch (caseIndex) {
            case 0:
                EventListMonthlyFragment.Companion companion = EventListMonthlyFragment.FACTORY;
                Resources resources = frag.getResources();
                int resId = R.array.all_month;
                // Month names come from a string array resource and are wrapped in a list for the
                // adapter.
                String[] monthsArray = resources.getStringArray(resId);
                monthsArray.getClass();
                List<String> months = ArrayUtils.asList(monthsArray);

                final EventListMonthlyFragment frag_1 = fragment;
                // The callback is built from the fragment and the value 16, then handed to the
                // adapter together with the month list.
                CallbackHandler2 callback = new CallbackHandler2(frag_1, 16);
                return new PrayerAdapter(months, callback);

            case 1:

                EventListMonthlyFragment.Companion companion1 = EventListMonthlyFragment.FACTORY;
                PrayerAdapter adapter = frag.getMonthAdapter();
                // The binding is read twice and null-checked each time via getClass, so this case
                // throws at once if the binding is not set.
                FragmentEventListBinding binding = frag.binding;
                binding.getClass();
                IranSansRegularTextView title = binding.tvTitle;

                title.getClass();
                FragmentEventListBinding binding2 = frag.binding;
                binding2.getClass();
                RecyclerView recyclerView = binding2.recyclerView;

                recyclerView.getClass();
                return new HeaderHolder(recyclerView, title, adapter);

            case 2:
                EventListMonthlyFragment.Companion companion2 = EventListMonthlyFragment.FACTORY;
                // The FragmentManager from J0 and the view model owner's lifecycle registry back
                // the pager adapter; ensureInitialized is called before lifecycleRegistry is read.
                FragmentManager fm = frag.J0();
                fm.getClass();

                FragmentViewModelOwner  viewModelOwner = frag.getViewModelOwner();
                viewModelOwner.ensureInitialized();
                LifecycleRegistry lifecycleRegistry = viewModelOwner.lifecycleRegistry;

                return new SectionPagerAdapter(fm, lifecycleRegistry);

            case 3:
                EventListMonthlyFragment.Companion companion3 = EventListMonthlyFragment.FACTORY;

                frag.getClass();
                // requireContext throws if the fragment is not attached, so the activity is only
                // started from an attached fragment.
                Context context = frag.requireContext();
                Intent intent = new Intent(context, AzanAndAlarmsPermissionsActivity.class);
                frag.startActivity(intent);
                return VoidResult.INSTANCE;

            case 4:
                EventListMonthlyFragment.Companion companion5 = EventListMonthlyFragment.FACTORY;
                MutableState state = (MutableState)((CalendarViewModel3)frag.viewModel.getValue()).stateFlow;

                // Compare-and-set retry loop: the copy is written only if the state still equals
                // the value read, otherwise it reads again, so a concurrent update is not
                // overwritten.
                while(true) {
                    Object value = state.getValue();
                    EventListUiState it = (EventListUiState)value;
                    if (state.compareAndSet(value, EventListUiState.copy$default(it, false, false, (List)null, 63))) {

                        return VoidResult.INSTANCE;
                    }
                }

            // Any caseIndex other than 0 to 4 lands here.
            default:

                EventListMonthlyFragment.Companion companion4 = EventListMonthlyFragment.FACTORY;
                MutableState uiState = ((CalendarViewModel3)frag.viewModel.getValue()).stateFlow;

                Object current;
                // Same retry loop as case 4, written as do-while, with 95 instead of 63 passed to
                // copy$default.
                do {
                    current = uiState.getValue();
                } while(!uiState.compareAndSet(current, EventListUiState.copy$default((EventListUiState)current, false, false, (List)null, 95)));

                return VoidResult.INSTANCE;
        }
    }
}
