package com.prilavel.hamayesh.adapter;

import com.prilavel.hamayesh.model.HamayeshStruct;

/**
 * Told by the conference list's rows which conference was tapped (HamayeshList_Fragment opens its
 * details).
 */
public interface HamayeshClickListener {
    void itemClick(HamayeshStruct dataList);
}
