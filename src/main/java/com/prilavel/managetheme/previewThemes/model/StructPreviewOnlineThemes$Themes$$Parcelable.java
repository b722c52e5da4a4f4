/*
 * Lets a StructPreviewOnlineThemes.Themes object travel in an Android Parcel by writing its fields
 * in one fixed order and reading them back in that same order. The write side and the read side
 * each use an IdentityCollection, so an instance already seen in the same parcel is written only
 * as its key and read back as the same object. Booleans are stored as the ints 1 or 0, and the
 * preview-image list as a count followed by its strings, with -1 marking a null list. CREATOR
 * rebuilds a wrapper from a parcel, and getParcel hands back the wrapped Themes.
 */
package com.prilavel.managetheme.previewThemes.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.prilavel.managetheme.previewThemes.model.StructPreviewOnlineThemes.Themes;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class StructPreviewOnlineThemes$Themes$$Parcelable implements Parcelable, ParcelWrapper<Themes> {
    private Themes theme;
    public static final Parcelable.Creator<StructPreviewOnlineThemes$Themes$$Parcelable> CREATOR = new Parcelable.Creator<StructPreviewOnlineThemes$Themes$$Parcelable>() {
        public StructPreviewOnlineThemes$Themes$$Parcelable createFromParcel(Parcel parcel) {
            // Each createFromParcel call starts a fresh IdentityCollection, so shared instances
            // are matched only within a single read.
            return new StructPreviewOnlineThemes$Themes$$Parcelable(StructPreviewOnlineThemes$Themes$$Parcelable.readThemeFromParcel(parcel, new IdentityCollection()));
        }

        public StructPreviewOnlineThemes$Themes$$Parcelable[] newArray(int i) {
            return new StructPreviewOnlineThemes$Themes$$Parcelable[i];
        }
    };

    public int describeContents() {
        // Returns 0 because the parcel carries no file descriptors.
        return 0;
    }

    public StructPreviewOnlineThemes$Themes$$Parcelable(Themes theme) {
        this.theme = theme;
    }

    public void writeToParcel(Parcel parcel, int i) {
        writeThemeToParcel(this.theme, parcel, i, new IdentityCollection());
    }

    private void writeThemeToParcel(Themes theme, Parcel parcel, int i, IdentityCollection identityMap) {
        // A key other than -1 means this instance was already written earlier in the same parcel.
        // Only that key goes out, and readThemeFromParcel returns the earlier object for it.
        int key = identityMap.getKey(theme);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        // Parcel values carry no names, so the field order below must match readThemeFromParcel
        // exactly; a new field has to be added at the same position on both sides.
        parcel.writeInt(identityMap.put(theme));
        parcel.writeString(theme.date);
        parcel.writeString(theme.themeName);
        parcel.writeString(theme.themeSize);
        parcel.writeString(theme.downloadNumber);
        parcel.writeInt(theme.isActiveTheme ? 1 : 0);
        parcel.writeInt(theme.isDownloaded ? 1 : 0);
        parcel.writeInt(theme.isSelectedTheme ? 1 : 0);
        parcel.writeString(theme.urlDownloadTheme);
        parcel.writeString(theme.themePackageName);
        parcel.writeInt(theme.themeId);
        // The list is written last, so returning early for null still leaves a complete record.
        // For example, a urlPreviewImage of two URLs writes 2 and then both strings.
        if (theme.urlPreviewImage == null) {
            parcel.writeInt(-1);
            return;
        }
        parcel.writeInt(theme.urlPreviewImage.size());
        for (String url : theme.urlPreviewImage) {
            parcel.writeString(url);
        }
    }

    public static Themes readThemeFromParcel(Parcel parcel, IdentityCollection identityMap) {
        boolean flag;
        // The first int is the identity key written by writeThemeToParcel.
        int readInt = parcel.readInt();
        if (!identityMap.containsKey(readInt)) {
            // Reserve a slot first so that instance loops can be detected while reading
            int reservation = identityMap.put(IdentityCollection.a);
            Themes theme = new Themes();
            identityMap.put(reservation, theme);
            theme.date = parcel.readString();
            theme.themeName = parcel.readString();
            theme.themeSize = parcel.readString();
            theme.downloadNumber = parcel.readString();
            // Any stored value other than 1 reads as false, so the 1 or 0 written for each boolean
            // maps back exactly.
            boolean selectedFlag = true;
            if (parcel.readInt() == 1) {
                flag = true;
            } else {
                flag = false;
            }
            theme.isActiveTheme = flag;
            if (parcel.readInt() == 1) {
                flag = true;
            } else {
                flag = false;
            }
            theme.isDownloaded = flag;
            if (parcel.readInt() != 1) {
                selectedFlag = false;
            }
            theme.isSelectedTheme = selectedFlag;
            theme.urlDownloadTheme = parcel.readString();
            theme.themePackageName = parcel.readString();
            theme.themeId = parcel.readInt();
            int readInt2 = parcel.readInt();
            // A count of -1 gives a null list and the loop runs zero times, so a null
            // urlPreviewImage survives the round trip; a count of 0 gives an empty list.
            ArrayList arrayList = readInt2 < 0 ? null : new ArrayList(readInt2);
            for (int i = 0; i < readInt2; i++) {
                arrayList.add(parcel.readString());
            }
            theme.urlPreviewImage = arrayList;
            // Storing the finished object under the key read from the parcel lets later references
            // carrying that key resolve to it in the branch below.
            identityMap.put(readInt, theme);
            return theme;
        } else if (!identityMap.isReserved(readInt)) {
            return (Themes) identityMap.get(readInt);
        } else {
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
    }

    @Override
    public Themes getParcel() {
        // Returns the object given to the constructor, or the one rebuilt by CREATOR.
        return this.theme;
    }
}
