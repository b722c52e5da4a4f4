/*
 * Adds no members to ProtoList and serves only as a separate type.
 */
package unnamed;

public interface ValueSource extends ProtoList {
}
