/*
 * Keeps an owner's cached campaign list current and judges whether a cached list may still be
 * used. With mode 0, accept stores the delivered list on the owner. Any other mode takes the
 * argument as a failure and clears the owner's repository. test returns true while the list is
 * fresh.
 */
package unnamed;

import java.io.File;

public final class ExpiryPredicate implements Consumer2, ItemPredicate {
    public final int mode;
    public final AppDependencies owner;

    public ExpiryPredicate(AppDependencies appDependencies, int n) {
        this.mode = n;
        this.owner = appDependencies;
    }

    @Override
    public void accept(Object object) {
        switch (this.mode) {
            default: {
                Throwable throwable = (Throwable)object;
                this.owner.repository = null;
                return;
            }
            case 0: 
        }
        this.owner.repository = (CampaignList)object;
    }

    @Override
    public boolean test(Object object) {
        CampaignList campaignList = (CampaignList)object;
        AppDependencies appDependencies = this.owner;
        appDependencies.getClass();
        long l = campaignList.getExpirationMillis();
        ((Wrapper2)appDependencies.dispatcher).getClass();
        boolean bl = true;
        long l2 = System.currentTimeMillis();
        File file = new File(appDependencies.application.getApplicationContext().getFilesDir(), "fiam_eligible_campaigns_cache_file");
        // Stale once the response's own expiry has passed, or, without one, a day after the cache file was written.
        if (l != 0L ? l2 >= l : file.exists() && l2 >= file.lastModified() + 86400000L) {
            // Example: with no expiry (0) and the file last written at 1,000, a check at
            // 86,401,000 marks the list stale. With neither an expiry nor a file, the list stays
            // fresh.
            bl = false;
        }
        return bl;
    }
}
