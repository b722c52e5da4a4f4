/*
 * Model of a theme response, read from JSON through the @JsonField key names. ThemeInfo describes
 * one theme, SuggestedTheme describes the other themes offered, and ThemeImage holds the entries
 * of a theme's images list. All fields are private and have getters but no setters, so values only
 * arrive through the JSON mapping.
 */
package unnamed;

import java.util.List;

public class ThemeResponse {

    @JsonField("info")
    private ThemeInfo info;
    /**
     * Stays null, not an empty list, when the response has no suggestedThemes, so callers must
     * check for null before iterating.
     */
    @JsonField("suggestedThemes")
    private List<SuggestedTheme> suggestedThemes = null;

    public final ThemeInfo getInfo() {
        return info;
    }

    public final List<SuggestedTheme> getSuggestedThemes() {
        return suggestedThemes;
    }

    /**
     * Brief entry for another theme: name, id, package name and image.
     */
    public static class SuggestedTheme {

        @JsonField("name")
        private String name;
        /**
         * The JSON key _id fills the field id, here and in ThemeInfo alike.
         */
        @JsonField("_id")
        private String id;
        @JsonField("packageName")
        private String packageName;
        @JsonField("image")
        private String image;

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

    public static class ThemeInfo {

        @JsonField("name")
        private String name;
        @JsonField("_id")
        private String id;
        @JsonField("packageName")
        private String packageName;
        @JsonField("shareUrl")
        private String shareUrl;
        /**
         * size and downloadCount are primitives that default to 0. Their getters box them into
         * Integer, so those getters never return null.
         */
        @JsonField("size")
        private int size;
        @JsonField("downloadCount")
        private int downloadCount;
        @JsonField("launcherImage")
        private String launcherImage;
        @JsonField("file")
        private String file;
        /**
         * compatible stays false unless the JSON sets it.
         */
        @JsonField("compatible")
        private boolean compatible;
        @JsonField("message")
        private String message;
        @JsonField("publishDate")
        private String publishDate;
        /**
         * tags and images default to null, the same as suggestedThemes.
         */
        @JsonField("tags")
        private List<NamedEntity> tags = null;
        @JsonField("images")
        private List<ThemeImage> images = null;

        public final Integer getDownloadCount() {
            return downloadCount;
        }

        public final String getFile() {
            return file;
        }

        public final String getId() {
            return id;
        }

        public final List<ThemeImage> getImages() {
            return images;
        }

        public final String getLauncherImage() {
            return launcherImage;
        }

        public final boolean isCompatible() {
            return compatible;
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

    public static class ThemeImage {

        @JsonField("link")
        private String link;
        @JsonField("area")
        private String area;

        public final String getLink() {
            return link;
        }
    }

}
