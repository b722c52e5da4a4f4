/*
 * Wraps another pm1 source and decrypts its bytes with AES in CBC mode, using the fixed key and IV
 * given at construction. d opens the upstream through an sm1 stream wrapped in a
 * CipherInputStream, read pulls decrypted bytes from that stream, and close drops the stream and
 * closes the upstream. Listener registration, the header map and the Uri are passed straight to
 * the upstream. d must run before read, because read uses the stream that d creates.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesDataSource implements pm1 {
    public CipherInputStream cipherStream;
    public final byte[] initVector;
    public final byte[] secretKey;
    public final pm1 upstream;

    public AesDataSource(pm1 upstream, byte[] secretKey, byte[] initVector) {
        this.upstream = upstream;
        this.secretKey = secretKey;
        this.initVector = initVector;
    }

    @Override
    public final void e(Listener3 listener) {
        listener.getClass();
        this.upstream.e(listener);
    }

    @Override
    public final void close() throws h54, jt.a, qv2.b, sb1.a, ye7.a {
        // The upstream is closed only once a stream was opened by d; a second close, or a close
        // without a prior d, does nothing.
        if (this.cipherStream != null) {
            this.cipherStream = null;
            this.upstream.close();
        }
    }

    @Override
    public final Map l() {
        return this.upstream.l();
    }

    @Override
    public final Uri p() {
        return this.upstream.p();
    }

    @Override
    public final long d(vm1 dataSpec) throws UnsupportedEncodingException, MalformedContentException, ErrorCodeException {
        Cipher cipher;
        try {
            // If the cipher cannot be created or initialized, the error goes to Logger7 and 0 is
            // returned with cipherStream left unset.
            cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
        } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
            Logger7.handle(e);
            return 0L;
        }
        SecretKeySpec secretKeySpec = new SecretKeySpec(this.secretKey, "AES");
        IvParameterSpec ivParameterSpec = new IvParameterSpec(this.initVector);
        try {
            // Mode 2 is Cipher.DECRYPT_MODE, so bytes read through the stream come out decrypted.
            cipher.init(2, secretKeySpec, ivParameterSpec);
        } catch (InvalidAlgorithmParameterException | InvalidKeyException e2) {
            Logger7.handle(e2);
            return 0L;
        }
        sm1 upstreamStream = new sm1(this.upstream, dataSpec);
        this.cipherStream = new CipherInputStream(upstreamStream, cipher);
        // a() is called on the upstream stream after the cipher wrapper is in place, and -1 is
        // returned instead of a byte length.
        upstreamStream.a();
        return -1L;
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        this.cipherStream.getClass();
        int bytesRead = this.cipherStream.read(buffer, offset, length);
        // Any negative count from the cipher stream is reported as -1, the end-of-input marker for
        // read.
        if (bytesRead < 0) {
            return -1;
        }
        return bytesRead;
    }
}
