package unnamed;

import java.util.List;

public class HomeContent {

    @lf8("sliders")
    private List<Slider> sliders = null;
    @lf8("categories")
    private List<BlogCategory> categories = null;

    public final List getCategories() {
        return this.categories;
    }

    public final List getSliders() {
        return this.sliders;
    }


    public class Slider {
        @lf8("_id")
        private String id;
        @lf8("image")
        private String image;
        @lf8("link")
        private String link;
        @lf8("theme")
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
