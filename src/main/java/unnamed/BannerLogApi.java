/*
 * Declares one call that posts a BannerInfo body and returns a response with no body.
 */
package unnamed;

public interface BannerLogApi {
    @Endpoint("banner/log/azan")
    AbstractPreference<Response<Void>> postBannerLog(@Body BannerInfo bannerInfo);
}
