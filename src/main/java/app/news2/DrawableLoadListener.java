package app.news2;

import android.graphics.drawable.Drawable;

import app.loading.LoadListener;

import app.loading.engine.LoadException;

/**
 * Both callbacks ignore their arguments, so loads and failures have no effect.
 */
public final class DrawableLoadListener implements LoadListener {

    @Override
    public void onLoaded(Object obj) {
        Drawable drawable = (Drawable) obj;

    }

    @Override
    public void onFailed(LoadException exception) {

    }
}
