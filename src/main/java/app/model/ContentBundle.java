package app.model;

import app.click.SliderItem;

import java.util.ArrayList;
import java.util.List;

public final class ContentBundle {
    public final List items;
    public final String title;
    public int position;
    public final SliderItem handler;
    public final List selected;

    /**
     * position always starts at 0; items and selected keep the passed lists themselves, not
     * copies.
     */
    public ContentBundle(ArrayList items, String title, SliderItem handler,
                         ArrayList selected) {
        this.items = items;
        this.title = title;
        this.position = 0;
        this.handler = handler;
        this.selected = selected;
    }
}
