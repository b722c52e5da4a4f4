/*
 * Plain data holder of seven private boxed fields, so any of them may be null; each field carries
 * an lf8 annotation whose string matches its own name.
 */
package unnamed;

public class UpdateInfo {

    @lf8("apkSize")
    private Integer apkSize;

    @lf8("message")
    private String message;

    @lf8("versionCode")
    private Integer versionCode;

    @lf8("hasUpdate")
    private Boolean hasUpdate;

    @lf8("versionName")
    private String versionName;

    @lf8("downloadLink")
    private String downloadLink;

    @lf8("type")
    private Integer type;
}
