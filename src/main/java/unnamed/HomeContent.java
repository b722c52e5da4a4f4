/*
 * Gson model for home content that holds slider and blog-category lists. Each list stays null when
 * its key is absent from the JSON, so callers of the getters must handle null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomeContent {

    @SerializedName("sliders")
    private List<Slider> sliders = null;
    @SerializedName("categories")
    private List<BlogCategory> categories = null;

    public final List getCategories() {
        return this.categories;
    }

    public final List getSliders() {
        return this.sliders;
    }


    /**
     * Inner (non-static) class; each field is filled from the JSON key named in its annotation,
     * with "_id" going to id.
     */
    public class Slider {
        @SerializedName("_id")
        private String id;
        @SerializedName("image")
        private String image;
        @SerializedName("link")
        private String link;
        @SerializedName("theme")
        private AppItem theme;

        public final String getId() {
            return this.id;
        }

        public final String getImage() {
            return this.image;
        }

        public final String getLink() {
            return this.link;
        }

        public final AppItem getTheme() {
            return this.theme;
        }
    }
}
