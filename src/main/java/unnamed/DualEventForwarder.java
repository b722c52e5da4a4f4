/*
 * Forwards lifecycle callbacks to two mappers: onStart hands the BillData to first, and onStop
 * hands it to second.
 */
package unnamed;

public final class DualEventForwarder implements LifecycleListener {

	public final Mapper first;
	public final Mapper second;

	public DualEventForwarder(Mapper first, Mapper second) {
		this.first = first;
		this.second = second;
	}

	@Override
	public final void onStart(BillData billData) {
		first.map(billData);
	}

	@Override
	public final void onStop(BillData billData) {
		second.map(billData);
	}
}
