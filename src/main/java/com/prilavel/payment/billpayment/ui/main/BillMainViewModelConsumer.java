/*
 * RxJava consumer that hands each emitted LabeledItem to one of two static BillMainViewModel
 * handlers.
 */
package com.prilavel.payment.billpayment.ui.main;

import app.models.LabeledItem;

import io.reactivex.functions.Consumer;

public final class BillMainViewModelConsumer implements Consumer {
    // Selects which view model callback receives the event.
    public final int type;

    public final BillMainViewModel viewModel;

    public BillMainViewModelConsumer(BillMainViewModel billMainViewModel, int type) {
        this.type = type;
        this.viewModel = billMainViewModel;
    }

    @Override
    public final void accept(Object obj) {
        // Type 0 is handled as a bill change and every other value as an inquiry info event. The
        // emitted object must be a LabeledItem, or the cast throws.
        switch (this.type) {
            case 0:
                BillMainViewModel.onChangeBillEvent(this.viewModel, (LabeledItem) obj);
                return;
            default:
                BillMainViewModel.onInquiryInfoEvent(this.viewModel, (LabeledItem) obj);
                return;
        }
    }
}
