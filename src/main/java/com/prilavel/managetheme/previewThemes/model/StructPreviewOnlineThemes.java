/*
 * Models a themes listing made of a message holder mth, a paging holder ui and a list of Themes
 * entries, where each entry carries an id, download and preview URLs, display strings and three
 * status flags. Themes is a static nested class, so it can be created on its own, which
 * StructPreviewOnlineThemes$Themes$$Parcelable relies on when it calls new Themes(). mth and ui
 * are inner classes and need an enclosing instance.
 */
package com.prilavel.managetheme.previewThemes.model;

import com.prilavel.general.util.StructBase;

import java.util.ArrayList;
import java.util.List;

public class StructPreviewOnlineThemes extends StructBase {

    public mth mth;
    public ui ui;
    /**
     * Starts as an empty list rather than null, so callers can iterate it before anything is
     * assigned.
     */
    public List<Themes> themes = new ArrayList<>();

    public class mth extends StructBase {
        /**
         * The field is package-private and has only a getter, so code outside this package can
         * reach it only through getMessage.
         */
        String message;

        public String getMessage() {
            return message;
        }
    }

    public class ui extends StructBase {
        String pagingForward;

        /**
         * Returns pagingForward; the getter's name differs from the field's name.
         */
        public String getForwardLink() {
            return pagingForward;
        }
    }

    public static class Themes extends StructBase {
        public int themeId;
        /**
         * Defaults to an empty list, but setUrlPreviewImage and parcel reading can both replace it
         * with null.
         */
        public List<String> urlPreviewImage = new ArrayList<>();
        public String urlDownloadTheme;
        public String themeName;
        public String themePackageName;
        public String themeSize;
        public String downloadNumber;
        public String date;
        /**
         * Defaults to true, while the other two flags default to false; reading from a parcel
         * overwrites all three with the stored values.
         */
        public boolean isActiveTheme = true;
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

        /**
         * Stores the given list itself, so later changes the caller makes to that list show here
         * too.
         */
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

        public void setActiveTheme(boolean isActiveTheme) {
            this.isActiveTheme = isActiveTheme;
        }
    }
}
