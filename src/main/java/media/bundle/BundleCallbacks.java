/*
 * Implements many single-method callback interfaces in one class, and the kind field picks which
 * body runs wherever several interfaces share a method name. apply turns a database Cursor into a
 * list, a first-row value or a presence flag, or wraps its argument. c rebuilds immutable objects
 * from a Bundle by reading keys held in static fields of the target classes. When a key is absent
 * it falls back on a default, and it passes nested bundles to the c method of other static fields.
 * The remaining methods forward to static handlers elsewhere or store a token in settings; kind is
 * the only state, and it is fixed at construction.
 */
package media.bundle;

import app.text.StringUtils;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;

import b6.n_2;

import unnamed.MainApplication2;
import com.google.android.exoplayer2.drm.DrmInitData;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.offline.StreamKey;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.datatransport.TransportRegistrar;
import com.prilavel.login.ui.verification.VerificationBottomSheetFragment;
import com.prilavel.login.util.login.LoginManager;
import com.prilavel.powersaving.ui.logsreport.CyvaTorReportFragment;

import e2.i_2;

import dialog.PermissionDenyListener;
import dialog.PermissionResultListener;

import app.handler.t_2;

import h4.u_2;

import app.notification3.a1_2;
import app.notification3.a2_2;
import app.notification3.c1_2;
import app.notification3.d1;
import app.notification3.e1_2;
import app.notification3.e_2;
import app.notification3.f1;
import app.notification3.i2_2;
import app.notification3.m2_2;
import app.notification3.n2_2;
import app.notification3.o;
import app.notification3.o0_2;
import app.notification3.p0_2;
import app.notification3.p2_2;
import app.notification3.q0_2;
import app.notification3.s0_2;
import app.notification3.t0_2;
import app.notification3.u0_2;
import app.notification3.u1_2;
import app.notification3.v0_2;
import app.notification3.w0_2;
import app.notification3.x0_2;
import app.notification3.y0_2;
import app.notification3.z0_2;

import j4.g0_2;
import j4.l;
import j4.z_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import app.migration.b1_2;

import m5.j;

import app.calendar2.ResultCallback;

import n5.f0_2;
import n5.j0_2;
import n5.n0_2;
import n5.r0_2;
import n5.r1_2;
import n5.w1_2;

import phone.PhoneTextWatcher;

import x1.q_2;

import app.location3.AppSettings;

import app.di4.AppContextProvider;

/**
 * Only apply, c and invoke branch on kind; every other method behaves the same for each instance,
 * so one instance can be registered for any of those interfaces.
 */
public final class BundleCallbacks implements PhoneTextWatcher, i_2, ResultCallback, PermissionResultListener, g3.a_2, OnSuccessListener, OnFailureListener, e_2, PermissionDenyListener, j, l {
    // Selects which of the shared callback bodies this instance runs.
    public final int kind;

    /**
     * The value must match one of the case labels in apply, c or invoke for the method being
     * called; any other value falls to that method's default branch.
     */
    public BundleCallbacks(int kind) {
        this.kind = kind;
    }

    /**
     * The same for every kind; it passes the confirmation on to the report fragment's static
     * handler.
     */
    @Override
    public void onConfirm() {
        CyvaTorReportFragment.onLogSentForTodayConfirmed();
    }

