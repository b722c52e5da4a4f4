/*
 * Controls the system bars through one facade whose constructor picks an implementation by SDK
 * level. API 35 and 30 go through the platform WindowInsetsController, while API 26 and 23 change
 * decor-view visibility bits and window flags. Callers work through the impl field, and every
 * implementation overrides the no-op defaults of InsetsControllerImpl. Each constructor builds an
 * InsetsHolder and shares it with the impl, which calls its onHide and onShow callbacks for type
 * bit 8. Window-based API 30 instances keep the Window and change decor-view bits for light bars,
 * while controller-only instances use the controller.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

public final class WindowInsetsControllerCompat {

    /**
     * Assigned once in whichever constructor runs, so it is never null afterwards; every bar
     * operation goes through it.
     */
    public final InsetsControllerImpl impl;

    /**
     * The SDK tests run from highest to lowest, so the newest matching branch wins. On API 33 the
     * first test fails and the second matches, giving InsetsControllerApi30Impl. API 28 gets
     * InsetsControllerApi26Impl, and anything below 26 gets InsetsControllerApi23Impl. Only the
     * API 30 and later impls receive this facade.
     */
    public WindowInsetsControllerCompat(Window window, View insetsTargetView) {
        InsetsHolder compat = new InsetsHolder(insetsTargetView);

        if (Build.VERSION.SDK_INT >= 35) {
            impl = new InsetsControllerApi35Impl(window, this, compat);
        } else if (Build.VERSION.SDK_INT >= 30) {
            impl = new InsetsControllerApi30Impl(window, this, compat);
        } else if (Build.VERSION.SDK_INT >= 26) {
            impl = new InsetsControllerApi26Impl(window, compat);
        } else {
            impl = new InsetsControllerApi23Impl(window, compat);
        }
    }

    /**
     * Builds a facade straight from a platform controller, with no Window.
     */
    public static WindowInsetsControllerCompat create(WindowInsetsController insetsController) {
        return new WindowInsetsControllerCompat(insetsController);
    }

    /**
     * Has only two branches because WindowInsetsController exists only from API 30. The impl built
     * here has a null window field, so each of its methods takes the controller path.
     */
    @Deprecated
    private WindowInsetsControllerCompat(WindowInsetsController insetsController) {
        InsetsHolder compat = new InsetsHolder(insetsController);

        if (Build.VERSION.SDK_INT >= 35) {
            impl = new InsetsControllerApi35Impl(insetsController, this, compat);
        } else {
            impl = new InsetsControllerApi30Impl(insetsController, this, compat);
        }
    }

    /**
     * By default a call does nothing and reports status bars as not light; each level overrides
     * only what it supports.
     */
    public static class InsetsControllerImpl {
        public void hide(int types) {}

        public boolean isLightStatusBars() {
            return false;
        }

        public void setLightNavigationBars(boolean lightNavigationBars) {}

        public void setLightStatusBars(boolean lightStatusBars) {}

        public void setTransientBarsBehavior() {}

        public void show() {}
    }

    /**
     * Routes light bars through the helper and the controller's appearance bits even when a Window
     * was given.
     */
    public static class InsetsControllerApi35Impl extends InsetsControllerSwipeBehaviorImpl {
        public InsetsControllerApi35Impl(Window window, WindowInsetsControllerCompat window1, InsetsHolder insetsHolder) {
            super(window, window1, insetsHolder);
        }

        public InsetsControllerApi35Impl(
                WindowInsetsController insetsController,
                WindowInsetsControllerCompat compat,
                InsetsHolder insetsHolder) {
            super(insetsController, compat, insetsHolder);
        }

        @Override
        public final void setLightNavigationBars(boolean lightNavigationBars) {
            WindowInsetsHelper2.setNavigationBarsAppearance(insetsController, lightNavigationBars ? 0x10 : 0);
        }

        @Override
        public final void setLightStatusBars(boolean lightStatusBars) {
            WindowInsetsHelper2.setStatusBarsAppearance(insetsController, lightStatusBars ? 0x8 : 0);
        }

        @Override
        public final boolean isLightStatusBars() {
            // Tests only the 0x8 appearance bit: appearance 0x18 gives true, 0x10 gives false.
            return (insetsController.getSystemBarsAppearance() & 0x8) != 0;
        }
    }

    /**
     * Its only change is that setTransientBarsBehavior always goes to the helper, whether or not a
     * Window exists.
     */
    public static class InsetsControllerSwipeBehaviorImpl extends InsetsControllerApi30Impl {
        @Override
        public final void setTransientBarsBehavior() {
            WindowInsetsHelper2.setSwipeBehavior(insetsController);
        }

        public InsetsControllerSwipeBehaviorImpl(Window window, WindowInsetsControllerCompat window1, InsetsHolder insetsHolder) {
            super(window, window1, insetsHolder);
        }

        public InsetsControllerSwipeBehaviorImpl(WindowInsetsController insetsController, WindowInsetsControllerCompat compat, InsetsHolder insetsHolder) {
            super(insetsController, compat, insetsHolder);
        }
    }

    public static class InsetsControllerApi30Impl extends InsetsControllerImpl {

        public final WindowInsetsController insetsController;
        public final InsetsHolder compat;
        /**
         * Not final because the Window constructor assigns it after delegating. It stays null for
         * controller-only instances, and each method tests it to choose a path.
         */
        public Window window;

        public InsetsControllerApi30Impl(WindowInsetsController insetsController, WindowInsetsControllerCompat compat, InsetsHolder insetsHolder) {
            new Metadata3();
            this.insetsController = insetsController;
            this.compat = insetsHolder;
        }

        /**
         * Reads the controller from the Window before storing it, so window must not be null.
         */
        public InsetsControllerApi30Impl(Window window, WindowInsetsControllerCompat compat, InsetsHolder insetsHolder) {
            this(window.getInsetsController(), compat, insetsHolder);
            this.window = window;
        }

        @Override
        public void setTransientBarsBehavior() {
            // With a Window, the steps run in order: tag the decor view, clear the immersive flag,
            // then set the sticky immersive flag. Without a Window, the helper does the work on
            // the controller.
            if (window != null) {

                window.getDecorView().setTag(356039078, 2);
                this.clearSystemUiFlags(View.SYSTEM_UI_FLAG_IMMERSIVE);
                View decorView = window.getDecorView();

                int flags = decorView.getSystemUiVisibility();
                flags |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;

                decorView.setSystemUiVisibility(flags);
            } else {
                WindowInsetsHelper2.setSwipeBehavior(insetsController);
            }
        }

        @Override
        public final void hide(int types) {
            // Bit 8 goes to the holder's onHide and is stripped before the platform call. For
            // example, types 9 fires onHide and then hides type 1 only.
            if ((types & 8) != 0) {
                compat.callbacks.onHide();
            }
            insetsController.hide(types & ~8);
        }

        @Override
        public void setLightStatusBars(boolean lightStatusBars) {
            Window window = this.window;

            if (window != null) {
                if (lightStatusBars) {
                    View decorView = window.getDecorView();
                    decorView.setSystemUiVisibility(
                            decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

                } else {
                    this.clearSystemUiFlags(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                }
            } else {
                // Passing 0x8 as both value and mask sets that one bit and leaves the other
                // appearance bits unchanged; clearing goes through the helper with the same bit.
                if (lightStatusBars) {
                    insetsController.setSystemBarsAppearance(
                            0x8,
                            0x8
                    );
                } else {
                    WindowInsetsHelper2.clearAppearance(insetsController, 0x8);
                }
            }
        }

        @Override
        public void setLightNavigationBars(boolean lightNavigationBars) {
            Window window = this.window;

            if (window != null) {
                if (lightNavigationBars) {
                    View decorView = window.getDecorView();
                    decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
                } else {
                    this.clearSystemUiFlags(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
                }
            } else if (lightNavigationBars) {
                insetsController.setSystemBarsAppearance(
                        WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS,
                        WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS
                );
            } else {
                WindowInsetsHelper2.clearAppearance(insetsController, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
            }
        }

        @Override
        public boolean isLightStatusBars() {
            if (this.window != null) {
                View decorView = this.window.getDecorView();
                return (decorView.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0;
            } else {
                WindowInsetsHelper2.clearAllAppearance(this.insetsController);
                return (insetsController.getSystemBarsAppearance() & WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS) != 0;
            }
        }

        /**
         * Keeps every bit except the given ones: visibility 0x6 with 0x2 cleared becomes 0x4. It
         * dereferences window, so it is reached only on the Window path.
         */
        public final void clearSystemUiFlags(int i) {
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(~i & decorView.getSystemUiVisibility());
        }

        @Override
        public final void show() {
            // onShow always runs first, before the platform show call.
            compat.callbacks.onShow();
            insetsController.show(0);
        }
    }

    /**
     * Extends the API 23 behaviour with light navigation bars, using the same sequence as the
     * status-bar setter.
     */
    public static class InsetsControllerApi26Impl extends InsetsControllerApi23Impl {
        public InsetsControllerApi26Impl(Window window, InsetsHolder insetsHolder) {
            super(window, insetsHolder);
        }

        @Override
        public final void setLightNavigationBars(boolean lightNavigationBars) {
            if (lightNavigationBars) {
                // One window flag is cleared and another added before the visibility bit is set.
                // Turning light off only clears the visibility bit and leaves both window flags as
                // they are.
                this.window.clearFlags(0x0800_0000);
                this.window.addFlags(0x8000_0000);
                this.addSystemUiFlags(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
            } else {
                clearSystemUiFlags(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
            }
        }
    }

    public static class InsetsControllerApi23Impl extends InsetsControllerBaseImpl {

        public InsetsControllerApi23Impl(Window window, InsetsHolder insetsHolder) {
            super(window, insetsHolder);
        }

        @Override
        public final void setLightStatusBars(boolean lightStatusBars) {
            if (lightStatusBars) {
                this.window.clearFlags(0x0400_0000);
                this.window.addFlags(0x8000_0000);
                this.addSystemUiFlags(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            } else {
                clearSystemUiFlags(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }

        @Override
        public final boolean isLightStatusBars() {
            View decorView = this.window.getDecorView();
            return (decorView.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0;
        }
    }


    /**
     * Below API 30, all bar state lives in the Window's decor-view visibility bits and flags,
     * changed with the two helpers below.
     */
    public static class InsetsControllerBaseImpl extends InsetsControllerImpl {

        public final Window window;
        public final InsetsHolder compat;

        public InsetsControllerBaseImpl(Window window, InsetsHolder insetsHolder) {
            this.window = window;
            this.compat = insetsHolder;
        }

        /**
         * Read-modify-write: the given bits are ORed into the current visibility, so bits already
         * set stay set.
         */
        public final void addSystemUiFlags(int visibilityFlags) {
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(visibilityFlags | decorView.getSystemUiVisibility());
        }

        public final void clearSystemUiFlags(int visibilityFlags) {
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(~visibilityFlags & decorView.getSystemUiVisibility());
        }

        @Override
        public final void setTransientBarsBehavior() {
            window.getDecorView().setTag(356039078, 2);
            this.clearSystemUiFlags(View.SYSTEM_UI_FLAG_IMMERSIVE);
            this.addSystemUiFlags(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }

        @Override
        public final void hide(int types) {
            // Walks single bits 1, 2, 4 up to 512 (ten passes) and acts on those set in types. For
            // types 11 (1|2|8) it adds the fullscreen and hide-navigation flags, then fires
            // onHide. Other bits, and bits above 512, are ignored.
            for (int i = 1; i <= 512; i <<= 1) {
                if ((types & i) != 0) {
                    if (i != 1) {
                        if (i != 2) {
                            if (i == 8) {
                                compat.callbacks.onHide();
                            }
                        } else {
                            addSystemUiFlags(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                        }
                    } else {
                        addSystemUiFlags(View.SYSTEM_UI_FLAG_FULLSCREEN);
                    }
                }
            }
        }

        @Override
        public final void show() {
            // The tested mask is the constant 8, not a caller's types, so of the ten passes only i
            // equal to 8 matches and fires onShow.
            for (int i = 1; i <= 512; i <<= 1) {
                if ((8 & i) != 0) {
                    if (i != 1) {
                        if (i != 2) {
                            if (i == 8) {
                                compat.callbacks.onShow();
                            }
                        } else {
                            clearSystemUiFlags(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                        }
                    } else {
                        clearSystemUiFlags(View.SYSTEM_UI_FLAG_FULLSCREEN);
                        window.clearFlags(0x00000400);
                    }
                }
            }
        }
    }
}
