/*
 * Carries a DataAdsSlider across an Android Parcel, using the Parceler runtime's
 * IdentityCollection to key instances. writeToParcel writes an int key and then eleven strings.
 * readFromParcel, which CREATOR calls with a fresh IdentityCollection, reads the key and then the
 * strings, in the same order, into a new DataAdsSlider. getParcel returns the wrapped object.
 */
package com.prilavel.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class DataAdsSlider$$Parcelable implements Parcelable, ParcelWrapper {
    private DataAdsSlider slider;

    public DataAdsSlider$$Parcelable(DataAdsSlider dataAdsSlider) {
        this.slider = dataAdsSlider;
    }

    /**
     * Each createFromParcel call starts its own identity map, so keys are only matched within that
     * single read.
     */
    public static final Creator<DataAdsSlider$$Parcelable> CREATOR = new Creator<DataAdsSlider$$Parcelable>() {
        @Override
        public final DataAdsSlider$$Parcelable createFromParcel(Parcel parcel) {
            return new DataAdsSlider$$Parcelable(DataAdsSlider$$Parcelable.readFromParcel(parcel, new IdentityCollection()));
        }

        @Override
        public final DataAdsSlider$$Parcelable[] newArray(int i) {
            return new DataAdsSlider$$Parcelable[i];
        }
    };

    /**
     * A key that is already fully built returns the same instance, so reading key 1 twice in one
     * map gives back one object. A key that is only reserved belongs to an object still under
     * construction, so the method throws instead of looping.
     */
    public static DataAdsSlider readFromParcel(Parcel parcel, IdentityCollection identityMap) {
        int readInt = parcel.readInt();
        if (identityMap.containsKey(readInt)) {
            if (!identityMap.isReserved(readInt)) {
                return (DataAdsSlider) identityMap.get(readInt);
            }
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
        // The new object is stored under a reserved slot before its fields are read. It is then
        // stored again under the key from the parcel, so later reads of that key in the same map
        // reuse it.
        int reservation = identityMap.reserve();
        DataAdsSlider dataAdsSlider = new DataAdsSlider();
        identityMap.put(reservation, dataAdsSlider);
        // This order must match writeToParcel exactly: date, btn_type, view, btn_url, image_url,
        // target_uri, name, id, type, btn_text, desc. Changing the order on only one side shifts
        // every later field.
        dataAdsSlider.date = parcel.readString();
        dataAdsSlider.btn_type = parcel.readString();
        dataAdsSlider.view = parcel.readString();
        dataAdsSlider.btn_url = parcel.readString();
        dataAdsSlider.image_url = parcel.readString();
        dataAdsSlider.target_uri = parcel.readString();
        dataAdsSlider.name = parcel.readString();
        dataAdsSlider.id = parcel.readString();
        dataAdsSlider.type = parcel.readString();
        dataAdsSlider.btn_text = parcel.readString();
        dataAdsSlider.desc = parcel.readString();
        identityMap.put(readInt, dataAdsSlider);
        return dataAdsSlider;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        DataAdsSlider dataAdsSlider = this.slider;
        // The map is built anew on each call, so the key written comes only from this call.
        IdentityCollection identityMap = new IdentityCollection();
        int b = identityMap.getKey(dataAdsSlider);
        if (b != -1) {
            parcel.writeInt(b);
            return;
        }
        // put returns the key given to the object, and it is written first so that readFromParcel
        // can read it before the fields.
        parcel.writeInt(identityMap.put(dataAdsSlider));
        parcel.writeString(dataAdsSlider.date);
        parcel.writeString(dataAdsSlider.btn_type);
        parcel.writeString(dataAdsSlider.view);
        parcel.writeString(dataAdsSlider.btn_url);
        parcel.writeString(dataAdsSlider.image_url);
        parcel.writeString(dataAdsSlider.target_uri);
        parcel.writeString(dataAdsSlider.name);
        parcel.writeString(dataAdsSlider.id);
        parcel.writeString(dataAdsSlider.type);
        parcel.writeString(dataAdsSlider.btn_text);
        parcel.writeString(dataAdsSlider.desc);
    }

    @Override
    public final Object getParcel() {
        return slider;
    }
}
