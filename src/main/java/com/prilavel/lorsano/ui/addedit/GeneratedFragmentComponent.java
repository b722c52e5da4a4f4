package com.prilavel.lorsano.ui.addedit;

/**
 * Generated entry point for a fragment.
 */
public interface GeneratedFragmentComponent {}
