/*
 * Returns one of several values depending on the type fixed at construction. Type 0 returns the
 * delegate itself, 1 an Application taken from the delegate, and 2 a fixed in-app messaging host
 * name. Type 3 builds request metadata headers from app information, and any other type returns a
 * new y6.a_2. The delegate must be of the class that the chosen case casts it to, or get throws
 * ClassCastException.
 */
package di.provider;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import ex.a1_2;
import ex.c1_2;
import ex.f1;
import ex.q1_2;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.BitSet;

import o5.e_2;

import app.firebase.f_2;

public final class MultiProvider implements ScopedProvider {
    public final int type;
    public final Object delegate;

    public MultiProvider(Object delegate, int type) {
        this.type = type;
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        switch (type) {
            case 0:
                return delegate;
            case 1: {
                Application application = (Application) ((bl.a_2) delegate).b;
                ua.a_2.g(application);
                return application;
            }
            case 2: {
                final ul.a_2 target = (ul.a_2) delegate;
                // getClass() only forces a NullPointerException when delegate is null; its result
                // is not used.
                target.getClass();
                return "firebaseinappmessaging.googleapis.com";
            }
            case 3: {
                final el.a_2 target = (el.a_2) delegate;
                target.getClass();
                final q1_2 marshaller = f1.d;

                BitSet keyChars = c1_2.d;
                // All three headers share the marshaller f1.d.
                final a1_2 apiKeyHeader = new a1_2("X-Goog-Api-Key", marshaller);
                final a1_2 packageHeader = new a1_2("X-Android-Package", marshaller);
                final a1_2 certHeader = new a1_2("X-Android-Cert", marshaller);

                final f1 metadata = new f1();
                final f_2 app = (f_2) target.b;
                app.a();
                final String packageName = app.a.getPackageName();
                app.a();
                // The API key header gets app.c.a and the package header gets the package name;
                // both are always set.
                metadata.e(apiKeyHeader, app.c.a);
                metadata.e(packageHeader, packageName);
                app.a();
                final PackageManager packageManager = app.a.getPackageManager();
                // signature stays null unless every step below succeeds, in which case the cert
                // header is left out.
                String signature = null;

                // 앱 서명 인증서의 SHA1 지문
                PackageInfo packageInfo = null;
                try {
                    // Flag 64 is PackageManager.GET_SIGNATURES, which is needed for
                    // packageInfo.signatures to be filled.
                    packageInfo = packageManager.getPackageInfo(packageName, 64);
                } catch (PackageManager.NameNotFoundException ex){

                }
                if (packageInfo != null) {
                    Signature[] signatures = packageInfo.signatures;
                    if (signatures != null && signatures.length != 0) {
                        // Only the first signing certificate is hashed.
                        Signature firstSignature = signatures[0];
                        if (firstSignature != null) {
                            byte[] certBytes = firstSignature.toByteArray();
                            try {
                                // e_2.e.h().c turns the 20-byte SHA-1 digest into the header
                                // string. A NoSuchAlgorithmException leaves signature null.
                                signature = e_2.e.h()
                                        .c(MessageDigest.getInstance("SHA1").digest(certBytes));
                            } catch (NoSuchAlgorithmException ex) {

                            }
                        }
                    }
                }
                if (signature != null) {
                    metadata.e(certHeader, signature);
                }
                return metadata;
            }

            default: {
                // This branch covers every type other than 0 to 3.
                final mo.a_2 module = (mo.a_2) delegate;
                module.getClass();
                return new y6.a_2();

            }
        }
    }
}
