/*
 * Holds one theme's listing data together with its relation to the user. Fields tagged with b_2
 * carry a key string beside them. The fields isDownloaded, isSelectedTheme, isActiveTheme and
 * deprecatedPackageName carry no such key and are set through setters or directly, since every
 * field is public. Getters and setters only read and write the fields, with no checks. Two pairs
 * are renamed: getPackageName and setPackageName use themePackageName, and getDeprecatedTheme and
 * setDeprecatedTheme use deprecatedPackageName. Implementing Serializable lets an instance be
 * written out with Java serialization.
 */
package com.prilavel.theme.previewThemes.model;

import a6.b_2;

import com.prilavel.util.BaseModel;

import java.io.Serializable;
import java.util.List;

public class ThemeModel extends BaseModel implements Serializable {
    /**
     * Kept as text, like downloadNumber and themeSize, and nothing here parses it into a date or
     * number.
     */
    @b_2("date")
    public String date;

    @b_2("downloadNumber")
    public String downloadNumber;

    public boolean isDownloaded;

    public boolean isSelectedTheme;

    @b_2("themeId")
    public String themeId;

    @b_2("themeSize")
    public String themeSize;

    @b_2("urlDownloadTheme")
    public String urlDownloadTheme;

    /**
     * Stays null, not empty, until assigned, so code reading it needs a null check before
     * iterating.
     */
    @b_2("urlPreviewImage")
    public List<String> urlPreviewImage = null;

    public List<String> deprecatedPackageName = null;


    /**
     * Defaults to true, so an object from the no-arg constructor counts as active until
     * setActiveTheme(false) is called.
     */
    public boolean isActiveTheme = true;

    @b_2("themeName")
    public String themeName;

    @b_2("themePackageName")
    public String themePackageName;

    public String getDate() {
        return date;
    }

    public List<String> getDeprecatedTheme() {
        return deprecatedPackageName;
    }


    public String getDownloadNumber() {
        return downloadNumber;
    }

    public String getPackageName() {
        return themePackageName;
    }

    public String getThemeId() {
        return themeId;
    }

    public String getThemeName() {
        return themeName;
    }

    public String getThemeSize() {
        return themeSize;
    }

    public String getUrlDownloadTheme() {
        return urlDownloadTheme;
    }

    public List<String> getUrlPreviewImage() {
        return urlPreviewImage;
    }

    /*
        Relations with user
     */
    public boolean isActiveTheme() {
        return isActiveTheme;
    }

    public boolean isDownloaded() {
        return isDownloaded;
    }

    public boolean isSelectedTheme() {
        return isSelectedTheme;
    }

    public void setActiveTheme(boolean activeTheme) {
        isActiveTheme = activeTheme;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDeprecatedTheme(List<String> deprecatedPackageName) {
        this.deprecatedPackageName = deprecatedPackageName;
    }

    public void setDownloadNumber(String downloadNumber) {
        this.downloadNumber = downloadNumber;
    }

    public void setDownloaded(boolean downloaded) {
        isDownloaded = downloaded;
    }

    public void setPackageName(String themePackageName) {
        this.themePackageName = themePackageName;
    }

    public void setSelectedTheme(boolean selectedTheme) {
        isSelectedTheme = selectedTheme;
    }

    public void setThemeId(String themeId) {
        this.themeId = themeId;
    }

    public void setThemeName(String themeName) {
        this.themeName = themeName;
    }

    public void setThemeSize(String themeSize) {
        this.themeSize = themeSize;
    }

    public void setUrlDownloadTheme(String urlDownloadTheme) {
        this.urlDownloadTheme = urlDownloadTheme;
    }

    public void setUrlPreviewImage(List<String> urlPreviewImage) {
        this.urlPreviewImage = urlPreviewImage;
    }

    public ThemeModel() {
    }

    /**
     * Sets only the name, package name and active flag, so the other references stay null and the
     * other flags stay false.
     */
    public ThemeModel(String themeName, String packageName, boolean isActiveTheme) {
        this.themeName = themeName;
        this.themePackageName = packageName;
        this.isActiveTheme = isActiveTheme;
    }
}
