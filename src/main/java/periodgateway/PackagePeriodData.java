package periodgateway;

import com.prilavel.payment.internetpacks.ui.main.model.CategoriesItem;

import java.util.ArrayList;
import java.util.List;

import text.holder.TextHolder;

/**
 * The periods of the pack list: the "all packages" entry first, then each period's title (the
 * bundle name the list filters by). A null period list gives the "all" entry alone.
 */
public final class PackagePeriodData implements PackageGateway {
    public ArrayList<CategoriesItem> packagePeriods;
    public String allTitle;

    @Override
    public List<TextHolder> getPeriods() {
        List<TextHolder> periods = new ArrayList<>();
        periods.add(new TextHolder(allTitle));
        if (packagePeriods != null) {
            for (CategoriesItem period : packagePeriods) {
                periods.add(new TextHolder(period.getTitle()));
            }
        }
        return periods;
    }
}
