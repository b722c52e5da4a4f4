/*
 * Lists calendar occasions as a mix of title rows and event rows, both backed by the one items
 * list. Each position's view type comes from the model's eventType value. That value picks the
 * layout in onCreateViewHolder and the binding branch in onBindViewHolder. Event rows store their
 * adapter position in view tags at bind time. onClick reads those tags back to find the model and
 * forwards it to the listener.
 */
package unnamed;

import app.theme.apply.ThemeResourceManager;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;
import com.prilavel.salnamaoccasion.data.model.OccasionsShowingModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter used by the [RecyclerView] to binding [OccasionsShowingModel]
 */
public class OccasionsAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    /**
     * Listener to handle click events related to occasions.
     */
    public OccasionListener listener;

    /**
     * list of [OccasionsShowingModel] objects to be bound to the recycler view item.
     */
    public List items = new ArrayList();

    /**
     * context used for resources and inflating
     */
    public final Context context;

    /**
     * List of string for solar, lunar and gregorian months
     */
    public final String[] solarMonthNames;
    public final String[] lunarMonthNames;
    public final String[] christMonthNames;

    /**
     * Constructs a new instance of this adapter with the given context.
     * @param context the context to retrieve the month names
     */
    public OccasionsAdapter(@NonNull Context context) {
        this.context = context;
        //get list as string from resources
        Resources resources = context.getResources();
        // These arrays are indexed by occasionId - 1 when event dates are built, so occasionId
        // must lie between 1 and the length of the matching array.
        this.solarMonthNames = resources.getStringArray(R.array.solarMonthName);
        this.lunarMonthNames = resources.getStringArray(R.array.lunarMonthName);
        this.christMonthNames = resources.getStringArray(R.array.christMonthNameFarsi);
    }

    /**
     * Returns the number of items in this adapter's data set.
     * @return the number of items in this adapter's data set.
     */
    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * ViewType can be title or event item
     */
    @Override
    public int getItemViewType(int position) {
        // The value must equal ViewType.TITLE.value or ViewType.EVENT.value to be bound. Any other
        // value gets an event holder but is left unbound.
        return ((OccasionsShowingModel) items.get(position)).eventType.value;
    }

    /**
     * Binds the data from the occasion at the specified position to the corresponding ViewHolder.
     * @param viewHolder the ViewHolder to bind.
     * @param position the position of the item in the RecyclerView.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        //handle the title view
        int viewType = viewHolder.getItemViewType();
        if (viewType == ViewType.TITLE.value) {
            TitleViewHolder titleViewHolder = (TitleViewHolder) viewHolder;
            String title = ((OccasionsShowingModel) items.get(position)).title;
            titleViewHolder.binding.titleView.setText(title);

        } else if (viewType == ViewType.EVENT.value) {
            //handle dataBind to event view
            EventViewHolder eventViewHolder = (EventViewHolder) viewHolder;
            // The date text is built from three parts. First comes the subject plus "<br/>" when
            // the subject is non-empty. Next come the raw month number and "<br/>". Last comes a
            // month name, unless month is -1. For example, subject "A", month 5, calType 1 and
            // occasionId 3 give "A<br/>5<br/>" followed by solarMonthNames[2].
            EventItemBinding binding = eventViewHolder.binding;
            //clear previous views to avoid duplicates
            binding.bulletContainer.removeAllViews();

            // Set the text for the date; calendar type 2 is lunar, 1 is solar, others Christian
            binding.titleText.setText(Html.fromHtml((((OccasionsShowingModel) items.get(position)).subject != null && !((OccasionsShowingModel) items.get(position)).subject.isEmpty() ? ((OccasionsShowingModel) items.get(position)).subject + "<br/>" : "") +
                    ((OccasionsShowingModel) items.get(position)).month + "<br/>" +
                    (((OccasionsShowingModel) items.get(position)).month != -1 ? (((OccasionsShowingModel) items.get(position)).calType == 2 ? lunarMonthNames[((OccasionsShowingModel) items.get(position)).occasionId - 1] : ((OccasionsShowingModel) items.get(position)).calType == 1 ? solarMonthNames[((OccasionsShowingModel) items.get(position)).occasionId - 1] : christMonthNames[((OccasionsShowingModel) items.get(position)).occasionId - 1]) : "")));

            // Each tag holds the position from the last bind, so items must be rebound after the
            // list changes for clicks to reach the right model.
            binding.reminderButton.setTag(position);
            binding.parentLayout.setTag(position);

            // Get the comments from the model
            List<String> comments = ((OccasionsShowingModel) items.get(position)).comments;
            // comments must be non-null; an empty list adds no bullets. Each comment is inflated
            // into its own bullet view with no parent and rendered as HTML.
            for (String comment : comments) {
                //create bullet view for each comment
                View bulletView = LayoutInflater.from(context).inflate(R.layout.item_text_bullet, null);
                IranSansRegularTextView commentText = bulletView.findViewById(R.id.tvTitle);
                commentText.setText(Html.fromHtml(comment));
                //add the bullet view to container view
                binding.bulletContainer.addView(bulletView);
            }
        }
    }


    /**
     * Inflates a layout resource for the specified type of view holder and returns it.
     * @param parent the ViewGroup into which the new View will be added
     * @param viewType the type of the new View
     * @return a new ViewHolder that holds the View of the given type.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //based on viewtype , inflate the suitable view
        if (viewType == ViewType.TITLE.value) {
            // The theme for "item_evnotro_search_title" is applied once per created holder, not on
            // every bind.
            EvnotroSearchTitleBinding binding =
                    EvnotroSearchTitleBinding.inflate(LayoutInflater.from(context), parent);
            ThemeResourceManager.getInstance().applyThemeByName(binding.rootView, "item_evnotro_search_title");
            return new TitleViewHolder(binding);
        } else {
            EventItemBinding binding =
                    EventItemBinding.inflate(LayoutInflater.from(context), parent);
            return new EventViewHolder(binding);
        }
    }

    /**
     * Class representing a holder for the title view of an occasion.
     * part of the [RecyclerView]
     * uses for bind title
     */
    public static class TitleViewHolder extends RecyclerView.ViewHolder {
        public final EvnotroSearchTitleBinding binding;

        /**
         * @param binding the view binding used in the view Holder
         */
        public TitleViewHolder(EvnotroSearchTitleBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }

    /**
     * Class representing a ViewHolder for event occasion.
     * part of the RecyclerView adapter.
     * uses for bind event
     */
    public class EventViewHolder extends RecyclerView.ViewHolder {
        public final EventItemBinding binding;

        /**
         * @param binding the view binding used in the view Holder
         */
        public EventViewHolder(EventItemBinding binding) {
            super(binding.rootView);
            this.binding = binding;
            // EventViewHolder is an inner class, so it can register the enclosing adapter as
            // listener. Both clickable views share onClick, which tells them apart by id.
            binding.parentLayout.setOnClickListener(OccasionsAdapter.this);
            binding.reminderButton.setOnClickListener(OccasionsAdapter.this);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.fiReminder) {
            // The tag set in onBindViewHolder is unboxed to an int, and listener must be set
            // before any click arrives. The analytics event is logged after the listener returns.
            int position = (int) v.getTag();
            listener.onReminderClick((OccasionsShowingModel) items.get(position));

            Bundle bundle = new Bundle();
            bundle.putString("click", "reminder");
            AnalyticsLogger.logClickEvent("Evnotro", "Occasion", bundle);

        } else if (id == R.id.clParent) {
            // Item clicks notify the listener only and log no analytics event.
            int position = (int) v.getTag();
            listener.onItemClick((OccasionsShowingModel) items.get(position));
        }
    }

    /**
     * Enum representing different types of views.
     * Used to specify the type of view when inflating it.
     * Member of [OccasionsAdapter]
     */
    public enum ViewType {
        /**
         * These values must match what OccasionsShowingModel.eventType.value yields, because view
         * types are compared as plain ints.
         */
        TITLE(0),
        EVENT(1);

        public final int value;

        /**
         * property to specify the type of view
         * @param value view type
         */
        ViewType(int value) {
            this.value = value;
        }
    }
}
