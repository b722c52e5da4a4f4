/*
 * Holds a banner's id and type, which Gson serializes under the names bannerId and type.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class BannerInfo {

    @SerializedName("bannerId")
    private String bannerId;

    @SerializedName("type")
    private String type;

    public BannerInfo(String bannerId, String type) {
        this.bannerId = bannerId;
        this.type = type;
    }
}
