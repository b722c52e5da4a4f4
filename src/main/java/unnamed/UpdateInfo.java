/*
 * Plain data holder of seven private boxed fields, so any of them may be null; each field carries
 * an SerializedName annotation whose string matches its own name.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class UpdateInfo {

    @SerializedName("apkSize")
    private Integer apkSize;

    @SerializedName("message")
    private String message;

    @SerializedName("versionCode")
    private Integer versionCode;

    @SerializedName("hasUpdate")
    private Boolean hasUpdate;

    @SerializedName("versionName")
    private String versionName;

    @SerializedName("downloadLink")
    private String downloadLink;

    @SerializedName("type")
    private Integer type;
}
