/*
 * Holds display settings for a dialog title bar. The constructor fixes the fragment manager,
 * centering and a dark background once. Text, colour, icon, listener, gravity, padding and
 * visibility fields stay mutable for callers to adjust afterwards. The constructor also seeds
 * Persian default title and fallback-title strings and a gray text colour; the Context argument is
 * not stored.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import androidx.fragment.app.FragmentManager;
import unnamed.ConfirmDialog.DialogListener;

public final class TitleBarState {


    // --- Static Shared State ---

    public static Typeface sharedTypeface = null;
    /**
     * Sentinel value meaning no colour has been chosen.
     */
    public static final int NO_COLOR = -1;

    static {
        new Companion(null);
    }

    // --- Instance State ---
    public final FragmentManager fragmentManager;
    public final boolean centered;
    public final int backgroundColor;

    public int textColor;
    public int textSize;
    public int tintColor;
    public int iconRes;
    public String title;
    public String fallbackTitle;
    public Drawable icon;
    public DialogListener listener;
    public int gravity ;

    public boolean visible ;
    public boolean enabled ;

    public int padding ;


    // --- Constructor ---
    public TitleBarState(Context context, FragmentManager fragmentManager) {

        this.fragmentManager = fragmentManager;
        this.fallbackTitle = "تایید";
        this.title = "عنوان دیالوگ";
        this.textColor = Color.GRAY;
        // Parses to opaque near-black and is final, so every instance keeps this background.
        this.backgroundColor = Color.parseColor("#111111");
        this.centered = true;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
