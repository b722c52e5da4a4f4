/*
 * Function whose invoke routes by kind: kind 0 calls ImageSliderAdapter.logViewAt, and any other
 * kind calls AdapterListNews.invokeVisibleAdsBanner. Each gets the stored position and the
 * argument cast to View, and the call's result is returned.
 */
package app.click;

import android.view.View;

import com.prilavel.base.ui.imageslider.ImageSliderAdapter;
import com.prilavel.news.ui.adapter.AdapterListNews;

public final class ViewHolderLambda implements zy.l {
    public final int kind;
    public final Object target;
    public final int position;

    /**
     * target must be the type that kind selects, or invoke throws ClassCastException.
     */
    public ViewHolderLambda(Object target, int position, int kind) {
        this.kind = kind;
        this.target = target;
        this.position = position;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return ImageSliderAdapter.logViewAt((ImageSliderAdapter) this.target, this.position, (View) obj);
            default:
                return AdapterListNews.invokeVisibleAdsBanner((AdapterListNews) this.target, this.position, (View) obj);
        }
    }
}
