/*
 * Lists ids of raw resources, which callers open as byte streams through
 * Resources.openRawResource(id). As static final ints, the values are copied into compiled
 * callers, so a changed id needs them recompiled.
 */
package com.prilavel.badesaba;

public final class R$raw {
    public static final int alarm = 2131886080;
    public static final int beep2 = 2131886081;
    public static final int dots_loading = 2131886082;
    public static final int error_animation = 2131886083;
    public static final int keep = 2131886085;
    public static final int moazenzade = 2131886086;
    public static final int purchase = 2131886087;
    public static final int rabanaa = 2131886088;
    public static final int ripple_wave = 2131886089;
    public static final int success_animation = 2131886090;
    public static final int tik = 2131886091;

    private R$raw() {
    }
}
