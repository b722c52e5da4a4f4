package com.prilavel.powersaving.ui.cyvaTorDetail;

/**
 * The type that Hilt_CyvaTorDetailFragment's inject casts the fragment's generated component to.
 */
public interface CyvaTorDetailFragment_GeneratedInjector {
    void injectCyvaTorDetailFragment(CyvaTorDetailFragment fragment);
}
