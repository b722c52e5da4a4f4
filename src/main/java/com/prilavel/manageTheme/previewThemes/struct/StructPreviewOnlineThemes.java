/*
 * Holds a page of online theme previews: a list of Themes plus two nested objects, one carrying a
 * message and one a paging-forward link. Themes carries the Parceler annotation and is serialized
 * field by field by StructPreviewOnlineThemes$Themes$$Parcelable.
 */
package com.prilavel.manageTheme.previewThemes.struct;

import com.prilavel.util.BaseModel;

import org.parceler.Parcel;

import java.util.ArrayList;
import java.util.List;

public class StructPreviewOnlineThemes extends BaseModel {

	/**
	 * Starts as an empty list, so callers can iterate it without a null check unless it is
	 * replaced.
	 */
	public List<Themes> themes = new ArrayList<>();
	public ui ui;
	public mth mth;

	@Parcel
	public static class Themes extends BaseModel {

		/**
		 * Starts empty, but the setter accepts null, and the parcel wrapper keeps that null across
		 * a round trip.
		 */
		public List<String> urlPreviewImage = new ArrayList<>();
		/**
		 * Defaults to true, while the other booleans default to false; reading from a parcel
		 * overwrites it with the stored value.
		 */
		public boolean isActiveTheme = true;

		public int themeId;
		public String date;
		public String urlDownloadTheme;
		public String downloadNumber;
		public String themeName;
		public String themeSize;
		public String themePackageName;
		public boolean isDownloaded;
		public boolean isSelectedTheme;

		public int getThemeId() {
			return themeId;
		}

		public void setThemeId(int themeId) {
			this.themeId = themeId;
		}

		public List<String> getUrlPreviewImage() {
			return urlPreviewImage;
		}

		public void setUrlPreviewImage(List<String> urlPreviewImage) {
			this.urlPreviewImage = urlPreviewImage;
		}

		public String getUrlDownloadTheme() {
			return urlDownloadTheme;
		}

		public void setUrlDownloadTheme(String urlDownloadTheme) {
			this.urlDownloadTheme = urlDownloadTheme;
		}

		public String getThemeName() {
			return themeName;
		}

		public void setThemeName(String themeName) {
			this.themeName = themeName;
		}

		public String getThemePackageName() {
			return themePackageName;
		}

		public void setThemePackageName(String themePackageName) {
			this.themePackageName = themePackageName;
		}

		public String getThemeSize() {
			return themeSize;
		}

		public void setThemeSize(String themeSize) {
			this.themeSize = themeSize;
		}

		public String getDownloadNumber() {
			return downloadNumber;
		}

		public void setDownloadNumber(String downloadNumber) {
			this.downloadNumber = downloadNumber;
		}

		public boolean isDownloaded() {
			return isDownloaded;
		}

		public void setDownloaded(boolean downloaded) {
			isDownloaded = downloaded;
		}

		public boolean isSelectedTheme() {
			return isSelectedTheme;
		}

		public void setSelectedTheme(boolean selectedTheme) {
			isSelectedTheme = selectedTheme;
		}

		public String getDate() {
			return date;
		}

		public void setDate(String date) {
			this.date = date;
		}

		public boolean isActiveTheme() {
			return isActiveTheme;
		}

		public void setActiveTheme(boolean activeTheme) {
			isActiveTheme = activeTheme;
		}
	}

	/**
	 * Unlike the static Themes, mth and ui are inner classes, so each instance needs an enclosing
	 * StructPreviewOnlineThemes.
	 */
	public class mth extends BaseModel {

		/**
		 * Package-private with no setter, so code outside this package can read it only through
		 * getMessage.
		 */
		String message;

		public String getMessage() {
			return message;
		}
	}

	public class ui extends BaseModel {

		String pagingForward;

		/**
		 * Returns pagingForward, which stays null until something assigns it.
		 */
		public String getForwardLink() {
			return pagingForward;
		}
	}
}
