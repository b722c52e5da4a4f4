/*
 * DiffUtil callback for TimelineUiModel lists: items match by id, and contents match by equals.
 */
package unnamed;

public final class ItemDiffCallback extends androidx.recyclerview.widget.DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        // Both casts throw ClassCastException if the list holds any other type.
        return ((TimelineUiModel) obj).equals((TimelineUiModel) obj2);
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        TimelineUiModel oldItem = (TimelineUiModel) obj;
        TimelineUiModel newItem = (TimelineUiModel) obj2;
        return oldItem.id == newItem.id;
    }
}
