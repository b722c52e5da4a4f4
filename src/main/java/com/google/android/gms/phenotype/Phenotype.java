/*
 * Holds a static client key and client builder, and its static initializer checks that both are
 * non-null before constructing a zzd. a(String) builds a content URI by URL-encoding the name and
 * appending it to a fixed phenotype content-provider prefix.
 */
package com.google.android.gms.phenotype;

import android.net.Uri;

import app.external.api.client.phenotype.ClientBuilder;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.phenotype.zzd;
import com.google.android.gms.internal.phenotype.zze;

@KeepForSdk
public final class Phenotype {
    public static final Api.ClientKey<zze> a;
    public static final Api.AbstractClientBuilder<zze, Api.ApiOptions.NoOptions> b = new ClientBuilder();

    static {
        a = new Api.ClientKey<>();
        Preconditions.checkNotNull(b, "Cannot construct an Api with a null ClientBuilder");
        Preconditions.checkNotNull(a, "Cannot construct an Api with a null ClientKey");
        new zzd();
    }

    @KeepForSdk
    public static Uri a(String str) {
        String valueOf = String.valueOf(Uri.encode(str));
        // An empty encoded string yields the bare prefix; otherwise a name such as "a b" becomes
        // ".../phenotype/a%20b".
        return Uri.parse(valueOf.length() != 0 ? "content://com.google.android.gms.phenotype/".concat(valueOf) : new String("content://com.google.android.gms.phenotype/"));
    }
}
