/*
 * Holds a fixed set of parts, all set at construction: image format readers, a cursor provider, an
 * array pool, a ContentResolver and a resolver factory.
 */
package unnamed;

import android.content.ContentResolver;

import java.util.List;

public class ResolverLoader {
    public static final ResolverFactory DEFAULT_FACTORY = new ResolverFactory();
    public final ResolverFactory factory;
    public final ArrayPool store;
    public final CursorProvider mapper;
    public final ContentResolver resolver;

    public final List<ImageFormatReader> items;

    /**
     * Callers that pass no factory share the one static DEFAULT_FACTORY.
     */
    public ResolverLoader(List<ImageFormatReader> items,
                          CursorProvider mapper, ArrayPool store, ContentResolver resolver) {
        this(items, DEFAULT_FACTORY, mapper, store, resolver);
    }

    public ResolverLoader(List<ImageFormatReader> items, ResolverFactory factory,
                          CursorProvider mapper, ArrayPool store, ContentResolver resolver) {
        this.factory = factory;
        this.mapper = mapper;
        this.store = store;
        this.resolver = resolver;
        this.items = items;
    }
}
