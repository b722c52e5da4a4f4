/*
 * Pairs each content kind with the lower-camel string held in value.
 */
package unnamed;

public enum ContentType {
	VOD("vod"),
	APARAT("aparat"),
	SLIDER_BANNER("sliderBanner"),
	NEWS_CONTENT("newsContent"),
	ADS("ads");

	public final String value;

	ContentType(String value) {
		this.value = value;
	}

}
