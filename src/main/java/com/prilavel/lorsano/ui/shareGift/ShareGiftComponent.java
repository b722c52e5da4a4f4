/*
 * Empty marker type; inject casts the generated component to it before treating it as a
 * FragmentComponent.
 */
package com.prilavel.lorsano.ui.shareGift;

public interface ShareGiftComponent {
}
