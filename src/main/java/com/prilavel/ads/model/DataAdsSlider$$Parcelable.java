/*
 * Lets a DataAdsSlider travel through an Android Parcel. writeToParcel writes an id followed by
 * the ad's eleven string fields, and CREATOR reads the id and then the same eleven strings, in the
 * same order, into a new DataAdsSlider. An IdentityCollection records which instance got which id,
 * so a repeated reference can be written as an id alone; each call builds its own collection.
 */
package com.prilavel.ads.model;

import org.parceler.ParcelerRuntimeException;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class DataAdsSlider$$Parcelable
			implements Parcelable, ParcelWrapper<com.prilavel.ads.model.DataAdsSlider>
{
	public com.prilavel.ads.model.DataAdsSlider slider;

	public DataAdsSlider$$Parcelable(com.prilavel.ads.model.DataAdsSlider slider)
	{
		this.slider = slider;
	}

	@Override
	public int describeContents()
	{
		// Zero, because no file descriptors are written.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		DataAdsSlider value = slider;
		IdentityCollection output = new IdentityCollection();
		
		// -1 means the instance has no id yet and must be written in full.
		int existingOutputId = output.getKey(value);
		if (existingOutputId != -1)
		{
			dest.writeInt(existingOutputId);
		}
		else
		{
			int newOutputId = output.put(value); 
			dest.writeInt(newOutputId);
			// This order must match the reads in createFromParcel exactly; a field added to or
			// moved in one list shifts every later string in the other.
			dest.writeString(value.date);
			dest.writeString(value.btn_type);
			dest.writeString(value.view);
			dest.writeString(value.btn_url);
			dest.writeString(value.image_url);
			dest.writeString(value.target_uri);
			dest.writeString(value.name);
			dest.writeString(value.id);
			dest.writeString(value.type);
			dest.writeString(value.btn_text);
			dest.writeString(value.desc);
		}
	}

	public static final Parcelable.Creator<DataAdsSlider$$Parcelable> CREATOR = new Parcelable.Creator<DataAdsSlider$$Parcelable>()
         {
		@Override
		@SuppressWarnings("unchecked")
		public DataAdsSlider$$Parcelable createFromParcel(Parcel parcel)
		{

			IdentityCollection input = new IdentityCollection();

			int conversionId = parcel.readInt();
			

			if (input.containsKey(conversionId))
			{
				// A placeholder entry means the instance is still being built
				if (input.isReserved(conversionId))
				{
					throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
				}
				return new DataAdsSlider$$Parcelable((DataAdsSlider) input.get(conversionId));
			}

			// The id is reserved before the fields are read, so the check above can spot a
			// reference to an instance still under construction.
			int assignedConversionId = input.reserve();
			DataAdsSlider slider = new DataAdsSlider();

			input.put(assignedConversionId, slider);
			slider.date = parcel.readString();
			slider.btn_type = parcel.readString();
			slider.view = parcel.readString();
			slider.btn_url = parcel.readString();
			slider.image_url = parcel.readString();
			slider.target_uri = parcel.readString();
			slider.name = parcel.readString();
			slider.id = parcel.readString();
			slider.type = parcel.readString();
			slider.btn_text = parcel.readString();
			slider.desc = parcel.readString();
			// Also stored under the id read from the parcel, which is the id a later reference
			// would carry.
			input.put(conversionId, slider);
			return new DataAdsSlider$$Parcelable(slider);
		}

		@Override
		public DataAdsSlider$$Parcelable[] newArray(int size)
		{
			return new DataAdsSlider$$Parcelable[size];
		}
    };

	@Override
	public com.prilavel.ads.model.DataAdsSlider getParcel()
	{
		return slider;
	}
}
