/*
 * Renders one TimelineState into the owning fragment's timeline screen: invoke builds a fresh copy
 * bound to the state through create, then invokeSuspend applies it to the view binding. The
 * visibility of the refresh spinner, empty view, list, offline layout and warning card is derived
 * from the state's items, online and showWarning values plus the fragment's isRefreshing flag. On
 * every run the warning card is restyled and its close handler attached again. The adapter then
 * receives the new items and fresh click listeners before it is set on the list.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.card.MaterialCardView;
import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;

import java.util.List;

public final class TimelineUpdateCoroutine extends SuspendLambda implements TwoArgFunction {

    public final MyTodayFragment fragment;

    public TimelineUpdateCoroutine(MyTodayFragment myToday, SubscriberSink<? super TimelineUpdateCoroutine> nc) {
        super(2, nc);
        this.fragment = myToday;
    }


    @Override
    public final Object invoke(Object p1, Object p2) {
        TimelineState state = (TimelineState) p1;
        // Each call runs on a new instance holding its own state, so one emission's state never
        // leaks into another run.
        return ((TimelineUpdateCoroutine) create((SubscriberSink) p2, state)).invokeSuspend(VoidResult.INSTANCE);
    }


    public Object state;


    @Override
    public final SubscriberSink create(SubscriberSink completion, Object value) {
        TimelineUpdateCoroutine coroutine = new TimelineUpdateCoroutine(fragment, completion);
        coroutine.state = value;
        return coroutine;
    }


    @Override
    public final Object invokeSuspend(Object result) {
        TimelineState state = (TimelineState) this.state;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure carried in the result before any view is touched.
        ResultKt.throwOnFailure(result);
        FragmentMyTodayBinding viewBinding = fragment.binding;

        viewBinding.getClass();
        RecyclerView rvTimeline = viewBinding.rvTimeline;

        SwipeRefreshLayout swipeRefreshLayout = viewBinding.swipeRefreshLayout;
        boolean refreshing = state.refreshing;
        boolean online = state.online;
        swipeRefreshLayout.setRefreshing(refreshing);

        View emptyContent = viewBinding.empty.rootView;
        emptyContent.getClass();
        List items = state.items;
        int hiddenVisibility = 8;
        // 0 shows the view and 8 hides it, so the empty view appears only when online with no
        // items; for example, empty and offline gives 8 so that the offline layout shows instead.
        int visibility = (!items.isEmpty() || !online) ? 8 : 0;
        emptyContent.setVisibility(visibility);

        rvTimeline.getClass();
        rvTimeline.setVisibility(!items.isEmpty() ? 0 : 8);

        View noInternetLayout = viewBinding.login.rootView;
        noInternetLayout.getClass();
        // The offline layout shows only when offline and the fragment is not already refreshing,
        // so it never sits under the spinner.
        int visibility2 = (online || fragment.isRefreshing) ? 8 : 0;
        noInternetLayout.setVisibility(visibility2);

        IncludeHintBinding tvNoInternetHint = viewBinding.hint;
        tvNoInternetHint.getClass();

        MaterialCardView cardView = tvNoInternetHint.cardView;
        boolean showWarning = state.showWarning;
        FontIconTextView closeIcon = tvNoInternetHint.icon;
        cardView.getClass();
        int visibility3 = showWarning ? 0 : hiddenVisibility;
        cardView.setVisibility(visibility3);

        tvNoInternetHint.message.setText(fragment.getString(R.string.noInternetHintMyToday));
        tvNoInternetHint.title.setText(fragment.getString(R.string.alert));

        int color = fragment.requireContext().getColor(R.color.alarmPrimary);
        closeIcon.setTextColor(color);

        int color2 = fragment.requireContext().getColor(R.color.alarmPrimary);
        tvNoInternetHint.action.setTextColor(color2);

        int color3 = fragment.requireContext().getColor(R.color.alarmPrimary);
        cardView.setCardBackgroundColor(color3);

        tvNoInternetHint.container.setBackgroundResource(R.drawable.bg_alert_hint_warning);

        int action = 1;
        closeIcon.setOnClickListener(new ClickHandler(this.fragment, action));

        DialogHelper dialogHelper = fragment.dialogHelper;
        // Throws before any items are set if the adapter was never assigned; the reported property
        // name is timelineEventAdapter.
        if (dialogHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("timelineEventAdapter");
            throw null;
        }

        dialogHelper.setItems(items);

        // Listeners are replaced on every state rather than kept from an earlier run, each bound
        // to the current fragment.
        dialogHelper.onEventClick = new EventClickListener(this.fragment);
        dialogHelper.onEventLongClick = new NotificationNavigator(this.fragment);

        rvTimeline.setAdapter(fragment.dialogHelper);
        return VoidResult.INSTANCE;
    }
}
