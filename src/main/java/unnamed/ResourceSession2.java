/*
 * Keeps the owner of a resource request and maps a request's format to a one-letter track code.
 * The constructor and checkOffset only check that offsets are not negative, and the constructor
 * stores no argument except owner.
 */
package unnamed;

public final class ResourceSession2 {

    public final ResourceOwner owner;

    public ResourceSession2(ResourceOwner owner, ResourceRequest request, long offset, String defaultVideoType,
                     boolean useOffsetOnce) {
        Preconditions.checkState(offset >= 0);
        this.owner = owner;
    }

    public final void unsupported() {
        throw null;
    }

    public static String typeCode(ResourceRequest request) {
        Preconditions.checkState(request != null);
        // The sample MIME type is tried first and the container MIME type only when that gives -1.
        // Track type 1 returns "a", 2 returns "v", and any other value returns null.
        int videoType = MimeTypeUtil.trackTypeOf(request.getFormat().sampleMimeType);
        if (videoType == -1) {
            videoType = MimeTypeUtil.trackTypeOf(request.getFormat().containerMimeType);
        }
        if (videoType == 1) {
            return "a";
        } else if (videoType == 2) {
            return "v";
        }

        return null;
    }

    public final void checkOffset(long offset) {
        Preconditions.checkState(offset >= 0);
    }

}
