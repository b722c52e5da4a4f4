/*
 * Provides sessions that draw new ids from one counter owned by the mapper.
 */
package unnamed;

/** Maps longs to new unique longs. */
public class IdMapper implements ComponentProvider3 {

  public class Session implements LongTransform {
    public final LongKeyMap map = new LongKeyMap();

    @Override
    public final long apply(long value) {
      Long existing = (Long) map.get(value);
      if (existing != null) {
        return existing;
      }
      // nextId belongs to the enclosing mapper, so ids keep rising across sessions. A first
      // session that issues 0 and 1 leaves a second session starting at 2.
      long next = nextId++;
      map.put(value, next);
      return next;
    }
  }

  public long nextId = 0;

  @Override
  public final LongTransform provide() {
    return new Session();
  }
}
