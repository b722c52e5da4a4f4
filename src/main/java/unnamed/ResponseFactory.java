/*
 * Builds a DataSpec for one segment of a track. The URI is resolved against the given URL, and the
 * byte range comes from the segment. The cache key and the other arguments fill the remaining
 * fields.
 */
package unnamed;

public final class ResponseFactory {
    private ResponseFactory() {
    }

    public static DataSpec buildResponse(TrackInfo request, String url, SegmentHolder internalRequest, int responseCode, HeaderMap responseBody) {
        DataSpec.Builder builder = new DataSpec.Builder();
        builder.uri = UrlResolver.resolve(url, internalRequest.reference);
        builder.position = internalRequest.start;
        builder.length = internalRequest.length;
        String key = request.getCacheKey();
        // Without a cache key, the resolved first base URL serves as the key.
        if (key == null) {
            // Here request.baseUrls must be non-empty, or get(0) throws.
            key = UrlResolver.resolve(request.baseUrls.get(0).url, internalRequest.reference).toString();
        }
        builder.key = key;
        // The int argument is stored as the spec's flags, and the header map as its headers.
        builder.flags = responseCode;
        builder.headers = responseBody;
        return builder.build();
    }
}
