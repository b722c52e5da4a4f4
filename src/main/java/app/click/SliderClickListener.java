/*
 * Callbacks for a click on, or a view of, the slide at a position.
 */
package app.click;

public interface SliderClickListener {

    void onSliderClicked(int position);
    void onSliderViewed(int position);
}
