/*
 * Singleton supplier that returns the boolean flag
 * measurement.rb.attribution.enable_trigger_redaction, which defaults to true.
 */
package unnamed;

import java.util.List;

public final class TriggerRedactionFlag implements FlagValueSupplier {
	public static final TriggerRedactionFlag INSTANCE = new TriggerRedactionFlag();

	private TriggerRedactionFlag() {}

	@Override
	public final Object getTriggerRedactionEnabled() {
		List list = ConstantsHolder4.FLAG_LIST;
		// getClass here only forces a null check on the supplier's result; booleanValue below
		// likewise throws if the flag yields null.
		LazyHolder.SUPPLIER.get().getClass();
		Boolean bool = (Boolean)UnitHolder.INSTANCE.booleanFlag("measurement.rb.attribution.enable_trigger_redaction", 7, true).get();
		bool.booleanValue();
		return bool;
	}
}
