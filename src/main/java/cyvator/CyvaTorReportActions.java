/*
 * Adapts one CyvaTorReportFragment to three callback interfaces: a permission confirmation
 * triggers the send-logs confirmation handler, while the toolbar's first and second icons route to
 * the send-log and settings handlers. Each callback only forwards to a static method on the
 * fragment class, passing the held fragment, so the real behaviour lives in the fragment.
 */
package cyvator;

import app.ui.widget.ToolbarFirstIconListener;
import app.ui.widget.ToolbarSecondIconListener;

import com.prilavel.powersaving.ui.logsreport.CyvaTorReportFragment;

import dialog.PermissionResultListener;

public final class CyvaTorReportActions implements PermissionResultListener, ToolbarFirstIconListener, ToolbarSecondIconListener {
    public final CyvaTorReportFragment fragment;

    public CyvaTorReportActions(CyvaTorReportFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        CyvaTorReportFragment.onSendLogsConfirmed(this.fragment);
    }

    @Override
    public void onToolbarFirstIconClick() {
        CyvaTorReportFragment.onToolbarSendLogClick(this.fragment);
    }

    @Override
    public void onToolbarSecondIconClick() {
        CyvaTorReportFragment.onToolbarSettingsClick(this.fragment);
    }
}
