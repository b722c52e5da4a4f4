package com.prilavel.events.presentation.ui.activity;

// Implemented by the generated activity component to inject EventsActivity.
public interface EventsActivityComponent {}
