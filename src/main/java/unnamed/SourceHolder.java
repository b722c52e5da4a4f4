/*
 * Immutable holder of one Source reference, set once in the constructor.
 */
package unnamed;

public final class SourceHolder {
	public final Source source;

	public SourceHolder(Source source) {
		this.source = source;
	}
}
