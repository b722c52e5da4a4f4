/*
 * Immutable value holding one installation reply: a uri, a fid, a refresh token, an oj9 auth token
 * and an mf4.b result code, exposed through the mf4 accessors a() to e(). equals and hashCode read
 * the other object only through those accessors, so any mf4 with the same five values matches, not
 * only this class. Builder holds the same values except the result code and can be seeded from an
 * existing mf4 to change some fields and keep the rest.
 */
package unnamed;

public final class InstallationResponse extends mf4 {
    public final String fid;
    public final String refreshToken;
    public final oj9 authToken;
    public final mf4.b responseCode;
    public final String uri;

    /**
     * Any field may be null; equals, hashCode and toString all handle a null in every position.
     */
    private InstallationResponse(String uri, String fid, String refreshToken, oj9 authToken, mf4.b responseCode) {
        this.uri = uri;
        this.fid = fid;
        this.refreshToken = refreshToken;
        this.authToken = authToken;
        this.responseCode = responseCode;
    }

    public InstallationResponse(String uri, String fid, String refreshToken, oj9 authToken, mf4.b responseCode, dz marker) {
        this(uri, fid, refreshToken, authToken, responseCode);
    }

    @Override
    public final oj9 a() {
        return this.authToken;
    }

    @Override
    public final String b() {
        return this.fid;
    }

    @Override
    public final String c() {
        return this.refreshToken;
    }

    @Override
    public final mf4.b d() {
        return this.responseCode;
    }

    @Override
    public final String e() {
        return this.uri;
    }

    /**
     * Compares uri, fid, refreshToken, authToken and responseCode in that order, treating two
     * nulls as equal, and the first mismatch falls through to false. For example, two responses
     * that differ only in responseCode, one OK and one null, are unequal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof mf4) {
                mf4 mf = (mf4) obj;
                String str = this.uri;
                if (str == null ? mf.e() == null : str.equals(mf.e())) {
                    String str2 = this.fid;
                    if (str2 == null ? mf.b() == null : str2.equals(mf.b())) {
                        String str3 = this.refreshToken;
                        if (str3 == null ? mf.c() == null : str3.equals(mf.c())) {
                            oj9 authToken2 = this.authToken;
                            if (authToken2 == null ? mf.a() == null : authToken2.equals(mf.a())) {
                                mf4.b responseCode2 = this.responseCode;
                                if (responseCode2 == null) {
                                    if (mf.d() == null) {
                                        return true;
                                    }
                                } else if (responseCode2.equals(mf.d())) {
                                    return true;
                                }
                            }
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Folds the five field hashes in the same order equals checks them, xoring each into the
     * running value and multiplying by 1000003, with a null field contributing 0, so objects that
     * equals calls equal always get equal hashes.
     */
    @Override
    public final int hashCode() {
        int i;
        String str = this.uri;
        int i2 = 0;
        if (str == null) {
            i = 0;
        } else {
            i = str.hashCode();
        }
        int i3 = (i ^ 1000003) * 1000003;
        String str2 = this.fid;
        if (str2 == null) {
            i2 = 0;
        } else {
            i2 = str2.hashCode();
        }
        int i4 = (i3 ^ i2) * 1000003;
        String str3 = this.refreshToken;
        int i5 = 0;
        if (str3 == null) {
            i5 = 0;
        } else {
            i5 = str3.hashCode();
        }
        int i6 = (i4 ^ i5) * 1000003;
        oj9 authToken2 = this.authToken;
        int i7 = 0;
        if (authToken2 == null) {
            i7 = 0;
        } else {
            i7 = authToken2.hashCode();
        }
        int i8 = (i6 ^ i7) * 1000003;
        mf4.b responseCode2 = this.responseCode;
        int i9 = 0;
        if (responseCode2 != null) {
            i9 = responseCode2.hashCode();
        }
        return i8 ^ i9;
    }

    @Override
    public final String toString() {
        // Prints every field by name, showing null for an absent one, for example
        // InstallationResponse{uri=null, fid=...}.
        StringBuilder d = new StringBuilder("InstallationResponse{uri=");
        d.append(this.uri);
        d.append(", fid=");
        d.append(this.fid);
        d.append(", refreshToken=");
        d.append(this.refreshToken);
        d.append(", authToken=");
        d.append(this.authToken);
        d.append(", responseCode=");
        d.append(this.responseCode);
        d.append("}");
        return d.toString();
    }

    /**
     * Mutable builder with public fields for every value except the result code.
     */
    public static final class Builder extends mf4.a {
        public String fid;
        public String refreshToken;
        public oj9 authToken;
        public String uri;

        /**
         * Copies uri, fid, refresh token and auth token from the given response so a caller can
         * change only some of them.
         */
        private Builder(mf4 mf) {
            this.uri = mf.e();
            this.fid = mf.b();
            this.refreshToken = mf.c();
            this.authToken = mf.a();
            mf.d();
        }

        public Builder() {
        }

        public Builder(mf4 mf, dz marker) {
            this(mf);
        }
    }
}
