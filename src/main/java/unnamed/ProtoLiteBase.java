/*
 * Abstract base over lua whose instances each hold ProtoParsers.EMPTY in their defaultInstance
 * field.
 */
package unnamed;

public abstract class ProtoLiteBase
        extends lua {

    protected final ProtoParsers defaultInstance = ProtoParsers.EMPTY;
}
