/*
 * A Balancer.Picker that builds one INTERNAL-status error result from the given throwable at
 * construction. It returns that same result for every pick, and toString reports it under
 * panicPickResult.
 */
package unnamed;

public final class PanicPicker extends Balancer.Picker {
  public final Balancer.PickResult result;

  public PanicPicker(ScrollHost host, Throwable error) {
     this.result = Balancer.PickResult.withError(CallStatus.INTERNAL.withDescription("Panic! This is a bug!").withCause(error));
  }

  @Override
  public final Balancer.PickResult pick(Balancer.PickArgs args) {
     return this.result;
  }

  @Override
  public final String toString() {
     Objects.ToStringHelper helper = new Objects.ToStringHelper(PanicPicker.class.getSimpleName(), null);
     helper.add(this.result, "panicPickResult");
     return helper.toString();
  }
}
