/*
 * Routes toolbar icon clicks to actions on a MainSupportFragment, with mode choosing what the
 * first icon does.
 */
package support.ui.tabs;

import com.prilavel.support.ui.fragment.MainSupportFragment;

import app.ui.widget.ToolbarFirstIconListener;
import app.ui.widget.ToolbarSecondIconListener;

public final class ToolbarClickHandler implements ToolbarFirstIconListener, ToolbarSecondIconListener {
    public final int mode;
    public final MainSupportFragment fragment;

    public ToolbarClickHandler(MainSupportFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onToolbarFirstIconClick() {
        // Mode 0 runs the update opinion action; any other value, such as 1, falls through to the
        // Telegram action.
        switch (this.mode) {
            case 0:
                MainSupportFragment.callManageUpdateOpinion(this.fragment);
                break;
            default:
                MainSupportFragment.callManageTelegram(this.fragment);
                break;
        }
    }

    @Override
    public void onToolbarSecondIconClick() {
        // Ignores mode, so with mode 1 both icons trigger the same Telegram action.
        MainSupportFragment.callManageTelegram(this.fragment);
    }
}
