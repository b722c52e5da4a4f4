/*
 * Routes the two toolbar icon taps and one permission confirm callback of a single detail fragment
 * to that fragment's static handlers, passing the fragment given at construction. The first icon
 * leads to the log-send check, the second to settings, and confirm sends the logs.
 */
package app.cyvator;

import com.prilavel.powersaving.ui.cyvaTorDetail.CyvaTorDetailFragment;

import dialog.PermissionResultListener;
import app.ui.widget.ToolbarFirstIconListener;
import app.ui.widget.ToolbarSecondIconListener;

public final class CyvaTorDetailListener implements ToolbarFirstIconListener, ToolbarSecondIconListener, PermissionResultListener {

    public final CyvaTorDetailFragment fragment;

    public CyvaTorDetailListener(CyvaTorDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onToolbarFirstIconClick() {
        CyvaTorDetailFragment.checkCanSendLogsFromToolbar(fragment);
    }

    @Override
    public void onToolbarSecondIconClick() {
        CyvaTorDetailFragment.navigateToSettingFromToolbar(fragment);
    }

    @Override
    public void onConfirm() {
        CyvaTorDetailFragment.confirmSendLogs(fragment);
    }
}
