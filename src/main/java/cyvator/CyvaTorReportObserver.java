/*
 * Bridges two callback interfaces to one CyvaTorReportViewModel: each accepted value is cast to
 * TaggedValue and passed to the ignoring-battery observer handler, and an action's boolean goes to
 * notifySupportLogShared. A value that is not a TaggedValue makes accept throw ClassCastException.
 */
package cyvator;

import app.data.TaggedValue;

import reactive.ValueConsumer;

import com.prilavel.powersaving.ui.logsreport.CyvaTorReportViewModel;

import action.ActionRunnable;

public final class CyvaTorReportObserver implements ValueConsumer, ActionRunnable {
    public final CyvaTorReportViewModel viewModel;

    public CyvaTorReportObserver(CyvaTorReportViewModel cyvaTorReportViewModel) {
        this.viewModel = cyvaTorReportViewModel;
    }

    @Override
    public void accept(Object obj) {
        CyvaTorReportViewModel.onIgnoringBatteryObserverEvent(this.viewModel, (TaggedValue) obj);
    }

    @Override
    public void onAction(boolean z) {
        CyvaTorReportViewModel.notifySupportLogShared(this.viewModel, z);
    }
}
