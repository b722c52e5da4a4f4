/*
 * Base for keys backed by exactly 25 bytes, whose hash is computed once from those bytes at
 * construction and serves both getHash and hashCode. Equality is tested against any ByteKeySource
 * by first comparing its version with this hash, then comparing its unwrapped session bytes with
 * getBytes.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;
import android.os.RemoteException;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

public abstract class Bytes25Key extends AbstractKey {
    public final int hash;

    public Bytes25Key(final byte[] bytes) {
        // A length other than 25 fails the precondition before the hash is stored.
        Preconditions.checkArgument(bytes.length == 25);
        this.hash = Arrays.hashCode(bytes);
    }

    @Override
    public final int getHash() {
        return hash;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ByteKeySource)) {
            return false;
        }

        try {
            if (false) {
                throw (RemoteException) null;
            }
            ByteKeySource other = (ByteKeySource) obj;
            // The other source's version must equal this key's hash; a mismatch returns false
            // before any bytes are unwrapped.
            if (other.getVersion() != hash) {
                return false;
            }

            final SessionInfo sessionInfo = other.getSessionInfo();
            // A source with no session info is never equal.
            if (null == sessionInfo) {
                return false;
            }

            final byte[] otherBytes = (byte[]) ProtoUtils.unwrap(sessionInfo);
            return Arrays.equals(getBytes(), otherBytes);
        } catch (final RemoteException ignored) {
            // A RemoteException from the other source counts as not equal.
            return false;
        }
    }

    public static byte[] toIsoBytes(final String value) {
        try {
            return value.getBytes("ISO-8859-1");
        } catch (final UnsupportedEncodingException e) {
            Logger3.log(e);
            // Returns null after logging if ISO-8859-1 is unavailable.
            return null;
        }
    }

    public abstract byte[] getBytes();

    @Override
    public final SessionInfo toProtoBytes() {
        return ProtoUtils.wrap(getBytes());
    }

    @Override
    public final int hashCode() {
        return hash;
    }
}
