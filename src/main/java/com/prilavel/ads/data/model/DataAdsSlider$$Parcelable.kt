/*
 * Copies a DataAdsSlider to and from an Android Parcel. writeToParcel and CREATOR each start a
 * fresh IdentityCollection (Parceler's) and call write or read. The cache lists objects already handled in one pass.
 * write emits the object's index, and follows it with eleven strings only on first sight. read
 * treats an index below the cache size as a back-reference and anything else as a new object whose
 * strings follow.
 */
package com.prilavel.ads.data.model

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import unnamed.WrappedRuntimeException

class `DataAdsSlider$$Parcelable`(
    private val slider: DataAdsSlider
) : Parcelable {

    fun getParcel(): DataAdsSlider = slider

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A new cache per call means back-references only match objects within this single write.
        `DataAdsSlider$$Parcelable`.write(slider, parcel, flags, IdentityCollection())
    }

    override fun describeContents(): Int = 0

    companion object {
        /**
         * Android reads this static CREATOR field to rebuild the wrapper when unparcelling.
         */
        @JvmField
        @Suppress("UNUSED") //Used by reflection.
        val CREATOR: Parcelable.Creator<`DataAdsSlider$$Parcelable`> =
            object : Parcelable.Creator<`DataAdsSlider$$Parcelable`> {
                override fun createFromParcel(parcel: Parcel): `DataAdsSlider$$Parcelable`? {
                    return `DataAdsSlider$$Parcelable`(`DataAdsSlider$$Parcelable`.read(parcel, IdentityCollection()))
                }

                override fun newArray(size: Int): Array<out `DataAdsSlider$$Parcelable`?>? {
                    return arrayOfNulls(size)
                }
            }

        @JvmStatic
        fun read(parcel: Parcel, cache: IdentityCollection): DataAdsSlider {
            // Counts the objects already read in this pass, so any index below it refers back to
            // one of them.

            parcel.readInt().let { positiveInt ->
                if (cache.containsKey(positiveInt)) {
                    // An entry still holding the inProgress marker is an object not yet finished
                    // being built, so it cannot be returned and reading stops with an exception.
                    if (cache.isReserved(positiveInt)) {
                        throw WrappedRuntimeException(
                            "An instance loop was detected whild building Parcelable and deseralization cannot continue."
                                    + "  This error is most likely due to using @ParcelConstructor or @ParcelFactory."
                        );
                    }
                    return cache.get<DataAdsSlider>(positiveInt)
                } else {
                    // Reserves a slot with the marker, then swaps the new empty instance into that
                    // same slot at index mark.
                    val mark = cache.reserve()
                    val slider = DataAdsSlider()
                    cache.put(mark, slider)


                    // The read order must match write line for line, because the parcel carries no
                    // field names. One change on either side shifts every later value into the
                    // wrong property.
                    slider.date = parcel.readString()
                    slider.view = parcel.readString()
                    InjectionUtil.setField(DataAdsSlider::class.java, slider, "btnText", parcel.readString())
                    InjectionUtil.setField(DataAdsSlider::class.java, slider, "btnUrl", parcel.readString())
                    InjectionUtil.setField(DataAdsSlider::class.java, slider, "imageUrl", parcel.readString())
                    InjectionUtil.setField(DataAdsSlider::class.java, slider, "targetUri", parcel.readString())
                    slider.name = parcel.readString()
                    slider.id = parcel.readString()
                    slider.type = parcel.readString()
                    InjectionUtil.setField(DataAdsSlider::class.java, slider, "btnType", parcel.readString())
                    slider.desc = parcel.readString()
                    // Stores the finished object at the index taken from the parcel. With a fresh
                    // cache that index is 0, the same slot as mark.
                    cache.put(positiveInt, slider)
                    return slider
                }
            }
        }

        @JvmStatic
        fun write(slider: DataAdsSlider, parcel: Parcel, flags: Int, cache: IdentityCollection) {

            // Searches by reference identity (===), not equals, so two equal but distinct sliders
            // are each written in full.
            var identity = cache.getKey(slider)

            if (identity != -1) {
                // When the slider was already written in this pass, only its index goes out, and
                // read returns the cached object for it.
                parcel.writeInt(identity)
                return
            } else {
                // On first sight, for example with an empty cache, the slider lands at index 0, so
                // 0 is written and then its eleven strings follow.
                identity = cache.put(slider)
                parcel.writeInt(identity)

                parcel.writeString(slider.date)
                parcel.writeString(slider.view)
                // Casting to String? keeps null values, which Parcel.writeString accepts and
                // readString returns as null.
                parcel.writeString(InjectionUtil.getField(String::class.java, DataAdsSlider::class.java, slider, "btnText"))
                parcel.writeString(InjectionUtil.getField(String::class.java, DataAdsSlider::class.java, slider, "btnUrl"))
                parcel.writeString(InjectionUtil.getField(String::class.java, DataAdsSlider::class.java, slider, "imageUrl"))
                parcel.writeString(InjectionUtil.getField(String::class.java, DataAdsSlider::class.java, slider, "targetUri"))
                parcel.writeString(slider.name)
                parcel.writeString(slider.id)
                parcel.writeString(slider.type)
                parcel.writeString(InjectionUtil.getField(String::class.java, DataAdsSlider::class.java, slider, "btnType"))
                parcel.writeString(slider.desc)
            }
        }
    }
}
