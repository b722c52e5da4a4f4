package cardlistener;

/**
 * What a big card hands the adapter of its reminder rows (RemindItemAdapter): the card itself,
 * whose context the rows' clicks open the reminder screens with.
 */
public interface CardActionListener {
}
