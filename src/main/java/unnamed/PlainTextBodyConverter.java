/*
 * Shared singleton that turns any object into request content. It takes the object's
 * String.valueOf text and pairs it with a plain-text UTF-8 content type that is parsed once when
 * the class loads.
 */
package unnamed;

public final class PlainTextBodyConverter implements Transformer {
    public static final PlainTextBodyConverter INSTANCE;
    public static final ContentType CONTENT_TYPE;

    static {
        INSTANCE = new PlainTextBodyConverter();
        ContentType.Companion.getClass();
        // parse is static, so the null receiver is never dereferenced
        CONTENT_TYPE = ((ContentType.Companion) null).parse("text/plain; charset=UTF-8");
    }

    private PlainTextBodyConverter() {
    }

    @Override
    public final Object apply(Object o) {
        // String.valueOf turns a null input into the text "null" rather than throwing.
        String body = String.valueOf(o);
        RequestContent.Companion.getClass();
        return RequestContent.Companion.create(body, CONTENT_TYPE);
    }
}
