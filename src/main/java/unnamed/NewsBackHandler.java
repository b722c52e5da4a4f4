/*
 * Handles a back press for the news screen. Each NewsListFragment first gets a chance to close an
 * open menu or leave selection mode. Only when none did does the press either open the calendar
 * screen in place of this one or pass on to the activity's back dispatcher.
 */
package unnamed;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.prilavel.calendar.ui.activity.CalendarActivity;
import com.prilavel.news.ui.activity.ShowNewsActivity;

import java.util.List;

/**
 * Back handler for {@code ShowNewsActivity}.
 *
 * <p>Resolution order:
 * <ol>
 *   <li>Every {@code NewsListFragment} gets a chance to consume the back press,
 *       either through its menu dialog or by toggling delete mode.</li>
 *   <li>If nothing consumed it, either {@code CalendarActivity} is started and
 *       this activity finishes, or the back press is dispatched with this
 *       callback temporarily disabled.</li>
 * </ol>
 */
public class NewsBackHandler extends BackPressedCallback {

    // ── State ─────────────────────────────────────────────────────────────────
    public final ShowNewsActivity activity;

    // ── Constructor ───────────────────────────────────────────────────────────
    public NewsBackHandler(ShowNewsActivity activity, boolean enabled) {
        this.activity = activity;
        super(enabled);
    }

    // ── BackPressedCallback ───────────────────────────────────────────────────

    /**
     * Offers the back press to each {@code NewsListFragment}; falls through to
     * calendar navigation or the default dispatch when none consumed it.
     */
    @Override
    public final void onBackPressed() {
        ShowNewsActivity ctx     = activity;
        boolean          handled = false;

        // ── Ask each fragment if it wants to consume the back press ───────────
        for (Fragment fragment : (List<Fragment>) ctx.getFragmentController().store.getFragments()) {
            // An exception from one fragment is printed and the loop moves on. If the throw came
            // before handled was set, that fragment does not count as having consumed the press.
            try {
                if (fragment instanceof NewsListFragment) {
                    NewsListFragment ntv = (NewsListFragment) fragment;

                    // While the search header is visible, the press counts as consumed even when
                    // menuDialog is null and nothing gets closed.
                    if (ntv.isSearchHeaderVisible()) {
                        if (ntv.menuDialog != null && ntv.isSearchHeaderVisible()) {
                            ntv.menuDialog.close();
                        }
                    } else if (!NewsAdapter.selectionMode) {
                        // ── Not in selection mode — not consumed by this fragment ──
                        continue;
                    } else {
                        // Reached only while the static NewsAdapter.selectionMode flag is set. The
                        // flag is shared by all list fragments rather than read per fragment.
                        ntv.toggleDeleteMode();
                    }

                    handled = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // ── Fall-through: navigate to calendar or dispatch normally ───────────
        if (!handled) {
            ShowNewsActivity ctx2 = activity;
            // returnToCalendar chooses between replacing this screen with CalendarActivity and
            // ordinary back handling.
            if (ctx2.returnToCalendar) {
                ctx2.startActivity(new Intent(ctx2, CalendarActivity.class));
                ctx2.finish();
            } else {
                setEnabled(false);               // disable so the dispatch skips this callback
                ctx2.getBackDispatcher().dispatchBack();
                // Re-enabling after the dispatch keeps this handler active for the next press;
                // without it, every later press would bypass the fragment checks.
                setEnabled(true);
            }
        }
    }
}
