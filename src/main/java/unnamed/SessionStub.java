/*
 * Carries SessionService calls across Binder IPC. SessionStub is the receiving side: onTransact
 * turns each incoming transaction code into a call on its own abstract methods. SessionProxy is
 * the sending side: it packs arguments into a Parcel and transacts on a remote IBinder. Both sides
 * must agree on each code and on the order and type of every value written, because a Parcel is
 * read back strictly in sequence. Every reply begins with writeNoException so the caller's
 * readException runs before the result is read. Booleans travel as ints, 1 for true and 0 for
 * false.
 */
package unnamed;

import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

/**
 * Subclasses supply the SessionService methods. The dispatch in onTransact is final, so a subclass
 * changes behaviour only through those methods and never through how the parcels are decoded.
 */
public abstract class SessionStub extends Binder implements SessionService {
    /**
     * Zero is used twice: as the long argument that the proxy's warmup writes, and as the flags
     * for writeTypedObject in newSessionWithExtras.
     */
    public static final int DEFAULT_FLAGS = 0;

    /**
     * Registering under DESCRIPTOR lets queryLocalInterface(DESCRIPTOR) return this object to
     * callers in the same process, so they can call it directly without a proxy or any parceling.
     */
    public SessionStub() {
        this.attachInterface(this, DESCRIPTOR);
    }

