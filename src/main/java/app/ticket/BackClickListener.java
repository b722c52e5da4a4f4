/*
 * Single toolbar back listener shared by many activities and fragments. type picks which class
 * target is cast to and which back action runs. Activities in cases 2 to 6, 8 and 23 are finished
 * directly. Cases 7, 21 and 22 call onBackPressed on the activity. The other cases call a static
 * helper on the target's class. Every case casts, so the type given to the constructor must match
 * the target's class.
 */
package app.ticket;

import app.ui.widget.ToolbarBackListener;

import com.prilavel.aghsat.ui.activity.AddObledexActivity;
import com.prilavel.aghsat.ui.activity.EditObledexActivity;
import com.prilavel.aghsat.ui.activity.MainAghsatActivity;
import com.prilavel.aghsat.ui.activity.PayObledexActivity;
import com.prilavel.aghsat.ui.activity.SubObledexActivity;
import com.prilavel.city.ui.activity.SendCityActivity;
import com.prilavel.convertdate.CalendarConverterActivity;
import com.prilavel.events.presentation.ui.evenLoginRequirment.EventLoginRequirementFragment;
import com.prilavel.events.presentation.ui.list.MonthlyEventListFragment;
import com.prilavel.events.presentation.ui.removeEventParticipants.RemoveEventParticipantsFragment;
import com.prilavel.events.presentation.ui.search.EventSearchFragment;
import com.prilavel.lorsano.ui.addedit.AddEditLorsaNoFragment;
import com.prilavel.lorsano.ui.main.LorsaNoMainFragment;
import com.prilavel.lorsano.ui.shareGift.ShareLorsaNoFragment;
import com.prilavel.islamic.view.IslamicToolsFragment;
import com.prilavel.media.radiotv.ui.TabFragment;
import com.prilavel.media.video.ui.CategoryVideoFragment;
import com.prilavel.media.video.ui.FavoriteVideoFragment;
import com.prilavel.powersaving.ui.cyvaTorDetail.CyvaTorDetailFragment;
import com.prilavel.powersaving.ui.logsreport.CyvaTorReportFragment;
import com.prilavel.practicaltools.view.PracticalToolsFragment;
import com.prilavel.practicaltools.view.activity.WeeklyCalendarActivity;
import com.prilavel.practicaltools.view.activity.WeeklyScheduleActivity;
import com.prilavel.privacypolicy.PrivacyAndPolicyActivity;
import com.prilavel.qibla.ui.activity.QiblaFinderActivity;
import com.prilavel.setting.ui.fragment.city.CityAndTimeFragment;
import com.prilavel.support.ui.video.ListVideoFragment;
import com.prilavel.ticket.ui.add_new_ticket_activity.NewTicketActivity;
import com.prilavel.webview.ui.webview.GeneralWebViewFragment;

public final class BackClickListener implements ToolbarBackListener {
    /**
     * Chooses both the cast and the action. It is fixed at construction and read on every click.
     */
    public final int type;
    /**
     * Held as Object, so its class is checked only by the cast inside the matching case when the
     * toolbar back button is clicked.
     */
    public final Object target;

    @Override // app.ui.widget.ToolbarBackListener
    public final void onToolbarBackClick() {
        // The switch has explicit cases 0 to 28 plus a default. Example: new
        // BackClickListener(fragment, 25) runs CityAndTimeFragment.goBack(fragment). Pairing type
        // 25 with any other class throws ClassCastException on the click, not at construction.
        switch (this.type) {
            case 0:
                NewTicketActivity.onToolbarBackClick((NewTicketActivity) this.target);
                return;
            case 1:
                GeneralWebViewFragment.goBack((GeneralWebViewFragment) this.target);
                return;
            case 2:
                ((AddObledexActivity) this.target).finish();
                return;
            case 3:
                ((EditObledexActivity) this.target).finish();
                return;
            case 4:
                ((MainAghsatActivity) this.target).finish();
                return;
            case 5:
                ((PayObledexActivity) this.target).finish();
                return;
            case 6:
                ((SubObledexActivity) this.target).finish();
                return;
            case 7:
                ((SendCityActivity) this.target).onBackPressed();
                return;
            case 8:
                ((CalendarConverterActivity) this.target).finish();
                return;
            case 9:
                EventLoginRequirementFragment.onToolbarBackClick((EventLoginRequirementFragment) this.target);
                return;
            case 10:
                MonthlyEventListFragment.handleToolbarBack((MonthlyEventListFragment) this.target);
                return;
            case 11:
                EventSearchFragment.onToolbarBackPressed((EventSearchFragment) this.target);
                return;
            case 12:
                AddEditLorsaNoFragment.backFromToolbar((AddEditLorsaNoFragment) this.target);
                return;
            case 13:
                LorsaNoMainFragment.handleToolbarBack((LorsaNoMainFragment) this.target);
                return;
            case 14:
                ShareLorsaNoFragment.goBack((ShareLorsaNoFragment) this.target);
                return;
            case 15:
                IslamicToolsFragment.finishHost((IslamicToolsFragment) this.target);
                return;
            // This is the imported media.radiotv TabFragment. Case 20 uses a different class with
            // the same simple name.
            case 16:
                TabFragment.navigateBack((TabFragment) this.target);
                return;
            case 17:
                CategoryVideoFragment.forwardBack((CategoryVideoFragment) this.target);
                return;
            case 18:
                FavoriteVideoFragment.forwardBackPressed((FavoriteVideoFragment) this.target);
                return;
            case 19:
                PracticalToolsFragment.finishHostActivity((PracticalToolsFragment) this.target);
                return;
            case 20:
                // Written fully qualified because the simple name TabFragment already refers to
                // the media.radiotv class used in case 16.
                com.prilavel.practicaltools.view.TabFragment.relayNavigateBack((com.prilavel.practicaltools.view.TabFragment) this.target);
                return;
            case 21:
                ((WeeklyCalendarActivity) this.target).onBackPressed();
                return;
            case 22:
                ((WeeklyScheduleActivity) this.target).onBackPressed();
                return;
            case 23:
                ((PrivacyAndPolicyActivity) this.target).finish();
                return;
            case 24:
                QiblaFinderActivity.invokeFinish((QiblaFinderActivity) this.target);
                return;
            case 25:
                CityAndTimeFragment.goBack((CityAndTimeFragment) this.target);
                return;
            case 26:
                ListVideoFragment.handleToolbarBack((ListVideoFragment) this.target);
                return;
            case 27:
                CyvaTorDetailFragment.goBackFromToolbar((CyvaTorDetailFragment) this.target);
                return;
            case 28:
                RemoveEventParticipantsFragment.onToolbarNavigationClick((RemoveEventParticipantsFragment) this.target);
                return;
            // Any type above 28 or below 0 falls through to here and then needs an
            // CyvaTorReportFragment as target.
            default:
                CyvaTorReportFragment.onToolbarBackClick((CyvaTorReportFragment) this.target);
                return;
        }
    }

    /**
     * The target comes first and the type second, the reverse of the field order.
     */
    public BackClickListener(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }
}
