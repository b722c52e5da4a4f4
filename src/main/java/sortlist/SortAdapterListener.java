package sortlist;

/**
 * What a SortListAdapter is handed to start a drag: the sort dialog, whose item-touch helper its
 * rows' pin handles drive (DragStartTouchListener).
 */
public interface SortAdapterListener {
}
