/*
 * Empty interface that InquiryBaseFragment.inject casts the fragment's component to.
 */
package com.prilavel.payment.billpayment.ui.inquiry;

public interface InquiryFragmentComponent {
}
