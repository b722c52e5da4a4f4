package app.dispatch2;

import com.prilavel.salnamaoccasion.data.model.EvnotroModel;

/**
 * Callbacks raised by evnotro list rows, including long press and per-position download.
 */
public interface EvnotroClickListener {
    void onEvnotroItemClick(String evnotroName, int evnotroCode, String evnotroPost);

    void onItemLongPress(int position);

    void onDownloadClick(EvnotroModel evnotroModel, int position);

    void onChangeShowCalendar(int calendarTypeId);
}
