package calendar3;

import android.text.SpannableString;

/**
 * What the wizard's toolbar shows for the current page: the 1-based step number, the "step n of m"
 * counter, the page's title, and whether the page is the permissions page.
 */
public class WizardToolbarState {
    public int stepNumber;
    public SpannableString stepCounter;
    public String title;
    public boolean isPermissionPage;
}
