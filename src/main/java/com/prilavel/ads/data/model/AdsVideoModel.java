/*
 * Carries a list of DataAdsSlider entries. The list is created empty, and getData returns that
 * same mutable list.
 */
package com.prilavel.ads.data.model;

import java.util.ArrayList;
import java.util.List;

import com.prilavel.util.BaseModel;

public final class AdsVideoModel extends BaseModel {
	private final List<DataAdsSlider> data = new ArrayList<>();

	public final List<DataAdsSlider> getData() {
		return this.data;
	}
}
