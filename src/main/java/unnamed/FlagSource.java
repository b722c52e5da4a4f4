/*
 * Marker interface: a SourceBase subtype that adds no members of its own.
 */
package unnamed;

public interface FlagSource extends SourceBase
{
}