    @Override
    public final IBinder asBinder() {
        // The stub is itself the binder that other processes receive.
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes 2 through 18 lie inside Binder's call range, so each must begin with the interface
        // token the proxy writes first. enforceInterface throws SecurityException when that token
        // does not match DESCRIPTOR.
        String descriptor = DESCRIPTOR;
        if (code >= FIRST_CALL_TRANSACTION && code <= LAST_CALL_TRANSACTION) {
            data.enforceInterface(descriptor);
        }
        // INTERFACE_TRANSACTION lies outside the call range, so it skips the token check and
        // answers only with the descriptor string.
        if (code == INTERFACE_TRANSACTION) {
            reply.writeString(descriptor);
            return true;
        } else if (code == 16777215) {
            reply.writeNoException();
            reply.writeInt(this.getVersion());
            return true;
        } else {
            switch (code) {
                case 2: {
                    // Consumes the long that the proxy's warmup writes, which is always
                    // DEFAULT_FLAGS, 0.
                    long delayMillis = data.readLong();
                    boolean result = this.warmup();
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case 3: {
                    IBinder burst = data.readStrongBinder();
                    // BinderHelper.asInterface gives a SessionInterface, which is then cast. A
                    // non-null result that is not a HandlerDispatcher therefore throws
                    // ClassCastException here, before newSession runs.
                    HandlerDispatcher callback = (HandlerDispatcher) BinderHelper.asInterface(burst);
                    boolean result = this.newSession(callback);
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case 4: {
                    IBinder session = data.readStrongBinder();
                    SessionInterface callback = BinderHelper.asInterface(session);
                    // readTypedObject reads a presence marker first, so a Uri or Bundle the caller
                    // wrote as null arrives as null.
                    Uri url = data.readTypedObject(Uri.CREATOR);
                    Bundle extra = data.readTypedObject(Bundle.CREATOR);
                    // createTypedArrayList returns null when the caller wrote a null list, and an
                    // empty list for a count of 0.
                    List<Bundle> otherLikelyBundles = data.createTypedArrayList(Bundle.CREATOR);
                    boolean result = this.isBound();
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case 5: {
                    String callbackName = data.readString();
                    Bundle args = data.readTypedObject(Bundle.CREATOR);
                    Bundle result = this.getState();
                    reply.writeNoException();
                    // writeTypedObject writes a null marker for a null Bundle, so getState() may
                    // return null and the caller then reads null.
                    reply.writeTypedObject(result, 1);
                    return true;
                }
                case 6: {
                    IBinder session = data.readStrongBinder();
                    SessionInterface callback = BinderHelper.asInterface(session);
                    Bundle args = data.readTypedObject(Bundle.CREATOR);
                    boolean result = this.isReady();
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case 7: {
                    IBinder session = data.readStrongBinder();
                    SessionInterface callback = BinderHelper.asInterface(session);
                    Uri url = data.readTypedObject(Uri.CREATOR);
                    boolean result = this.isPaused();
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case 8: {
                    IBinder session = data.readStrongBinder();
                    SessionInterface callback = BinderHelper.asInterface(session);
                    String sourceOrigin = data.readString();
                    Bundle postMessageSourceBundle = data.readTypedObject(Bundle.CREATOR);
                    // Unlike the boolean cases, this reply carries the int from getStatus()
                    // unchanged rather than as 1 or 0.
                    int result = this.getStatus();
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case 9: {
                    IBinder session = data.readStrongBinder();
                    SessionInterface callback = BinderHelper.asInterface(session);
                    // In code 9 the int comes before the Uri, while code 12 reads the Uri first. A
                    // caller that writes them in the other order would misread both values and
                    // every value after them.
                    int platformId = data.readInt();
                    Uri url = data.readTypedObject(Uri.CREATOR);
                    Bundle extra = data.readTypedObject(Bundle.CREATOR);
                    boolean result = this.isAttached();
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case 10: {
                    IBinder session = data.readStrongBinder();
                    SessionInterface callback = BinderHelper.asInterface(session);
                    Bundle extra = data.readTypedObject(Bundle.CREATOR);
                    // The callback is cast to HandlerDispatcher, matching the HandlerDispatcher
                    // that the proxy's newSessionWithExtras writes, and the Bundle is passed on as
                    // read, possibly null.
                    boolean result = this.newSessionWithExtras((HandlerDispatcher) callback, extra);
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case 11: {
                    IBinder session = data.readStrongBinder();
                    SessionInterface callback = BinderHelper.asInterface(session);
                    Uri url = data.readTypedObject(Uri.CREATOR);
                    Bundle extra = data.readTypedObject(Bundle.CREATOR);
                    boolean result = this.isRunning();
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case 12: {
                    IBinder session = data.readStrongBinder();
                    SessionInterface callback = BinderHelper.asInterface(session);
                    Uri url = data.readTypedObject(Uri.CREATOR);
                    int platformId = data.readInt();
                    Bundle extra = data.readTypedObject(Bundle.CREATOR);
                    boolean result = this.isVisible();
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case 13: {
                    IBinder session = data.readStrongBinder();
                    SessionInterface callback = BinderHelper.asInterface(session);
                    Bundle extra = data.readTypedObject(Bundle.CREATOR);
                    boolean result = this.isFinished();
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case 14: {
                    IBinder session = data.readStrongBinder();
                    SessionInterface callback = BinderHelper.asInterface(session);
                    // Two binders are read in sequence: the callback first, then a second one. The
                    // caller must write them in that same order.
                    IBinder sessionBinder = data.readStrongBinder();
                    Bundle extra = data.readTypedObject(Bundle.CREATOR);
                    boolean result = this.isLocked();
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case 15: {
                    IBinder session = data.readStrongBinder();
                    SessionInterface callback = BinderHelper.asInterface(session);
                    Uri url = data.readTypedObject(Uri.CREATOR);
                    Bundle extra = data.readTypedObject(Bundle.CREATOR);
                    // stop() returns nothing, so, as with release() in code 16, the reply holds
                    // only the no-exception header and the caller must not read a result.
                    this.stop();
                    reply.writeNoException();
                    return true;
                }
                case 16: {
                    IBinder session = data.readStrongBinder();
                    SessionInterface callback = BinderHelper.asInterface(session);
                    List<Uri> likelyUrls = data.createTypedArrayList(Uri.CREATOR);
                    Bundle extra = data.readTypedObject(Bundle.CREATOR);
                    this.release();
                    reply.writeNoException();
                    return true;
                }
                case 18: {
                    IBinder signalsCallback = data.readStrongBinder();
                    // A remote callback only gets wrapped; the wrapper is not kept
                    if (signalsCallback != null) {
                        // A binder that lives in this process answers queryLocalInterface with its
                        // own object. Only a remote binder, or a local one of another type,
                        // reaches the proxy constructor.
                        IInterface iin = signalsCallback.queryLocalInterface(EngagementSignalsCallback.DESCRIPTOR);
                        if (iin == null || !(iin instanceof EngagementSignalsCallback)) {
                            new EngagementSignalsCallbackProxy(signalsCallback);
                        }
                    }
                    Bundle extra = data.readTypedObject(Bundle.CREATOR);
                    boolean result = this.isConnected();
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                default: {
                    // Any other code goes to Binder.onTransact, which handles the platform's own
                    // codes and otherwise returns false. The proxy turns that false into an
                    // unimplemented-method RemoteException.
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }
    }

    /**
     * Each method takes two pooled Parcels and writes the interface token and then its arguments
     * in the order the stub reads them. It transacts with flags 0, so the call blocks until the
     * reply arrives, and it recycles both parcels in finally even when the call throws.
     */
    public static class SessionProxy implements SessionService {
        /**
         * The service's binder. asBinder returns it, so passing the proxy on hands over the remote
         * object itself rather than a wrapper.
         */
        public final IBinder remote;

        public SessionProxy(IBinder remote) {
            this.remote = remote;
        }

        @Override
        public final IBinder asBinder() {
            return remote;
        }

        @Override
        public final boolean newSession(HandlerDispatcher username) throws RemoteException {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();
            try {
                _data.writeInterfaceToken(DESCRIPTOR);
                HandlerDispatcher username2 = username;
                _data.writeStrongInterface(username2);
                IBinder burst = this.remote;
                // transact returns false when the receiving onTransact does not handle the code,
                // which this method reports as an unimplemented method.
                boolean statusBool = burst.transact(3, _data, _reply, 0);
                if (!statusBool) {
                    throw new RemoteException("Method newSession is unimplemented.");
                }
                // readException rethrows any exception the service wrote in place of the
                // no-exception header. Only after it does the int result follow, and any nonzero
                // value counts as true.
                _reply.readException();
                boolean _result = _reply.readInt() != 0;
                return _result;
            } finally {
                _reply.recycle();
                _data.recycle();
            }
        }

        @Override
        public final boolean warmup() throws RemoteException {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();
            try {
                _data.writeInterfaceToken(DESCRIPTOR);
                // warmup has no parameter, so the long the stub reads is always 0.
                _data.writeLong(DEFAULT_FLAGS);
                IBinder burst = this.remote;
                boolean statusBool = burst.transact(2, _data, _reply, 0);
                if (!statusBool) {
                    throw new RemoteException("Method warmup is unimplemented.");
                }
                _reply.readException();
                boolean _result = _reply.readInt() != 0;
                return _result;
            } finally {
                _reply.recycle();
                _data.recycle();
            }
        }

        @Override
        public final boolean newSessionWithExtras(HandlerDispatcher username, Bundle password2) throws RemoteException {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();
            try {
                _data.writeInterfaceToken(DESCRIPTOR);
                _data.writeStrongInterface(username);
                // The Bundle is written with a presence marker, so a null Bundle reaches the stub
                // as null rather than failing.
                _data.writeTypedObject(password2, DEFAULT_FLAGS);
                boolean statusBool = this.remote.transact(10, _data, _reply, 0);
                if (!statusBool) {
                    throw new RemoteException("Method newSessionWithExtras is unimplemented.");
                }
                _reply.readException();
                boolean _result = _reply.readInt() != 0;
                return _result;
            } finally {
                _reply.recycle();
                _data.recycle();
            }
        }
    }
}
