/*
 * Writes a StructPreviewOnlineThemes.Themes into an Android Parcel and rebuilds it from one.
 * writeToParcel emits an identity int, then the scalar fields, then the preview URL list, and
 * readFromParcel must consume the same values in exactly that order. CREATOR is the static field
 * Android looks up to read a Parcelable back.
 */
package com.prilavel.manageTheme.previewThemes.struct;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class StructPreviewOnlineThemes$Themes$$Parcelable implements Parcelable, ParcelWrapper {
	private StructPreviewOnlineThemes.Themes theme;

	public StructPreviewOnlineThemes$Themes$$Parcelable(StructPreviewOnlineThemes.Themes theme) {
		this.theme = theme;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		StructPreviewOnlineThemes.Themes theme = this.theme;
		IdentityCollection identitySet = new IdentityCollection();
		// If this lookup returns anything other than -1, only that int is written and none of the
		// theme's fields follow.
		int identity = identitySet.b(theme);
		if (identity != -1) {
			parcel.writeInt(identity);
			return;
		}
		parcel.writeInt(identitySet.a(theme));
		parcel.writeString(theme.date);
		parcel.writeString(theme.themeName);
		parcel.writeString(theme.themeSize);
		parcel.writeString(theme.downloadNumber);
		// Booleans travel as ints, 1 for true and 0 for false, and are read back by comparing with
		// 1.
		parcel.writeInt(theme.isActiveTheme ? 1 : 0);
		parcel.writeInt(theme.isDownloaded ? 1 : 0);
		parcel.writeInt(theme.isSelectedTheme ? 1 : 0);
		parcel.writeString(theme.urlDownloadTheme);
		parcel.writeString(theme.themePackageName);
		parcel.writeInt(theme.themeId);
		// A null list is written as size -1 so the reader can restore null instead of an empty
		// list; for example, ["a","b"] is written as 2, "a", "b", and an empty list as just 0.
		if (theme.urlPreviewImage == null) {
			parcel.writeInt(-1);
		} else {
			parcel.writeInt(theme.urlPreviewImage.size());
			for (String str : theme.urlPreviewImage) {
				parcel.writeString(str);
			}
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public final Object getParcel() {
		return theme;
	}

	public static final Parcelable.Creator<StructPreviewOnlineThemes$Themes$$Parcelable> CREATOR = new ThemeParcelCreator();

	/**
	 * After the identity int, one branch returns an instance held by parcelIdentity without
	 * reading any fields, or throws ParcelerRuntimeException. The other branch creates a new
	 * Themes and registers it in parcelIdentity before reading its fields.
	 */
	public static StructPreviewOnlineThemes.Themes readFromParcel(Parcel parcel, IdentityCollection parcelIdentity) {
		int identity = parcel.readInt();

		if (parcelIdentity.a(identity)) {
			if (parcelIdentity.b(identity)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (StructPreviewOnlineThemes.Themes) parcelIdentity.c(identity);
		} else {
			int identityKey = parcelIdentity.a(IdentityCollection.a);

			StructPreviewOnlineThemes.Themes theme = new StructPreviewOnlineThemes.Themes();

			parcelIdentity.a(identityKey, theme);

			// The read order mirrors writeToParcel: four strings, three booleans, two strings, the
			// id, then the list. Any change on one side must be made on the other.
			theme.date = parcel.readString();
			theme.themeName = parcel.readString();
			theme.themeSize = parcel.readString();
			theme.downloadNumber = parcel.readString();
			// Any stored value other than 1 reads as false.
			theme.isActiveTheme = parcel.readInt() == 1;
			theme.isDownloaded = parcel.readInt() == 1;
			theme.isSelectedTheme = parcel.readInt() == 1;
			theme.urlDownloadTheme = parcel.readString();
			theme.themePackageName = parcel.readString();
			theme.themeId = parcel.readInt();
			int size = parcel.readInt();
			List<String> list;
			// A negative size, which writeToParcel writes as -1 for a null list, restores null.
			if (size < 0) {
				list = null;
			} else {
				list = new ArrayList<>(size);
				for (int i = 0; i < size; i++) {
					list.add(parcel.readString());
				}
			}
			theme.urlPreviewImage = list;
			parcelIdentity.a(identity, theme);
			return theme;
		}
	}
}
