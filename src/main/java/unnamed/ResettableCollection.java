package unnamed;

// An object that can be reset and asked whether it contains an item.
public interface ResettableCollection extends CalendarListener, ValueCollector {

  // Resets the internal state.
  void reset();

  // Checks if the collection contains a specific item.
  boolean contains(Object item);
}
