/*
 * Handles group taps in the host fragment's expandable list by choosing an action from the tapped
 * group's type in the host's groupTypes array. Types 0, 1, 3 and 4 pass a link to
 * UriManager.checkLink, and type 5 launches an installed package or shows a dialog. The
 * boolean result tells ExpandableListView whether the tap was consumed.
 */
package unnamed;

import android.view.View;
import android.widget.ExpandableListView;

import app.download.UriManager;
import app.filter.ItemState;

public final class GroupClickHandler implements ExpandableListView.OnGroupClickListener {
    public final ExpandableListFragment host;

    public GroupClickHandler(ExpandableListFragment expandableListFragment) {
        this.host = expandableListFragment;
    }

    @Override
    public final boolean onGroupClick(ExpandableListView expandableListView, View view, int groupPosition, long id) {
        ExpandableListFragment expandableListFragment = this.host;
        // The group position indexes groupTypes directly, so that array must cover every group
        // shown in the list.
        int groupType = expandableListFragment.groupTypes[groupPosition];
        if (groupType == 0) {
            AmaleRoozPresenter amaleRoozPresenter = new AmaleRoozPresenter(expandableListFragment.r1());
            new UriManager(amaleRoozPresenter.context).checkLink(amaleRoozPresenter.buildQuranUrl());
            return true;
        }
        if (groupType == 1) {
            AmaleRoozPresenter amaleRoozPresenter = new AmaleRoozPresenter(expandableListFragment.r1());
            new UriManager(amaleRoozPresenter.context).checkLink(amaleRoozPresenter.buildAmaleRoozUrl());
            return true;
        }
        if (groupType == 3) {
            AmaleRoozPresenter amaleRoozPresenter = new AmaleRoozPresenter(expandableListFragment.r1());
            new UriManager(amaleRoozPresenter.context).checkLink("hablolmatin://khatm?mode=1");
            // Returning false leaves the tap unconsumed, so the list still performs its default
            // expand or collapse for this group after the link is loaded.
            return false;
        }
        // Types other than 0, 1, 3, 4 and 5 do nothing and return false.
        if (groupType != 4) {
            if (groupType != 5) {
                return false;
            }
            // Opens the companion app when installed, otherwise shows the install prompt
            UriManager uriManager = new UriManager(expandableListFragment.context);
            ItemState packageStatus = uriManager.checkInstalledApp("com.prilavel.babonnaeim");
            if (packageStatus.isActive) {
                new FileHelper();
                FileHelper.openApp(expandableListFragment.context, "com.prilavel.babonnaeim");
                return false;
            }
            // When the package is not installed, its status code selects both the remote-config
            // message and the dialog that is shown.
            int status = packageStatus.position;
            String message = uriManager.getHandler().getErrorMessage(status);
            uriManager.getHandler().postDialog(3, packageStatus.position, message);
            return false;
        }
        AmaleRoozPresenter amaleRoozPresenter = new AmaleRoozPresenter(expandableListFragment.r1());
        new UriManager(amaleRoozPresenter.context).checkLink("babonnaeim://khatm");
        return true;
    }
}
