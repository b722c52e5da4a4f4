/*
 * Gson model of the theme detail reply. It holds an Info block for the requested theme, with
 * nested Image entries, and a list of SuggestedTheme summaries. Only getters are exposed, values
 * arrive through reflection, and several JSON keys map to fields with different names.
 */
package com.prilavel.theme.data.model.detail;

import com.prilavel.theme.data.model.Tag;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ThemeDetailResponse {

    /**
     * Stays null when the reply has no "info" key, so getInfo can return null.
     */
    @SerializedName("info")
    private Info info;
    @SerializedName("suggestedThemes")
    private List<SuggestedTheme> suggestedThemes = null;

    public final Info getInfo() {
        return info;
    }

    /**
     * Returns the raw list of SuggestedTheme, or null when the key was absent.
     */
    public final List getSuggestedThemes() {
        return suggestedThemes;
    }

    /**
     * An entry of Info.images; area is mapped from JSON, but only link can be read.
     */
    public static class Image {
        @SerializedName("link")
        private String link;
        @SerializedName("area")
        private String area;

        public final String getLink() {
            return link;
        }
    }

    /**
     * A short summary of a related theme: id, name, image and package name.
     */
    public static class SuggestedTheme {

        @SerializedName("_id")
        private String id;
        @SerializedName("name")
        private String name;
        @SerializedName("image")
        private String image;
        @SerializedName("packageName")
        private String packageName;

        public final String getId() {
            return id;
        }

        public final String getImage() {
            return image;
        }

        public final String getName() {
            return name;
        }

        public final String getPackageName() {
            return packageName;
        }

    }


    /**
     * Full details of the requested theme, including tags and images.
     */
    public static class Info {

        @SerializedName("_id")
        private String id;
        /**
         * Primitive fields fall back to 0 or false when their keys are missing, so
         * getDownloadCount and getSize never return null despite their Integer return types.
         */
        @SerializedName("downloadCount")
        private int downloadCount;
        /**
         * The JSON key "compatible" is stored as compatibleToUse and read through
         * isCompatibleToUse.
         */
        @SerializedName("compatible")
        private boolean compatibleToUse;
        @SerializedName("packageName")
        private String packageName;
        /**
         * The JSON key "launcherImage" is stored as launcherIcon.
         */
        @SerializedName("launcherImage")
        private String launcherIcon;
        @SerializedName("publishDate")
        private String publishDate;
        @SerializedName("shareUrl")
        private String shareUrl;
        @SerializedName("name")
        private String name;
        @SerializedName("file")
        private String file;
        @SerializedName("size")
        private int size;
        @SerializedName("message")
        private String message;
        @SerializedName("tags")
        private List<Tag> tags = null;
        @SerializedName("images")
        private List<Image> images = null;

        public final boolean isCompatibleToUse() {
            return compatibleToUse;
        }

        public final Integer getDownloadCount() {
            return downloadCount;
        }

        public final String getFile() {
            return file;
        }

        public final String getId() {
            return id;
        }

        /**
         * Returns the raw list of Image entries, or null when the key was absent.
         */
        public final List getImages() {
            return images;
        }

        public final String getLauncherIcon() {
            return launcherIcon;
        }

        public final String getMessage() {
            return message;
        }

        public final String getName() {
            return name;
        }

        public final String getPackageName() {
            return packageName;
        }

        public final String getPublishDate() {
            return publishDate;
        }

        public final String getShareUrl() {
            return shareUrl;
        }

        public final Integer getSize() {
            return size;
        }
    }

}
