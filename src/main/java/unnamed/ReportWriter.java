/*
 * Abstract hooks: describe writes into a StringBuilder, and visit receives a PatternFormatter.
 */
package unnamed;

public abstract class ReportWriter {

	public abstract void describe(
			int first,
			int second,
			String text,
			StringBuilder builder
	);

	public abstract void visit(PatternFormatter patternFormatter);
}
