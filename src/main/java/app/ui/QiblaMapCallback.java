package app.ui;

import app.data.TaggedValue;
import app.model3.StateHolder;
import com.prilavel.qibla.ui.map.QiblaMapFragment;
import rx.ActionRunnable;

/**
 * One class serves two callbacks, selected by type.
 */
public final class QiblaMapCallback implements ActionRunnable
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
        switch (this.type)
        {
        // Type 0 handles the permission result. Any other value goes to the settings result.
        case 0:
            QiblaMapFragment.onPermissionResult(this.fragment, (StateHolder) obj);
            break;
        default:
            QiblaMapFragment.onSettingPermissionResult(this.fragment, (TaggedValue) obj);
        };
    }
}
