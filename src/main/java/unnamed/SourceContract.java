/*
 * Adds no methods to DataSourceFactory.
 */
package unnamed;

public interface SourceContract extends DataSourceFactory {
}
