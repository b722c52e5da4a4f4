/*
 * Lists the kinds of content source: web-view ads, ad data and news.
 */
package unnamed;

public enum ContentSourceType
{
    ADS_WEB_VIEW, ADS_DATA, NEWS
}
