/*
 * Binder stub for the measurement trigger-URIs callback. It accepts transaction code 2 only and
 * delivers the parcel's zzoh list to onTriggerUris.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.measurement.internal.zzoh;

import java.util.ArrayList;

public abstract class TriggerUrisCallbackStub extends BinderStub implements TriggerUrisCallback {
    public TriggerUrisCallbackStub() {
        super("com.google.android.gms.measurement.internal.ITriggerUrisCallback");
    }

    @Override // unnamed.BinderStub
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2) {
        // Any other code is left unhandled by returning false.
        if (i != 2) {
            return false;
        }
        ArrayList createTypedArrayList = parcel.createTypedArrayList(zzoh.CREATOR);
        // The parcel is validated before the list is delivered. The cast means every subclass must
        // be a TriggerUrisCallbackImpl.
        ParcelUtils.validate(parcel);
        ((TriggerUrisCallbackImpl) this).onTriggerUris(createTypedArrayList);
        return true;
    }
}
