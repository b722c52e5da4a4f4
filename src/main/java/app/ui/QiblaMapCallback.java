/*
 * RxJava Consumer that forwards a permission result to QiblaMapFragment, choosing the handler by
 * the integer given at construction.
 */
package app.ui;

import app.data.TaggedValue;
import app.model3.StateHolder;
import com.prilavel.qibla.ui.map.QiblaMapFragment;
import io.reactivex.functions.Consumer;

public final class QiblaMapCallback implements Consumer
{

    public final int type;
    public final QiblaMapFragment fragment;

    public QiblaMapCallback(
        QiblaMapFragment qiblaMapFragment,
        int i
    )
    {
        this.type = i;
        this.fragment = qiblaMapFragment;
    }

    @Override
    public void accept(
        Object obj
    )
    {
        // Type 0 expects a StateHolder and every other type expects a TaggedValue; a value of the
        // wrong class fails the cast.
        switch (this.type)
        {
        case 0:
            this.fragment.onPermissionResult((StateHolder) obj);
            break;
        default:
            this.fragment.onSettingPermissionResult((TaggedValue) obj);
        };
    }
}
