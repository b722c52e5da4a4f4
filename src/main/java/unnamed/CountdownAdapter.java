/*
 * RecyclerView list adapter for CountDownTimerItem rows, diffed with ItemDiffCallback2. Each bind
 * sets the title, a click action for the item, the countdown's finished and started listeners, and
 * finally the due time. View holders cache the binding and the root view's context for later
 * binds.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.CountdownTimerView;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;

import kotlin.Unit;
import com.prilavel.countdowntimer.ui.main.CountDownTimerExtraKey;
import android.content.Intent;
import com.prilavel.countdowntimer.ui.main.CountDownTimerActivity;

public final class CountdownAdapter extends ListAdapter {

    public CountdownAdapter() {
        super(ItemDiffCallback2.INSTANCE);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CountdownItemBinding itemBinding;
        CountdownViewHolder viewHolder = (CountdownViewHolder) holder;
        // Every item in the list must be a CountDownTimerItem, or this cast throws.
        CountDownTimerItem item = (CountDownTimerItem) getItem(position);

        itemBinding = viewHolder.binding;
        TextView textView = itemBinding.titleView;
        UiText uiText = item.title;
        Context context = viewHolder.context;
        textView.setText(uiText.asString(context));
        // The selected state is what lets a marquee-configured TextView scroll long titles.
        itemBinding.titleView.setSelected(true);
        // Listeners are rebuilt on every bind because holders are reused, so each click carries
        // the item now shown.
        itemBinding.root.setOnClickListener(view -> {
            CountdownAdapter.CountdownViewHolder countdownViewHolder = (CountdownAdapter.CountdownViewHolder) viewHolder;
            CountDownTimerItem countDownTimerItem = (CountDownTimerItem) item;
            int id = countDownTimerItem.id;
            // Starts the countdown timer screen from the view holder's context, with the
            // item's id stored under the reminder ID key.
            Intent intent = new Intent(context, CountDownTimerActivity.class);
            intent.putExtra(CountDownTimerExtraKey.ID.getKey(), id);
            context.startActivity(intent);
        });
        CountdownTimerView countdownView = itemBinding.countdownView;
        CountDownTimerItem cTimerItem = item;
        countdownView.setOnFinishedListener(() -> {
            // Hides the counter as INVISIBLE (4), which keeps its layout space, and shows the finished
            // text formatted with the item's due time.
            View counterView = itemBinding.counterView;
            counterView.setVisibility(4);
            IranSansMediumTextView finishedTextView = itemBinding.finishedTextView;
            Resources resources = countdownView.getResources();
            finishedTextView.setText(resources.getString(R.string.counter_finished, cTimerItem.dueTime));
            finishedTextView.setVisibility(0);
            return Unit.INSTANCE;
        });

        countdownView.setOnStartedListener(new DayOfWeekInitializer(itemBinding, 19));

        // Set after the listeners, so they are already in place when the due time is applied.
        countdownView.setDueTime(cTimerItem.dueTimeMillis);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context parentContext = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(parentContext);
        CountdownItemBinding itemBinding = CountdownItemBinding.inflate(inflater, parent);
        return new CountdownAdapter.CountdownViewHolder(itemBinding);
    }

    /**
     * Caches the binding and the root's context so binds do not look them up again.
     */
    public final class CountdownViewHolder extends RecyclerView.ViewHolder {
        public static final int DEFAULT_VIEW_TYPE;
        public final CountdownItemBinding binding;
        public final Context context;

        public CountdownViewHolder(CountdownItemBinding binding) {
            super(binding.root);
            View root = binding.root;
            this.binding = binding;
            this.context = root.getContext();
        }

        static {
            DEFAULT_VIEW_TYPE = 0;
        }
    }
}
