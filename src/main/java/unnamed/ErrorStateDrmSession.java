/*
 * DRM session stuck in an error state: it keeps the exception it was built with and returns it
 * from getError, while acquire and release do nothing. It always reports state 1, the nil scheme
 * UUID, no crypto config, no need for a secure decoder and no playback of clear samples without
 * keys.
 */
package unnamed;

import java.util.UUID;

public final class ErrorStateDrmSession implements DrmSession {
    public final DrmSessionException error;

    public ErrorStateDrmSession(DrmSessionException drmSessionException) {
        // getClass makes a null argument fail here with NullPointerException rather than later,
        // when getError's result is used.
        drmSessionException.getClass();
        this.error = drmSessionException;
    }

    @Override
    public final void acquire(EventDispatcher eventDispatcher) {
    }

    @Override
    public final boolean requiresSecureDecoder(String str) {
        return false;
    }

    @Override
    public final DrmSessionException getError() {
        return this.error;
    }

    @Override
    public final UUID getSchemeUuid() {
        return C.UUID_NIL;
    }

    @Override
    public final CryptoConfig getCryptoConfig() {
        return null;
    }

    @Override
    public final int getState() {
        return 1;
    }

    @Override
    public final boolean playClearSamplesWithoutKeys() {
        return false;
    }

    @Override
    public final void release(EventDispatcher eventDispatcher) {
    }
}
