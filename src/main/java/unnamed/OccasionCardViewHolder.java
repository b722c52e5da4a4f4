/*
 * Calendar card that shows occasions. bindViews inflates the card's binding and registers this
 * object as the click listener on four views. onResume, reload and an "occasionCard" refresh all
 * call loadOccasions, which empties items and launches a load on the host's lifecycle scope.
 * Clicks log an analytics event and then open the occasion screens or a practicaltools deep link.
 * binding exists only between bindViews and release, and release also clears activeInstance.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.EmptyList;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prilavel.badesaba.R;
import com.prilavel.salnamaoccasion.data.model.EvnotroOccasionModel;
import com.prilavel.salnamaoccasion.ui.main.EvnotroOccasionActivity;
import com.prilavel.salnamaoccasion.ui.occasiondetail.OccasionDetailActivity;

import org.jetbrains.annotations.NotNull;

import java.lang.ref.WeakReference;
import java.util.List;

public final class OccasionCardViewHolder extends BaseCard implements EvnotroOccasionListener, View.OnClickListener {
    /**
     * Static and weak, so it does not keep a card alive; release sets it back to null.
     */
    public static WeakReference<OccasionCardViewHolder> activeInstance = null;
    public static final Companion companion = new Companion(null);
    public ItemCalendarInfo3OccasionBinding binding;

    /**
     * Starts empty and is reset to empty at the start of every load.
     */
    public List<EvnotroOccasionModel> items = EmptyList.INSTANCE;

    public OccasionCardViewHolder(final Context context, final ViewGroup viewGroup) {
        super(context, viewGroup);
    }

    @Override
    public void onOccasionSelected(@NotNull final EvnotroOccasionModel occasionModel) {
        // A recordId of -1 takes the branch that logs MyCalendarName and opens
        // EvnotroOccasionActivity. Any other recordId opens the detail screen for that occasion.
        if (occasionModel.recordId == -1L) {
            final Bundle bundle = new Bundle();
            bundle.putString("MyCalendarName", occasionModel.subject);
            Analytics2.logClickEvent("Calendar", "OccasionCard_MyCalTitle", bundle);

            final Intent intent = new Intent(context, EvnotroOccasionActivity.class);
            context.startActivity(intent);
        } else {
            // Zero-pads month and day to two digits each: month 3, day 7 and calendarId 12 give
            // "0307" and then "ID12_0307".
            final String monthAndDay = String.format("%02d%02d", occasionModel.month, occasionModel.day);
            final Bundle logBundle = new Bundle();
            logBundle.putString("ID_DATE", "ID" + occasionModel.calendarId + "_" + monthAndDay);
            Analytics2.logClickEvent("Calendar", "OccCard_More", logBundle);
            final Context context = this.context;
            final Intent intent = new Intent(this.context, OccasionDetailActivity.class);
            // The whole model travels as the occasion_key extra to OccasionDetailActivity.
            intent.putExtra("occasion_key", occasionModel);
            context.startActivity(intent);
        }
    }

    @Override
    public void bindViews() {
        // Inflated into parent; cardView then points at the binding's root view.
        binding = ItemCalendarInfo3OccasionBinding.inflate(LayoutInflater.from(context), parent);
        cardView = binding.rootView;
        {
            // No binding null check here, because binding was assigned just above.
            final View view = binding.leftLl;
            if (view != null) {
                view.setOnClickListener(this);
            }
        }
        {
            if (binding != null) {
                final View view = binding.addIv;
                if (view != null) {
                    view.setOnClickListener(this);
                }
            }
        }
        {
            if (binding != null) {
                final View view = binding.iconIv;
                if (view != null) {
                    view.setOnClickListener(this);
                }
            }
        }
        {
            // Last block, so returning early skips only this listener.
            if (binding == null) return;
            final View view = binding.moreIv;
            if (view == null) return;
            view.setOnClickListener(this);
        }
    }

    @Override
    public void onResume() {
        onRefresh("occasionCard");
    }

    @Override
    public void release() {
        activeInstance = null;
        binding = null;
    }

    @Override
    public void onRefresh(@NotNull final String featureName) {
        // Only "occasionCard" triggers a load; any other feature name is ignored.
        switch (featureName) {
            case "occasionCard":
                loadOccasions();
                break;
        }

    }

    @Override
    public void reload() {
        loadOccasions();
    }

    @Override
    public void onNotify(@NotNull final String featureName) {

    }

    @Override
    public void loadOccasions() {
        items = EmptyList.INSTANCE;
        // Loading needs a LifecycleOwner context. Otherwise items stay empty and nothing is
        // launched.
        if (context instanceof LifecycleOwner) {
            final LifecycleScope scope = CoroutineLauncher.getLifecycleScope((LifecycleOwner) context);
            final TaskDispatcher dispatcher = DispatcherProvider.dispatcher;
            // The continuation is given this card, so the loaded results can reach it when the
            // coroutine finishes.
            CoroutineLauncher.launch(scope, DispatcherHolder.dispatcher, null, new LoadItemsContinuation2(this, null), 2);
        }
    }

    @Override
    public void onClick(final View v) {
        switch (v.getId()) {
            case R.id.item_calendar_info3_occasion_right_ll:
                Analytics2.logClickEvent("Calendar", "OccasionCard_ShortCut", null);

                final Intent intent = new Intent(context, EvnotroOccasionActivity.class);
                // Opens EvnotroOccasionActivity with the TAB argument set to 1; the add-icon case
                // below opens it with no extra.
                intent.putExtra(CalendarViewModel.Argument.TAB.key, 1);
                context.startActivity(intent);
                break;

            case R.id.item_calendar_info3_occasion_add_iv:
                Analytics2.logClickEvent("Calendar", "OccasionCard_Add", null);

                final Intent intent4 = new Intent(context, EvnotroOccasionActivity.class);
                context.startActivity(intent4);
                break;

            case R.id.item_calendar_info3_occasion_sms_iv:
                Analytics2.logClickEvent("Calendar", "OccasionCard_SMS", null);

                final CalendarDateProvider dateProvider = new CalendarDateProvider(context);
                final String first = "@type=0,month=" + dateProvider.getDate(0).month + ",day=" + dateProvider.getDate(0).day;
                final String second = "&type=1,month=" + dateProvider.getDate(1).month + ",day=" + dateProvider.getDate(1).day;
                final String third = "&type=2,month=" + dateProvider.getDate(2).month + ",day=" + dateProvider.getDate(2).day;
                final Uri uri = Uri.parse("exampleapp://practicaltools?tab=sms" + first + second + third);
                final Intent smsIntent = new Intent(Intent.ACTION_VIEW, uri);
                context.startActivity(smsIntent);
                break;

            case R.id.item_occasion_more_iv:
                onMoreClicked("occasionCard");
                break;
        }
    }

    @Override
    public boolean onLongClick(final View v) {
        onLongPressed("occasionCard");
        // Returning false leaves the long click unconsumed, so other handlers can still act on it.
        return false;
    }

    public static final class Companion {
        /**
         * The marker argument is ignored; both constructors create an empty companion.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
