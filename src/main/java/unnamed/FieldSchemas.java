/*
 * Entry schema with string keys and message values defaulting to ValueMessage2's default instance.
 */
package unnamed;

public abstract class FieldSchemas {

	public static final EntrySchema FIELDS =
			EntrySchema.of(WireFieldType.STRING, WireFieldType.MESSAGE, ValueMessage2.getDefaultInstance());
}
