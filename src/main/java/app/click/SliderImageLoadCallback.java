package app.click;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.prilavel.base.ui.imageslider.ImageSliderAdapter;

import l1.f_2;
import v0.e0_2;

/**
 * Reports image load results: on success the progress bar is hidden (8), the image is shown (0)
 * and the item is marked loaded.
 */
public final class SliderImageLoadCallback implements f_2 {
    public final ImageSliderAdapter adapter;
    public final int position;
    public final ProgressBar progressBar;
    public final ImageView imageView;
    public final int kind;

    public SliderImageLoadCallback(ImageSliderAdapter imageSliderAdapter, ProgressBar progressBar, ImageView imageView, int position, int kind) {
        this.kind = kind;
        this.adapter = imageSliderAdapter;
        this.progressBar = progressBar;
        this.imageView = imageView;
        this.position = position;
    }

    @Override
    public final void a(Object obj) {
        switch (this.kind) {
            case 0:
                Drawable drawable = (Drawable) obj;
                this.progressBar.setVisibility(8);
                this.imageView.setVisibility(0);
                ((SliderItem) ImageSliderAdapter.getDataList(this.adapter).get(this.position)).loaded = true;
                break;
            case 1:
                Drawable drawable2 = (Drawable) obj;
                this.progressBar.setVisibility(8);
                this.imageView.setVisibility(0);
                ((SliderItem) ImageSliderAdapter.getDataList(this.adapter).get(this.position)).loaded = true;
                break;
            default:
                Drawable drawable3 = (Drawable) obj;
                this.progressBar.setVisibility(8);
                this.imageView.setVisibility(0);
                ((SliderItem) ImageSliderAdapter.getDataList(this.adapter).get(this.position)).loaded = true;
                break;
        }
    }

    @Override
    public final void b(e0_2 exception) {
        switch (this.kind) {
            case 0:
                this.progressBar.setVisibility(8);
                this.imageView.setVisibility(0);
                ((SliderItem) ImageSliderAdapter.getDataList(this.adapter).get(this.position)).loaded = false;
                break;
            case 1:
                ((SliderItem) ImageSliderAdapter.getDataList(this.adapter).get(this.position)).loaded = false;
                break;
            default:
                this.progressBar.setVisibility(8);
                this.imageView.setVisibility(0);
                ((SliderItem) ImageSliderAdapter.getDataList(this.adapter).get(this.position)).loaded = false;
                break;
        }
    }

    /**
     * This constructor always makes kind 1.
     */
    public SliderImageLoadCallback(ImageSliderAdapter imageSliderAdapter, int position, ProgressBar progressBar, ImageView imageView) {
        this.kind = 1;
        this.adapter = imageSliderAdapter;
        this.position = position;
        this.progressBar = progressBar;
        this.imageView = imageView;
    }
}
