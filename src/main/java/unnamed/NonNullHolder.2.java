/*
 * Holds a single Repository reference that is fixed at construction.
 */
package unnamed;

public final class NonNullHolder {

	public final Repository delegate;


	// region: Init

	public NonNullHolder(Repository value) {
		this.delegate = value;
	}

	// endregion

}
