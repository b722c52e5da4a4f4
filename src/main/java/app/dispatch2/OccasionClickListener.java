package app.dispatch2;

import com.prilavel.salnamaoccasion.data.model.OccasionsShowingModel;

/**
 * Callbacks raised from occasion rows: opening a search result or its reminder.
 */
public interface OccasionClickListener {

    void onSearchItemClick(OccasionsShowingModel occasionsModel);

    void onReminderClick(OccasionsShowingModel occasionsModel);
}
