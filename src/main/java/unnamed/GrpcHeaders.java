/*
 * Shared, ready-built header entries for the scheme and method values, the gRPC content type and
 * te: trailers, so callers can reuse these instances instead of building new ones.
 */
package unnamed;

/**
 * Headers commonly used when sending gRPC messages over HTTP.
 */
public class GrpcHeaders {
	public static final HeaderEntry SCHEME_HTTPS = new HeaderEntry(HeaderEntry.SCHEME_NAME, "https"),
			SCHEME_HTTP = new HeaderEntry(HeaderEntry.SCHEME_NAME, "http"),
			METHOD_POST = new HeaderEntry(HeaderEntry.METHOD_NAME, "POST"),
			METHOD_GET = new HeaderEntry(HeaderEntry.METHOD_NAME, "GET");

	public static final HeaderEntry CONTENT_TYPE_GRPC =
			new HeaderEntry(GrpcConstants.CONTENT_TYPE_KEY.name, "application/grpc");

	/**
	 * {@link HeaderEntry} for {@code te: trailers}.
	 */
	public static final HeaderEntry TE_TRAILERS = new HeaderEntry("te", "trailers");
}
