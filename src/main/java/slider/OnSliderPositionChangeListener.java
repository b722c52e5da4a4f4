package slider;

/**
 * Told by the image slider (com.prilavel.general.util.imageslider.ImageSlider) which page is now
 * selected.
 */
public interface OnSliderPositionChangeListener {
    void changePosition(int position);
}
