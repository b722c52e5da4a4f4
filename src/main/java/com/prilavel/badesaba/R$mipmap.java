/*
 * Maps mipmap resource names to int ids that callers pass to drawable-loading calls; the private
 * constructor blocks instantiation.
 */
package com.prilavel.badesaba;

public final class R$mipmap {
    public static final int ic_launcher = 2131755008;
    public static final int ic_launcher_foreground = 2131755009;
    public static final int ic_launcher_mock = 2131755010;
    public static final int ic_launcher_mock_round = 2131755011;
    public static final int ic_launcher_round = 2131755012;

    private R$mipmap() {
    }
}
