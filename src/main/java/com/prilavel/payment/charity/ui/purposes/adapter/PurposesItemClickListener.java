/*
 * Callback the purposes adapter uses to report which purpose was tapped.
 */
package com.prilavel.payment.charity.ui.purposes.adapter;

public interface PurposesItemClickListener {

    void onPurposesItemClick(String purposeId,int adapterPosition);

}
