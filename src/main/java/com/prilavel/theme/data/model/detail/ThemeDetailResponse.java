package com.prilavel.theme.data.model.detail;

import com.prilavel.theme.data.model.Tag;

import java.util.List;

import serialization.SerializedKey;

/**
 * Body of v2/theme/info: the theme's own info plus a list of suggested themes. Both start null.
 */
public class ThemeDetailResponse {

    @SerializedKey("info")
    private Info info;
    @SerializedKey("suggestedThemes")
    private List<SuggestedTheme> suggestedThemes = null;

    public final Info getInfo() {
        return info;
    }

    public final List getSuggestedThemes() {
        return suggestedThemes;
    }

    /**
     * area is parsed but has no getter; only link is exposed.
     */
    public static class Image {
        @SerializedKey("link")
        private String link;
        @SerializedKey("area")
        private String area;

        public final String getLink() {
            return link;
        }
    }

    public static class SuggestedTheme {

        @SerializedKey("_id")
        private String id;
        @SerializedKey("name")
        private String name;
        @SerializedKey("image")
        private String image;
        @SerializedKey("packageName")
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


    public static class Info {

        @SerializedKey("_id")
        private String id;
        @SerializedKey("downloadCount")
        private int downloadCount;
        /**
         * The JSON key "compatible" maps to compatibleToUse. Read it through isCompatibleToUse.
         */
        @SerializedKey("compatible")
        private boolean compatibleToUse;
        @SerializedKey("packageName")
        private String packageName;
        /**
         * The key "launcherImage" is stored as launcherIcon.
         */
        @SerializedKey("launcherImage")
        private String launcherIcon;
        @SerializedKey("publishDate")
        private String publishDate;
        @SerializedKey("shareUrl")
        private String shareUrl;
        @SerializedKey("name")
        private String name;
        @SerializedKey("file")
        private String file;
        @SerializedKey("size")
        private int size;
        @SerializedKey("message")
        private String message;
        @SerializedKey("tags")
        private List<Tag> tags = null;
        @SerializedKey("images")
        private List<Image> images = null;

        public final boolean isCompatibleToUse() {
            return compatibleToUse;
        }

        /**
         * The primitive int is boxed on return, so this never returns null. When unset it returns
         * 0. The same holds for getSize.
         */
        public final Integer getDownloadCount() {
            return downloadCount;
        }

        public final String getFile() {
            return file;
        }

        public final String getId() {
            return id;
        }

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
