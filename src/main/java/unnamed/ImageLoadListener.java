/*
 * Callbacks for the stages of loading a drawable into a Route2 target.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public interface ImageLoadListener {

	void onLoadCleared(Route2 view);

	void onLoadStarted(Route2 view);

	void onLoadSuccess(Route2 view, Drawable drawable);

	void onPlaceholderSet(Route2 view, Drawable drawable);
}
