/*
 * Holds one parsed page of online themes: a message block, paging info with a forward link, and
 * the list of Themes entries. Themes is a static nested class with public fields plus getters and
 * setters, and it is the object that gets wrapped into parcels and shown by the detail screen.
 * PagingInfo and MessageInfo are inner classes that each expose one field.
 */
package com.prilavel.theme.previewThemes.model;

import com.prilavel.util.BaseModel;

import java.util.ArrayList;
import java.util.List;

public class StructPreviewOnlineThemes extends BaseModel {

    public MessageInfo mth;
    public PagingInfo ui;
    /**
     * Starts as an empty list, so a response without themes leaves it empty rather than null.
     */
    public List<Themes> themes = new ArrayList<>();


    public class PagingInfo extends BaseModel {
        public String pagingForward;

        public String getForwardLink() {
            return pagingForward;
        }
    }

    public class MessageInfo extends BaseModel {

        public String message;

        public String getMessage() {
            return message;
        }

    }

    /**
     * Static, so instances can be created without an enclosing StructPreviewOnlineThemes, as the
     * parcel reader does with new Themes().
     */
    public static class Themes extends BaseModel {
        public String date;
        /**
         * Numeric id that is passed along when a download is reported.
         */
        public int themeId;
        public String themeName;
        /**
         * Kept as text but parsed as a number when the size is shown or a download starts; null or
         * non-numeric text makes those parses throw.
         */
        public String themeSize;
        /**
         * Empty by default; it becomes null only through setUrlPreviewImage(null) or a parcel that
         * carries length -1.
         */
        public List<String> urlPreviewImage = new ArrayList<>();
        public String urlDownloadTheme;
        public String downloadNumber;
        public String themePackageName;
        public boolean isSelectedTheme;
        public boolean isDownloaded;
        /**
         * Defaults to true; the detail screen treats an installed theme marked false as retired
         * and offers only uninstall.
         */
        public boolean isActiveTheme = true;

        public String getDate() {
            return date;
        }

        public int getThemeId() {
            return themeId;
        }

        public String getThemeName() {
            return themeName;
        }

        public String getThemeSize() {
            return themeSize;
        }

        public List<String> getUrlPreviewImage() {
            return urlPreviewImage;
        }

        public String getUrlDownloadTheme() {
            return urlDownloadTheme;
        }

        public String getDownloadNumber() {
            return downloadNumber;
        }

        public String getThemePackageName() {
            return themePackageName;
        }

        public boolean isSelectedTheme() {
            return isSelectedTheme;
        }

        public void setSelectedTheme(boolean selectedTheme) {
            isSelectedTheme = selectedTheme;
        }

        public boolean isDownloaded() {
            return isDownloaded;
        }

        public void setDownloaded(boolean downloaded) {
            isDownloaded = downloaded;
        }

        public boolean isActiveTheme() {
            return isActiveTheme;
        }

        public void setActiveTheme(boolean activeTheme) {
            isActiveTheme = activeTheme;
        }


        public void setDate(String date) {
            this.date = date;
        }

        public void setDownloadNumber(String downloadNumber) {
            this.downloadNumber = downloadNumber;
        }

        public void setThemeId(int themeId) {
            this.themeId = themeId;
        }

        public void setThemeName(String themeName) {
            this.themeName = themeName;
        }

        public void setThemePackageName(String themePackageName) {
            this.themePackageName = themePackageName;
        }

        public void setThemeSize(String themeSize) {
            this.themeSize = themeSize;
        }

        public void setUrlDownloadTheme(String urlDownloadTheme) {
            this.urlDownloadTheme = urlDownloadTheme;
        }

        /**
         * Replaces the list reference rather than copying its entries.
         */
        public void setUrlPreviewImage(List<String> urlPreviewImage) {
            this.urlPreviewImage = urlPreviewImage;
        }
    }

}
