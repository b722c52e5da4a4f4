/*
 * Holds one DataAccessor; a null argument throws NullPointerException through getClass.
 */
package unnamed;

public final class FlowHolder {
    public final DataAccessor flow;

    public FlowHolder(DataAccessor flow) {
      if(flow == null) {
          flow.getClass();
      }
        this.flow = flow;
    }
}