    /**
     * Uses kinds 1 to 3 for cursors; any other kind casts the argument to z_2, and a
     * ClassCastException results if the caller passes something else.
     */
    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            case 1:
                // Reads every remaining row from the cursor's current position, so a cursor
                // already moved past some rows yields only the rest.
                ArrayList arrayList = new ArrayList();
                Cursor cursor = (Cursor) obj;
                while (cursor.moveToNext()) {
                    x1.i_2 contextBuilder = q_2.a();
                    contextBuilder.b(cursor.getString(1));
                    // Column 2 is an int that goes through h2.a_2.b before reaching the builder;
                    // column 1 is a string.
                    contextBuilder.c(h2.a_2.b(cursor.getInt(2)));
                    String string = cursor.getString(3);
                    // Column 3 holds Base64 text decoded with flag 0, the default alphabet. A null
                    // column leaves the field null instead of decoding, because Base64.decode
                    // would fail on null.
                    contextBuilder.b = string == null ? null : Base64.decode(string, 0);
                    arrayList.add(contextBuilder.a());
                }
                // Returns an empty list when the cursor has no rows left.
                return arrayList;
            case 2:
                Cursor cursor2 = (Cursor) obj;
                // Reads only the first row, column 0; any further rows are ignored.
                if (cursor2.moveToNext()) {
                    return Long.valueOf(cursor2.getLong(0));
                }
                // Null, not zero, signals that the query returned no rows, so callers must check
                // for null before unboxing.
                return null;
            case 3:
                // Uses the row count alone and does not move the cursor; zero rows gives false.
                return Boolean.valueOf(((Cursor) obj).getCount() > 0);
            default:
                return new j2.e_2((z_2) obj);
        }
    }

    @Override
    public void onSuccess(Object obj) {
        VerificationBottomSheetFragment.handleSmsStarted((Void) obj);
    }

    /**
     * Each case reads the keys written for one target type. Keys that are absent take the defaults
     * shown in that case, and the getClass calls act as null checks that throw
     * NullPointerException when a required entry is missing.
     */
    @Override
    public i2.f_2 c(Bundle bundle) {
        switch (this.kind) {
            case 9: {
                // Both the nested bundle and the int array are required here, because the getClass
                // calls fail on null.
                Bundle groupBundle = bundle.getBundle(u_2.c);
                groupBundle.getClass();
                b1_2 group = (b1_2) b1_2.h.c(groupBundle);
                int[] intArray = bundle.getIntArray(u_2.d);
                intArray.getClass();
                // An empty int array maps to Collections.emptyList(); otherwise q5.a_2 covers the
                // whole array, from 0 to length.
                return new u_2(group, intArray.length == 0 ? Collections.emptyList() : new q5.a_2(intArray, 0, intArray.length));
            }
            case 14: {
                o0_2 builder = new o0_2();
                // The class loader is set before any getParcelable call below, so the Metadata and
                // DrmInitData values are unparcelled with the loader of j4.a_2.
                if (bundle != null) {
                    ClassLoader classLoader = j4.a_2.class.getClassLoader();
                    int ignored = g0_2.a;
                    bundle.setClassLoader(classLoader);
                }
                String string = bundle.getString(p0_2.J);
                // The defaults come from the shared instance p0_2.I. After field g, the builder
                // field letters are one behind the defaults fields, for example h from i and l
                // from m, so keep each pairing when adding fields.
                p0_2 defaults = p0_2.I;
                if (string == null) {
                    string = defaults.a;
                }
                builder.a = string;
                String string2 = bundle.getString(p0_2.K);
                if (string2 == null) {
                    string2 = defaults.b;
                }
                builder.b = string2;
                String string3 = bundle.getString(p0_2.L);
                if (string3 == null) {
                    string3 = defaults.c;
                }
                builder.c = string3;
                builder.d = bundle.getInt(p0_2.M, defaults.d);
                builder.e = bundle.getInt(p0_2.N, defaults.e);
                builder.f = bundle.getInt(p0_2.O, defaults.f);
                builder.g = bundle.getInt(p0_2.P, defaults.g);
                String string4 = bundle.getString(p0_2.Q);
                if (string4 == null) {
                    string4 = defaults.i;
                }
                builder.h = string4;
                Metadata metadata = (Metadata) bundle.getParcelable(p0_2.R);
                if (metadata == null) {
                    metadata = defaults.j;
                }
                builder.i = metadata;
                String string5 = bundle.getString(p0_2.S);
                if (string5 == null) {
                    string5 = defaults.k;
                }
                builder.j = string5;
                String string6 = bundle.getString(p0_2.T);
                if (string6 == null) {
                    string6 = defaults.l;
                }
                builder.k = string6;
                builder.l = bundle.getInt(p0_2.U, defaults.m);
                // Byte arrays are stored one per key, numbered from 0 and suffixed in base 36.
                ArrayList arrayList = new ArrayList();
                int index = 0;
                while (true) {
                    // The suffixes run 0 to 9 and then a to z, so index 10 gives key V + "_a", and
                    // index 36 gives V + "_10".
                    byte[] byteArray = bundle.getByteArray(p0_2.V + "_" + Integer.toString(index, 36));
                    // The first missing index ends the list, so a gap drops later arrays; for
                    // example, keys _0, _1 and _3 yield two arrays.
                    if (byteArray == null) {
                        builder.m = arrayList;
                        // DrmInitData has no default and stays null when absent, unlike the other
                        // fields.
                        builder.n = (DrmInitData) bundle.getParcelable(p0_2.W);
                        builder.o = bundle.getLong(p0_2.X, defaults.p);
                        builder.p = bundle.getInt(p0_2.Y, defaults.q);
                        builder.q = bundle.getInt(p0_2.Z, defaults.r);
                        builder.r = bundle.getFloat(p0_2.r0, defaults.s);
                        builder.s = bundle.getInt(p0_2.s0, defaults.t);
                        builder.t = bundle.getFloat(p0_2.t0, defaults.u);
                        builder.u = bundle.getByteArray(p0_2.u0);
                        builder.v = bundle.getInt(p0_2.v0, defaults.w);
                        Bundle colorBundle = bundle.getBundle(p0_2.w0);
                        // The colour entry is parsed only when present; otherwise builder.w keeps
                        // whatever value the builder already holds.
                        if (colorBundle != null) {
                            builder.w = (k4.b_2) k4.b_2.k.c(colorBundle);
                        }
                        builder.x = bundle.getInt(p0_2.x0, defaults.y);
                        builder.y = bundle.getInt(p0_2.y0, defaults.z);
                        builder.z = bundle.getInt(p0_2.z0, defaults.A);
                        builder.A = bundle.getInt(p0_2.A0, defaults.B);
                        builder.B = bundle.getInt(p0_2.B0, defaults.C);
                        builder.C = bundle.getInt(p0_2.C0, defaults.D);
                        // The keys here are not in letter order: builder.D reads E0, builder.E
                        // reads F0 and builder.F reads D0. Keep these pairings, because swapping
                        // them would silently exchange values.
                        builder.D = bundle.getInt(p0_2.E0, defaults.E);
                        builder.E = bundle.getInt(p0_2.F0, defaults.F);
                        builder.F = bundle.getInt(p0_2.D0, defaults.G);
                        return new p0_2(builder);
                    }
                    arrayList.add(byteArray);
                    index++;
                }
            }
            case 15: {
                // The int under i2_2.a must be 0 for this type; cases 25, 27 and 28 expect 1, 2
                // and 3, and case 26 chooses among them by the same value.
                boolean typeMatches = bundle.getInt(i2_2.a, -1) == 0;
                j4.a_2.h(typeMatches);
                // If the first flag is false, the no-argument form is built and the second flag is
                // never read.
                return bundle.getBoolean(q0_2.e, false) ? new q0_2(bundle.getBoolean(q0_2.f, false)) : new q0_2();
            }
            case 16: {
                // The id falls back to "" when absent, so it is never null here.
                String id = bundle.getString(d1.h, "");
                id.getClass();
                Bundle timingBundle = bundle.getBundle(d1.i);
                // Each nested bundle that is absent is replaced by that type's static default
                // instance, except local, which stays null.
                y0_2 timing = timingBundle == null ? y0_2.f : (y0_2) y0_2.l.c(timingBundle);
                Bundle metadataBundle = bundle.getBundle(d1.j);
                f1 metadata = metadataBundle == null ? f1.I : (f1) f1.H0.c(metadataBundle);
                Bundle rangeBundle = bundle.getBundle(d1.k);
                v0_2 range = rangeBundle == null ? v0_2.m : (v0_2) u0_2.l.c(rangeBundle);
                Bundle requestBundle = bundle.getBundle(d1.l);

                a1_2 request = requestBundle == null ? a1_2.c : (a1_2) a1_2.g.c(requestBundle);
                Bundle localBundle = bundle.getBundle(d1.m);
                z0_2 local = null;
                if (localBundle != null) {
                    local = (z0_2) z0_2.p.c(localBundle);
                }
                // The constructor takes range, then local, then timing, which differs from the
                // order they are read in; keep this order when changing either side.
                return new d1(id, range, local, timing, metadata, request);
            }
            case 17: {
                Uri uri = (Uri) bundle.getParcelable(s0_2.b);
                // The Uri is required; a missing entry throws NullPointerException before the
                // builder is made.
                uri.getClass();
                lj.a_2 builder = new lj.a_2(11, false);
                builder.b = uri;
                return new s0_2(builder);
            }
            // The defaults come from u0_2.f, while the result is a v0_2 built from t0_2.
            case 18: {
                t0_2 builder = new t0_2();
                u0_2 defaults = u0_2.f;
                long defaultFirst = defaults.a;
                long first = bundle.getLong(u0_2.g, defaultFirst);
                // The first long must be non-negative; a stored value of -5 would fail this check.
                j4.a_2.h(first >= 0);
                builder.a = first;
                long defaultSecond = defaults.b;
                long second = bundle.getLong(u0_2.h, defaultSecond);
                // The second long may also be exactly Long.MIN_VALUE, so it accepts that value or
                // any value of zero or more, and rejects, for example, -1.
                j4.a_2.h(second == Long.MIN_VALUE || second >= 0);
                builder.b = second;
                boolean defaultThird = defaults.c;
                boolean third = bundle.getBoolean(u0_2.i, defaultThird);
                builder.c = third;
                boolean defaultFourth = defaults.d;
                boolean fourth = bundle.getBoolean(u0_2.j, defaultFourth);
                builder.d = fourth;
                boolean defaultFifth = defaults.e;
                boolean fifth = bundle.getBoolean(u0_2.k, defaultFifth);
                builder.e = fifth;
                return new v0_2(builder);
            }
            case 19: {
                String uuidString = bundle.getString(x0_2.i);
                uuidString.getClass();
                // UUID.fromString throws IllegalArgumentException on text that is not a UUID, and
                // a missing string fails the null check above first.
                UUID uuid = UUID.fromString(uuidString);
                Uri uri = (Uri) bundle.getParcelable(x0_2.j);
                Bundle emptyBundle = Bundle.EMPTY;
                Bundle mapBundle = bundle.getBundle(x0_2.k);
                if (mapBundle == null) {
                    mapBundle = emptyBundle;
                }
                w1_2 emptyMap = w1_2.g;
                r0_2 map;
                // An absent map bundle is replaced by Bundle.EMPTY, and that identity comparison
                // then selects the shared empty map without copying.
                if (mapBundle == emptyBundle) {
                    map = emptyMap;
                } else {
                    HashMap values = new HashMap();
                    if (mapBundle != emptyBundle) {
                        for (String key : mapBundle.keySet()) {
                            String value = mapBundle.getString(key);
                            // Entries whose value is not a non-null string come back null from
                            // getString and are left out, so the resulting map holds only string
                            // values.
                            if (value != null) {
                                values.put(key, value);
                            }
                        }
                    }
                    map = r0_2.b(values);
                }
                boolean firstFlag = bundle.getBoolean(x0_2.l, false);
                boolean secondFlag = bundle.getBoolean(x0_2.m, false);
                boolean thirdFlag = bundle.getBoolean(x0_2.n, false);
                ArrayList arrayList2 = new ArrayList();
                // A missing integer list becomes an empty list, so n0_2.q always receives a list.
                ArrayList<Integer> integerArrayList = bundle.getIntegerArrayList(x0_2.o);
                if (integerArrayList != null) {
                    arrayList2 = integerArrayList;
                }
                n0_2 types = n0_2.q(arrayList2);
                byte[] byteArray = bundle.getByteArray(x0_2.p);
                w0_2 builder = new w0_2();
                builder.a = uuid;
                // Fields c and g are first set to empty defaults and then overwritten a few lines
                // below, so the final values are those from the bundle.
                builder.c = emptyMap;
                builder.g = r1_2.e;
                builder.b = uri;
                builder.c = r0_2.b(map);
                builder.d = firstFlag;
                builder.f = thirdFlag;
                builder.e = secondFlag;
                builder.g = n0_2.q(types);
                // The byte array is copied, so later changes to the bundle's array do not reach
                // the built object; an absent array stays null.
                builder.h = byteArray != null ? Arrays.copyOf(byteArray, byteArray.length) : null;
                return new x0_2(builder);
            }
            case 20: {
                // All five values have fixed defaults when absent: the three longs share one
                // default and the two floats share another.
                long first = bundle.getLong(y0_2.g, -9223372036854775807L);
                long second = bundle.getLong(y0_2.h, -9223372036854775807L);
                long third = bundle.getLong(y0_2.i, -9223372036854775807L);
                float fourth = bundle.getFloat(y0_2.j, -3.4028235E38f);
                float fifth = bundle.getFloat(y0_2.k, -3.4028235E38f);
                return new y0_2(first, second, third, fourth, fifth);
            }
            case 21: {
                Bundle uuidBundle = bundle.getBundle(z0_2.k);
                // Both nested configs are optional and stay null when their bundles are absent.
                x0_2 uuidConfig = uuidBundle == null ? null : (x0_2) x0_2.q.c(uuidBundle);
                Bundle uriBundle = bundle.getBundle(z0_2.l);
                s0_2 uriConfig = uriBundle != null ? (s0_2) s0_2.c.c(uriBundle) : null;
                List parcelableArrayList = bundle.getParcelableArrayList(z0_2.m);
                r1_2 keys;
                // A missing key list becomes the shared empty list r1_2.e.
                if (parcelableArrayList == null) {
                    j0_2 ignored = n0_2.b;
                    keys = r1_2.e;
                } else {
                    j0_2 ignored = n0_2.b;
                    n5.u_2.e(4, "initialCapacity");
                    Object[] elements = new Object[4];
                    int size = 0;
                    for (int index = 0; index < parcelableArrayList.size(); index++) {
                        Bundle keyBundle = (Bundle) parcelableArrayList.get(index);
                        // Each element must be a non-null Bundle; its three ints default to 0 when
                        // absent.
                        keyBundle.getClass();
                        StreamKey key = new StreamKey(keyBundle.getInt(StreamKey.d, 0), keyBundle.getInt(StreamKey.e, 0), keyBundle.getInt(StreamKey.f, 0));
                        int required = size + 1;
                        // The array starts with 4 slots and grows through f0_2.f only when full;
                        // for example, adding the fifth key needs 5 slots and triggers a copy.
                        if (elements.length < required) {
                            elements = Arrays.copyOf(elements, f0_2.f(elements.length, required));
                        } else if (false) {
                            elements = (Object[]) elements.clone();
                        }
                        elements[size] = key;
                        size++;
                    }
                    // Only the first size slots are used, so unused capacity at the end of the
                    // array is ignored.
                    keys = n0_2.m(size, elements);
                }
                ArrayList extraList = bundle.getParcelableArrayList(z0_2.o);
                r1_2 extras;
                if (extraList == null) {
                    j0_2 ignored = n0_2.b;
                    extras = r1_2.e;
                } else {
                    // Extras are decoded by passing c1_2.o and the raw list to j4.a_2.y; an absent
                    // list gives the shared empty list.
                    extras = j4.a_2.y(c1_2.o, extraList);
                }
                // The Uri under z0_2.i is required, and Objects.requireNonNull throws
                // NullPointerException when it is missing. Both strings may be null.
                return new z0_2(Objects.requireNonNull((Uri) bundle.getParcelable(z0_2.i)), bundle.getString(z0_2.j), uuidConfig, uriConfig, keys, bundle.getString(z0_2.n), extras, null);
            }
            case 22: {
                t_2 builder = new t_2(5, false);
                // Every field here is optional, and an absent entry leaves null.
                builder.b = (Uri) bundle.getParcelable(a1_2.d);
                builder.c = bundle.getString(a1_2.e);
                bundle.getBundle(a1_2.f);
                return new a1_2(builder);
            }
            case 23: {
                Uri uri = (Uri) bundle.getParcelable(c1_2.h);
                // The Uri is required; the two ints default to 0, and the strings stay null when
                // absent.
                uri.getClass();
                String first = bundle.getString(c1_2.i);
                String second = bundle.getString(c1_2.j);
                int firstInt = bundle.getInt(c1_2.k, 0);
                int secondInt = bundle.getInt(c1_2.l, 0);
                String third = bundle.getString(c1_2.m);
                String fourth = bundle.getString(c1_2.n);
                b6.b_2 builder = new b6.b_2(uri);
                // The builder field letters do not follow the read order: second goes to e,
                // firstInt to b and secondInt to c.
                builder.a = first;
                builder.e = second;
                builder.b = firstInt;
                builder.c = secondInt;
                builder.f = third;
                builder.g = fourth;
                return new c1_2(builder);
            }
            case 24: {
                e1_2 builder = new e1_2();
                // Text fields that are absent stay null.
                builder.a = bundle.getCharSequence(f1.J);
                builder.b = bundle.getCharSequence(f1.K);
                builder.c = bundle.getCharSequence(f1.L);
                builder.d = bundle.getCharSequence(f1.M);
                builder.e = bundle.getCharSequence(f1.N);
                builder.f = bundle.getCharSequence(f1.O);
                builder.g = bundle.getCharSequence(f1.P);
                byte[] byteArray = bundle.getByteArray(f1.S);
                String str = f1.C0;
                // containsKey tells a missing entry from a stored 0, so an absent value is kept as
                // null instead of becoming 0.
                Integer integer = bundle.containsKey(str) ? Integer.valueOf(bundle.getInt(str)) : null;
                // The byte array is cloned so the built object does not share the bundle's array.
                builder.j = byteArray != null ? (byte[]) byteArray.clone() : null;
                builder.k = integer;
                builder.l = (Uri) bundle.getParcelable(f1.T);
                builder.x = bundle.getCharSequence(f1.v0);
                builder.y = bundle.getCharSequence(f1.w0);
                builder.z = bundle.getCharSequence(f1.x0);
                builder.C = bundle.getCharSequence(f1.A0);
                builder.D = bundle.getCharSequence(f1.B0);
                builder.E = bundle.getCharSequence(f1.D0);
                builder.G = bundle.getBundle(f1.G0);
                String str2 = f1.Q;
                // Both nested entries under Q and R are parsed with the c method of i2_2.b, and
                // only when present and non-null.
                if (bundle.containsKey(str2)) {
                    Bundle ratingBundle = bundle.getBundle(str2);
                    if (ratingBundle != null) {
                        builder.h = (i2_2) i2_2.b.c(ratingBundle);
                    }
                }
                String str3 = f1.R;
                if (bundle.containsKey(str3)) {
                    Bundle ratingBundle = bundle.getBundle(str3);
                    if (ratingBundle != null) {
                        builder.i = (i2_2) i2_2.b.c(ratingBundle);
                    }
                }
                String str4 = f1.U;
                if (bundle.containsKey(str4)) {
                    // From here on, each int or boolean is assigned only when its key is present,
                    // so an absent key leaves the builder's own default untouched rather than
                    // writing 0 or false.
                    builder.m = bundle.getInt(str4);
                }
                String str5 = f1.V;
                if (bundle.containsKey(str5)) {
                    builder.n = bundle.getInt(str5);
                }
                String str6 = f1.W;
                if (bundle.containsKey(str6)) {
                    builder.o = bundle.getInt(str6);
                }
                String str7 = f1.F0;
                if (bundle.containsKey(str7)) {
                    builder.p = bundle.getBoolean(str7);
                }
                String str8 = f1.X;
                if (bundle.containsKey(str8)) {
                    builder.q = bundle.getBoolean(str8);
                }
                String str9 = f1.Y;
                if (bundle.containsKey(str9)) {
                    builder.r = bundle.getInt(str9);
                }
                String str10 = f1.Z;
                if (bundle.containsKey(str10)) {
                    builder.s = bundle.getInt(str10);
                }
                String str11 = f1.r0;
                if (bundle.containsKey(str11)) {
                    builder.t = bundle.getInt(str11);
                }
                String str12 = f1.s0;
                if (bundle.containsKey(str12)) {
                    builder.u = bundle.getInt(str12);
                }
                String str13 = f1.t0;
                if (bundle.containsKey(str13)) {
                    builder.v = bundle.getInt(str13);
                }
                String str14 = f1.u0;
                if (bundle.containsKey(str14)) {
                    builder.w = bundle.getInt(str14);
                }
                String str15 = f1.y0;
                if (bundle.containsKey(str15)) {
                    builder.A = bundle.getInt(str15);
                }
                String str16 = f1.z0;
                if (bundle.containsKey(str16)) {
                    builder.B = bundle.getInt(str16);
                }
                String str17 = f1.E0;
                if (bundle.containsKey(str17)) {
                    builder.F = bundle.getInt(str17);
                }
                return new f1(builder);
            }
            case 25: {
                boolean typeMatches = bundle.getInt(i2_2.a, -1) == 1;
                j4.a_2.h(typeMatches);
                float value = bundle.getFloat(u1_2.d, -1.0f);
                // A value of -1 is treated as unset and gives the no-argument form, so a stored -1
                // cannot be told apart from a missing value; 3.5 gives u1_2(3.5).
                return value == -1.0f ? new u1_2() : new u1_2(value);
            }
            // Chooses the decoder from the int under i2_2.a: 0, 1, 2 and 3 go to the c methods of
            // q0_2.g, u1_2.e, m2_2.g and n2_2.g respectively.
            case 26: {
                int ratingType = bundle.getInt(i2_2.a, -1);
                if (ratingType != 0) {
                    if (ratingType != 1) {
                        if (ratingType != 2) {
                            if (ratingType == 3) {
                                return (i2_2) n2_2.g.c(bundle);
                            }
                            // Any other value, including the -1 used when the key is absent,
                            // throws IllegalArgumentException with a message built from the value.
                            throw new IllegalArgumentException(StringUtils.concat("Unknown RatingType: ", ratingType));
                        }
                        return (i2_2) m2_2.g.c(bundle);
                    }
                    return (i2_2) u1_2.e.c(bundle);
                }
                return (i2_2) q0_2.g.c(bundle);
            }
            case 27: {
                boolean typeMatches = bundle.getInt(i2_2.a, -1) == 2;
                j4.a_2.h(typeMatches);
                // The max value defaults to 5 when absent.
                int maxValue = bundle.getInt(m2_2.e, 5);
                float value = bundle.getFloat(m2_2.f, -1.0f);
                // As in case 25, a value of -1 means unset, and only the max value is passed.
                return value == -1.0f ? new m2_2(maxValue) : new m2_2(maxValue, value);
            }
            case 28: {
                boolean typeMatches = true;
                if (bundle.getInt(i2_2.a, -1) != 3) {
                    typeMatches = false;
                }
                j4.a_2.h(typeMatches);
                // This follows the same two-flag pattern as case 15: when the first flag is false,
                // the second is not read.
                return bundle.getBoolean(n2_2.e, false) ? new n2_2(bundle.getBoolean(n2_2.f, false)) : new n2_2();
            }
            // Any kind not listed above lands here, so an unexpected kind value silently decodes
            // as p2_2 instead of failing.
            default: {
                int index = bundle.getInt(p2_2.h, 0);
                long firstLong = bundle.getLong(p2_2.i, -9223372036854775807L);
                long secondLong = bundle.getLong(p2_2.j, 0L);
                boolean flag = bundle.getBoolean(p2_2.k, false);
                Bundle stateBundle = bundle.getBundle(p2_2.l);
                // When the nested state bundle is absent, the shared default n3.b_2.f is used.
                n3.b_2 state = stateBundle != null ? (n3.b_2) n3.b_2.l.c(stateBundle) : n3.b_2.f;
                p2_2 period = new p2_2();
                // The object is created empty and then filled through j, with the two leading
                // arguments always null.
                period.j(null, null, index, firstLong, secondLong, state, flag);
                return period;
            }
        }
    }

    @Override
    public void onResult(String token, boolean isSuccessful) {
        // The token is stored only on success; a failed result leaves the previously saved token
        // unchanged.
        if (isSuccessful) {
            MainApplication2.Companion companion = MainApplication2.Companion;
            companion.getClass();
            AppSettings.getInstance(AppContextProvider.getAppContext()).setFcmToken(token);
        }
    }

    /**
     * Returns false for every input, whatever the kind.
     */
    @Override
    public boolean e(int first, int second, int third, int fourth, int fifth) {
        return false;
    }

    @Override
    public void logout() {
        LoginManager.dismissLogOutDialog();
    }

    /**
     * Delegates entirely to TransportRegistrar.a, passing the container through unchanged.
     */
    @Override
    public Object g(b.b_2 container) {
        return TransportRegistrar.a(container);
    }

    /**
     * Hands the failure to the same fragment whose handleSmsStarted receives the success, so the
     * two outcomes reach one place.
     */
    @Override
    public void onFailure(Exception exc) {
        VerificationBottomSheetFragment.handleSmsStartFailure(exc);
    }

    /**
     * Kind 12 calls D with a newly built argument. Every other kind calls v, so the cast to a2_2
     * must hold for any argument passed here.
     */
    @Override
    public void invoke(Object obj) {
        switch (this.kind) {
            case 12:
                ((a2_2) obj).D(new o(2, new n_2(1), 1003));
                return;
            default:
                ((a2_2) obj).v();
                return;
        }
    }
}
