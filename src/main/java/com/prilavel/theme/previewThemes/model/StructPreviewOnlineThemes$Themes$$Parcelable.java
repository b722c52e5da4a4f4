/*
 * Turns one Themes object into an Android Parcel and back, so a theme can travel inside a Bundle
 * as a Parcelable. writeToParcel writes an identity key and then the fields in a fixed order.
 * CREATOR.createFromParcel reads the key and then the same fields in the same order, so both sides
 * must always change together. An IdentityCollection maps keys to instances: a key that is already
 * present yields the stored object, and a key still reserved while its object is being built is
 * reported as a loop. getParcel hands the wrapped Themes back to callers.
 */
package com.prilavel.theme.previewThemes.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.prilavel.theme.previewThemes.model.StructPreviewOnlineThemes.Themes;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class StructPreviewOnlineThemes$Themes$$Parcelable
    implements Parcelable, ParcelWrapper<Themes> {

  /**
   * The wrapped model, written out by writeToParcel and returned by getParcel.
   */
  public Themes theme;
  public static final Creator<StructPreviewOnlineThemes$Themes$$Parcelable>CREATOR = new Creator<StructPreviewOnlineThemes$Themes$$Parcelable>() {


    public StructPreviewOnlineThemes$Themes$$Parcelable createFromParcel(Parcel parcel) {
      // identity map keeps shared references and detects instance loops
      IdentityCollection identityMap = new IdentityCollection();
      int identity = parcel.readInt();
      Themes theme;
      if (identityMap.containsKey(identity)) {
        if (identityMap.isReserved(identity)) {
          throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
        theme = ((Themes) identityMap.get(identity));
      } else {
        // Reserve a slot before reading any field, so a lookup of this key during construction is
        // seen as in progress rather than as missing.
        int reservation = identityMap.reserve();
        theme = new Themes();
        identityMap.put(reservation, theme);
        theme.date = parcel.readString();
        theme.themeName = parcel.readString();
        theme.themeSize = parcel.readString();
        theme.downloadNumber = parcel.readString();
        // Booleans travel as ints: 1 reads back as true and any other value as false.
        theme.isActiveTheme = (parcel.readInt() == 1);
        theme.isDownloaded = (parcel.readInt() == 1);
        theme.isSelectedTheme = (parcel.readInt() == 1);
        theme.urlDownloadTheme = parcel.readString();
        theme.themePackageName = parcel.readString();
        theme.themeId = parcel.readInt();
        // List length, where -1 marks a null list; for example 2 is followed by two strings, and 0
        // gives an empty, non-null list.
        int length = parcel.readInt();
        ArrayList<String> list;
        if (length < 0) {
          list = null;
        } else {
          list = new ArrayList<String>(length);
          for (int i = 0; i < length; i++) {
            list.add(parcel.readString());
          }
        }
        theme.urlPreviewImage = list;
        // Register the object under the key read from the parcel, so later references carrying the
        // same key reuse this instance.
        identityMap.put(identity, theme);
      }
      return new StructPreviewOnlineThemes$Themes$$Parcelable(theme);
    }

    public StructPreviewOnlineThemes$Themes$$Parcelable[] newArray(int size) {
      return new StructPreviewOnlineThemes$Themes$$Parcelable[size];
    }
  };

  public StructPreviewOnlineThemes$Themes$$Parcelable(Themes theme) {
    this.theme = theme;
  }

  public Themes getParcel() {
    return theme;
  }

  public int describeContents() {
    return 0;
  }

  public void writeToParcel(Parcel parcel, int flags) {
    IdentityCollection identityMap = new IdentityCollection();
    int identity = identityMap.getKey(theme);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // put returns the new key, which is written ahead of the fields so the reader can look it up
      // first.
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
      List<String> urlPreviewImage = theme.urlPreviewImage;
      if (urlPreviewImage == null) {
        // -1 tells the reader to restore null rather than an empty list.
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(urlPreviewImage.size());
        for (String url : theme.urlPreviewImage) {
          parcel.writeString(url);
        }
      }
    }
  }


}
