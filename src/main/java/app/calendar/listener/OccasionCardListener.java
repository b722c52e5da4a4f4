package app.calendar.listener;

import com.prilavel.salnamaoccasion.data.model.EvnotroOccasionModel;

/**
 * A click on an occasion row of the calendar events adapter (AllCalendarEventAdapter); the big
 * occasion card (OccasionCardPresenter) and the my-today screen listen to it.
 */
public interface OccasionCardListener {
    void onOccasionClick(EvnotroOccasionModel item);
}
