package com.prilavel.payment.charity.ui.detail;

// Marker type for the component that injects CharityDetailFragment.
public interface CharityDetailComponent
{
}
