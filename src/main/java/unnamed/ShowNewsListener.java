/*
 * One listener object serves a news fragment through several callback interfaces, and kind chooses
 * what onAction does. onResult and onDismiss both hide the fragment's current progress bar.
 * onAction hides the web error for kind 3 and opens the poll chart for kind 4. For any other kind
 * it opens the WebView store page and finishes the host activity. accept reacts to one specific
 * extra-info pair by hiding the web error and cancelling the news request.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.prilavel.news.ui.activity.ChartActivity;

public final class ShowNewsListener implements Consumer2, PermissionListener, DndListener, RetryListener2 {
    public final int kind;
    public final ShowContentNewsFragment host;

    public ShowNewsListener(ShowContentNewsFragment showContentNewsFragment, int i) {
        this.kind = i;
        this.host = showContentNewsFragment;
    }

    @Override
    public final void onResult(boolean z) {
        this.host.progressBarIds().current().hide();
    }

    @Override
    public final void onDismiss() {
        this.host.progressBarIds().current().hide();
    }

    @Override
    public final void onAction() {
        switch (this.kind) {
            case 3:
                this.host.showWebError(false);
                return;
            case 4:
                // The chart receives the fragment's poll text and values as the poll and values
                // extras.
                Intent intent = new Intent(this.host.context, ChartActivity.class);
                intent.putExtra("poll", this.host.pollText);
                intent.putExtra("values", this.host.pollValues);
                this.host.launchActivity(intent);
                return;
            default:
                ShowContentNewsFragment showContentNewsFragment = this.host;
                Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.google.android.webview"));
                // If no activity can open the market link, the exception is ignored and the host
                // activity is still finished.
                try {
                    showContentNewsFragment.context.startActivity(intent2);
                } catch (ActivityNotFoundException unused) {
                }
                if (showContentNewsFragment.getHostActivity() != null) {
                    showContentNewsFragment.getHostActivity().finish();
                    return;
                }
                return;
        }
    }

    @Override // unnamed.Consumer2
    public final void accept(Object obj) {
        ExtraInfo extraInfo = (ExtraInfo) obj;
        ShowContentNewsFragment showContentNewsFragment = this.host;
        // Only name errorDirectManager with value resolveProblem acts; the constants come first,
        // so null fields give false instead of throwing.
        if ("errorDirectManager".equals(extraInfo.name) && "resolveProblem".equals(extraInfo.value)) {
            showContentNewsFragment.showWebError(false);
            showContentNewsFragment.cancelNewsRequest();
        }
    }
}
