package app.model;

import app.click.SliderItem;

import java.util.ArrayList;
import java.util.List;

public final class ContentBundle {
    public final List<UserDetails> items;
    public final String title;
    public int position;
    public final SliderItem backgroundImage;
    public final List<SliderItem> images;

    /**
     * position always starts at 0; items and images keep the passed lists themselves, not
     * copies.
     */
    public ContentBundle(ArrayList<UserDetails> items, String title, SliderItem backgroundImage,
                         ArrayList<SliderItem> images) {
        this.items = items;
        this.title = title;
        this.position = 0;
        this.backgroundImage = backgroundImage;
        this.images = images;
    }
}
