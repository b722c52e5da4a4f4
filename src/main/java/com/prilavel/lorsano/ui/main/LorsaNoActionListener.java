/*
 * Callback pair the main fragment implements: share an item by list position, or text the receiver
 * of a given model.
 */
package com.prilavel.lorsano.ui.main;

import com.prilavel.lorsano.data.model.LorsaNoModel;

public interface LorsaNoActionListener {
    public void onShareClick(int position);

    public void onSmsClick(LorsaNoModel model);
}
