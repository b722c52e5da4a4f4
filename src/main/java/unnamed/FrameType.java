package unnamed;

/**
 * Kinds of header frames.
 */
public enum FrameType {

    SPDY_SYN_STREAM,
    SPDY_REPLY,
    SPDY_HEADERS,
    HTTP_20_HEADERS,
}
