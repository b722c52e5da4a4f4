package com.prilavel.praytimeshow.ui;

import app.data.TaggedValue;

import io.reactivex.functions.Consumer;

import unnamed.PrayTimeViewModel;

// Forwards received events to one of two PrayTimeViewModel handlers, chosen by mode.
public final class PrayTimeViewModelConsumer implements Consumer<TaggedValue> {
    public final int mode;
    public final PrayTimeViewModel viewModel;

    public PrayTimeViewModelConsumer(PrayTimeViewModel prayTimeViewModel, int mode) {
        this.mode = mode;
        this.viewModel = prayTimeViewModel;
    }

    @Override
    public final void accept(TaggedValue taggedValue) {
        // Mode 0 handles city changes and any other mode handles volume changes.
        switch (this.mode) {
            case 0:
                PrayTimeViewModel.onCityChangeEvent(this.viewModel, taggedValue);
                return;
            default:
                PrayTimeViewModel.onVolumeChangeEvent(this.viewModel, 50, taggedValue);
                return;
        }
    }
}
