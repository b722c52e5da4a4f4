package com.prilavel.payment.internetpacks.ui.packlist.adapter;

import com.prilavel.payment.internetpacks.ui.packlist.model.AlnoLioListModel;

/**
 * Gets the pack that was tapped in the suggested packs list (InternetSuggestionPackListAdapter).
 */
public interface PackListAdapterComponent {
    void onPackSelect(AlnoLioListModel pack);
}
