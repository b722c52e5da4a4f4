package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;

public final class GoogleSignInAccountCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int p = az7.p(parcel);
        String id = null;
        String tokenId = null;
        String email = null;
        String displayName = null;
        Uri photoUrl = null;
        String serverAuthCode = null;
        String obfuscatedId = null;
        ArrayList scopes = null;
        String familyName = null;
        String givenName = null;
        long expirationTime = 0L;

        while (parcel.dataPosition() < p) {
            int l = parcel.readInt();
            switch ((char) l) {
                case '\u0002':
                    id = az7.f(parcel, l);
                    break;
                case '\u0003':
                    tokenId = az7.f(parcel, l);
                    break;
                case '\u0004':
                    email = az7.f(parcel, l);
                    break;
                case '\u0005':
                    displayName = az7.f(parcel, l);
                    break;
                case '\u0006':
                    photoUrl = (Uri) az7.e(parcel, l, Uri.CREATOR);
                    break;
                case '\u0007':
                    serverAuthCode = az7.f(parcel, l);
                    break;
                case '\b':
                    expirationTime = az7.m(parcel, l);
                    break;
                case '\t':
                    obfuscatedId = az7.f(parcel, l);
                    break;
                case '\n':
                    scopes = az7.h(parcel, l, Scope.CREATOR);
                    break;
                case '\u000b':
                    familyName = az7.f(parcel, l);
                    break;
                case '\f':
                    givenName = az7.f(parcel, l);
                    break;
                default:
                    az7.o(parcel, l);
            }
        }

        az7.i(parcel, p);

        return new GoogleSignInAccount(
                id, tokenId, email, displayName,
                photoUrl, serverAuthCode, expirationTime, obfuscatedId,
                scopes, familyName, givenName
        );
    }

    @Override
    public final Object[] newArray(int i) {
        return new GoogleSignInAccount[i];
    }
}
