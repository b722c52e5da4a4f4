/*
 * A coroutine block that applies each emitted EventListUiState to the monthly event-list fragment.
 * invoke uses create to make a fresh copy of the block holding the state, then runs invokeSuspend,
 * which never suspends and always finishes with Unit. The body updates the toolbar, fills the
 * month adapter and pager only the first time, shows or hides the notification and no-internet
 * warnings, and moves the list and pager to the selected entry. It also installs one page-change
 * listener and stores it on the fragment.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import com.prilavel.badesaba.databinding.FragmentEventListBinding;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.badesaba.R;

import java.util.ArrayList;
import java.util.List;

public final class UiStateContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The state for this run. create sets it before invokeSuspend reads it.
     */
    public Object input;
    public final EventListMonthlyFragment fragment;

    public UiStateContinuation(EventListMonthlyFragment fragment, Continuation<? super UiStateContinuation> completion) {
        super(2, (Continuation) completion);
        this.fragment = fragment;
    }

    @Override 
    public final Object invoke(Object p1, Object obj) {
        EventListUiState state = (EventListUiState)p1;
        // A new block is built for each call so that each state gets its own input. Unit is the
        // resume value, so throwOnFailure has nothing to rethrow.
        return ((UiStateContinuation)create(state, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        UiStateContinuation block = new UiStateContinuation(this.fragment, completion);
        block.input = obj;
        return block;
    }

    @Override
    public final Object invokeSuspend(Object state) {
        EventListUiState state2 = (EventListUiState) this.input;
        CoroutineSingletons boxed = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(state);

        boolean showSearchFeature = state2.showSearchFeature;
        PrayerTime.Entry selectedItem = state2.selectedItem;
        List tabList = state2.tabList;
        boolean isSearchFeatureEnable = state2.isSearchFeatureEnable;
        EventListMonthlyFragment.Companion companion = EventListMonthlyFragment.FACTORY;
        final EventListMonthlyFragment main = this.fragment;

        main.setToolbar(showSearchFeature, isSearchFeatureEnable);

        // Both adapters are filled only while the month adapter is empty, so later states with a
        // different tabList do not replace data already shown.
        if (main.getMonthAdapter().differ.items.isEmpty()) {
            main.getMonthAdapter().submitList(tabList);
            SectionPagerAdapter adapter = (SectionPagerAdapter) main.pagerAdapter.getValue();
            adapter.getClass();
            tabList.getClass();

            // Keep only the entry items of the tab list
            ArrayList entries = new ArrayList<>();
            // The pager receives only the PrayerTime.Entry items, sorted with EntryComparator2,
            // while the month adapter gets the whole mixed list.
            for (Object item : tabList) {
                if (item instanceof PrayerTime.Entry) {
                    entries.add(item);
                }
            }
            adapter.items = CollectionsKt.sortedWith(entries, new EntryComparator2());
            adapter.notifyDataSetChanged();

        }

        FragmentEventListBinding binding = main.binding;
        // The getClass calls throw NullPointerException right away if the binding or a view is
        // null, rather than failing later inside showWarning.
        binding.getClass();
        WarningAlertBinding warningAlertBinding = binding.notificationWarning;
        warningAlertBinding.getClass();
        Context context = main.requireContext();
        boolean shouldShowNotificationHintInList = state2.shouldShowNotificationHint(context);
        String permissionTitle = main.getString(R.string.notification_permission);
        String permissionHint = main.getString(R.string.noNotificationPermissionHint);
        permissionHint.getClass();
        AppUtils.showWarning(warningAlertBinding, shouldShowNotificationHintInList, permissionTitle, permissionHint, new DeferredFactory(main, 3), new DeferredFactory(main, 4));

        FragmentEventListBinding binding1 = main.binding;
        binding1.getClass();
        WarningAlertBinding warningAlertBinding_internet = binding1.internetWarning;
        warningAlertBinding_internet.getClass();
        context = main.requireContext();
        // The internet warning appears only when the notification hint does not, the state asks
        // for the hint, and the device is offline, so at most one warning is visible. For example,
        // with notifications blocked and no network, only the permission warning is shown.
        boolean shouldShowNoInternetHint = !state2.shouldShowNotificationHint(context) && state2.showNoInternetHint && !IntentHelper.isOnline(context);
        String string = main.requireContext().getString(R.string.noInternetHintMyToday);
        string.getClass();
        AppUtils.showWarning(warningAlertBinding_internet, shouldShowNoInternetHint, null, string, null, new DeferredFactory(main, 5));

        if (selectedItem != null) {
            PrayerAdapter monthAdapter = main.getMonthAdapter();
            List list = monthAdapter.differ.items;
            list.getClass();

            // This step is skipped when the selected entry is already at the adapter's selected
            // position. getOrNull gives null for an out-of-range position, and null never equals
            // the non-null selection.
            if (selectedItem != ((PrayerTime) CollectionsKt.getOrNull(list, monthAdapter.selectedPosition))) {
                HeaderHolder headerBinder = (HeaderHolder) main.headerAdapter.getValue();
                headerBinder.getClass();

                TextView text = headerBinder.titleView;
                String text2 = String.valueOf(selectedItem.label);
                if (text2 == null)
                    text2 = "";
                text.setText(text2);
                headerBinder.attach(headerBinder.root);
                FragmentEventListBinding binding2 = main.binding;
                binding2.getClass();
                RecyclerView recyclerView = binding2.recyclerView;
                recyclerView.getClass();

                // The scroll is posted so it runs after pending layout. It is skipped when the
                // layout manager is not a LinearLayoutManager.
                LinearLayoutManager layout = recyclerView.getLayoutManager() instanceof LinearLayoutManager ? (LinearLayoutManager)recyclerView.getLayoutManager() : null;
                if (layout != null)
                    recyclerView.post(new KindDispatchTask(layout, selectedItem.position, recyclerView, 7));

                PrayerAdapter adapter3 = main.getMonthAdapter();
                int itemIndex = selectedItem.position;
                // The selection changes only to a new index within range. The old row is refreshed
                // only if it was a valid index, so a previous value such as -1 triggers no refresh
                // for itself.
                if (itemIndex != adapter3.selectedPosition && itemIndex >= 0 && itemIndex < adapter3.getItemCount()) {
                    int oldSelected = adapter3.selectedPosition;
                    adapter3.selectedPosition = itemIndex;
                    if (oldSelected >= 0 && oldSelected < adapter3.getItemCount())
                        adapter3.notifyItemChanged(oldSelected);
                    adapter3.notifyItemChanged(itemIndex);
                }
            }
        }

        if (selectedItem != null) {
            FragmentEventListBinding binding3 = main.binding;
            binding3.getClass();
            NavigableViewPager viewPager = binding3.viewPager;
            viewPager.getClass();
            // The pager moves only when it is not already on the entry's page. Neighbouring pages
            // scroll smoothly, for example from 3 to 4, while a move from 3 to 7 switches without
            // animation.
            if (viewPager.getCurrentItem() != selectedItem.pageIndex) {
                FragmentEventListBinding binding4 = main.binding;
                binding4.getClass();
                NavigableViewPager viewPager2 = binding4.viewPager;
                viewPager2.getClass();
                boolean smoothScroll = Math.abs(viewPager2.getCurrentItem() - selectedItem.pageIndex) <= 1;
                FragmentEventListBinding binding5 = main.binding;
                binding5.getClass();
                NavigableViewPager viewPager3 = binding5.viewPager;
                viewPager3.getClass();
                viewPager3.setCurrentItem(selectedItem.pageIndex, smoothScroll);
            }
        }

        // The listener is created once and kept on the fragment, so repeated states do not add
        // duplicate page-change listeners.
        if (main.scrollListener == null) {
            PageChangeListener3 listener = main.scrollListener = new PageChangeListener3(main);
            FragmentEventListBinding binding6 = main.binding;
            binding6.getClass();
            NavigableViewPager viewPager4 = binding6.viewPager;
            viewPager4.getClass();
            viewPager4.addOnPageChangeListener(listener);
        }
        return Unit.INSTANCE;
    }
}
