package com.prilavel.praytimeshow.ui;

import app.data.TaggedValue;

import io.reactivex.functions.Consumer;

// Forwards received events to one of two PrayTimeViewModel handlers, chosen by mode.
public final class PrayTimeViewModelConsumer implements Consumer {
    public final int mode;
    public final PrayTimeViewModel viewModel;

    public PrayTimeViewModelConsumer(PrayTimeViewModel prayTimeViewModel, int mode) {
        this.mode = mode;
        this.viewModel = prayTimeViewModel;
    }

    @Override
    public final void accept(Object obj) {
        // Mode 0 handles city changes and any other mode handles volume changes. Both cast the
        // event to TaggedValue, so other event types throw ClassCastException.
        switch (this.mode) {
            case 0:
                PrayTimeViewModel.onCityChangeEvent(this.viewModel, (TaggedValue) obj);
                return;
            default:
                TaggedValue taggedValue = (TaggedValue) obj;
                PrayTimeViewModel.onVolumeChangeEvent(this.viewModel, 50, taggedValue);
                return;
        }
    }
}
