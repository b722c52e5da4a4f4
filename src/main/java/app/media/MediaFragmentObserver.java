/*
 * LiveData observer for MediaFragment that routes each value by its type code.
 */
package app.media;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.prilavel.media.main.ui.MediaFragment;

import java.util.List;

public final class MediaFragmentObserver implements Observer {

    public final int type;
    public final MediaFragment fragment;

    public MediaFragmentObserver(MediaFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // Type 0 expects a Fragment to open, and any other type expects a List of media to show. A
        // value of the wrong class throws ClassCastException.
        switch (this.type) {
            case 0:
                MediaFragment.openPage(this.fragment, (Fragment) obj);
                return;
            default:
                MediaFragment.showMediaList(this.fragment, (List) obj);
                return;
        }
    }
}
