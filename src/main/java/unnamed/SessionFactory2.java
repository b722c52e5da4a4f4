/*
 * A ProviderBase whose one declared method builds a DataSourceType from an Options2.
 */
package unnamed;

public interface SessionFactory2 extends ProviderBase {
    DataSourceType createSession(Options2 options2);
}
