/*
 * Pairs a SourceProvider with its own new AppConfigRepository, so two holders never share a
 * repository.
 */
package unnamed;

public final class SourceHolder4 {
    public final SourceProvider source;
    public final AppConfigRepository cache;

    public SourceHolder4(SourceProvider params) {
        source = params;
        cache = new AppConfigRepository();
    }
}
