package reminder.alarm;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.prilavel.badesaba.R;

/**
 * Loads theme preview images with Glide. Until an image arrives, and when it can't be fetched,
 * the "no internet" theme image shows in its place. The adapters that load a drawable of an
 * installed theme use context and the same options with Glide directly.
 */
public class ThemeImageLoader {

    public final Context context;
    public final RequestOptions requestOptions;
    /** The same options as requestOptions, under the name that some adapters read. */
    public final RequestOptions options;

    public ThemeImageLoader(Context context) {
        this.context = context;
        this.requestOptions = new RequestOptions()
                .placeholder(R.drawable.theme_image_no_internet)
                .error(R.drawable.theme_image_no_internet);
        this.options = requestOptions;
    }

    public RequestBuilder<Drawable> load(String url) {
        return Glide.with(context).load(url).apply(requestOptions);
    }
}
