/*
 * Singleton FlowCollector whose emit ignores both arguments and always returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class UnitProvider implements FlowCollector {

  public static final UnitProvider INSTANCE = new UnitProvider();

  private UnitProvider() {
  }

  @Override
  public final Object emit(Object value, Continuation subscriber) {
    return Unit.INSTANCE;
  }
}
