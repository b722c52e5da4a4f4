/*
 * Shared map-entry description with string keys and message values, using ProtoListValue's default
 * instance as the value default.
 */
package unnamed;

public abstract class MessageSchema {
    public static final MapEntrySpec schema = MapEntrySpec.of(FieldType.STRING, FieldType.MESSAGE, ProtoListValue.getDefaultInstance());
}
