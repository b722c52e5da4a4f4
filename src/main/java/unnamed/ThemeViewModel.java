/*
 * View model for the theme screen that turns incoming results into values on its ValueHolder4
 * fields. Error results for a theme request become one formatted message. Fetched theme and tag
 * lists become the lists shown on screen. Every result clears loadingState. Theme lists get an
 * optional built-in entry plus selected and downloaded flags, then go to themeListEvent and are
 * kept in themes. Tag lists become FilterItem entries led by an "all" filter and go to
 * filterListEvent. filterText and addDefaultTheme are read only when a result arrives, so set them
 * before that.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import app.di4.AppContextProvider;

import com.prilavel.base.ui.customwidget.tabfilter.model.FilterItem;

import unnamed.BatchSender;

import android.app.Application;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;

import com.prilavel.badesaba.R;

import java.util.ArrayList;
import java.util.List;

public class ThemeViewModel extends BaseAndroidViewModel implements BillResultListener {
    public final ThemeRepository themeRepository;
    public final LocalThemeManager tagRepository;
    public final ValueHolder4 unusedEvent = new ValueHolder4();
    public final ValueHolder4 loadingState = new ValueHolder4();
    public final ValueHolder4 themeListEvent = new ValueHolder4();
    public final ValueHolder4 filterListEvent = new ValueHolder4();
    public final ValueHolder4 messageEvent = new ValueHolder4();
    public final ValueHolder4 errorEvent = new ValueHolder4();
    public String query;
    public FilterItem selectedFilter;
    public ArrayList tagFilters;
    public List themes;
    public String filterText;
    public boolean addDefaultTheme;


    @Override
    public final void onThemeResult(int responseCode, String productId, List items) {
        // Results for any other product id only clear the loading state. items must be non-empty,
        // and its first element must be an ErrorDetail.
        if (productId.equals("theme")) {
            ErrorDetail errorItem = (ErrorDetail) items.get(0);
            String errorMessage;
            // An empty server message falls back to the generic unexpected-error text. Both
            // branches pass the text and response code through ErrorFormatter, and fromHtml plus
            // toString turn the HTML into plain text.
            if (errorItem.getMessage().isEmpty()) {
                String errorDesc = getStringById(R.string.error_un_expected);
                Application appContext = AppContextProvider.getAppContext();
                errorMessage = Html.fromHtml(ErrorFormatter.getInstance(appContext).buildErrorMessage(responseCode, errorDesc)).toString();
            } else {
                String errorDesc = errorItem.getMessage();
                Application appContext = AppContextProvider.getAppContext();
                errorMessage = Html.fromHtml(ErrorFormatter.getInstance(appContext).buildErrorMessage(responseCode, errorDesc)).toString();
            }

            this.messageEvent.setValue(errorMessage);
        }

        this.setLoading(false);
    }

    public final void setLoading(boolean isLoading) {
        this.loadingState.setValue(isLoading);
    }

    @Override
    public final void onFilterResult(String requestTag, int responseCode, Object result) {
        this.setLoading(false);
        // Only the "tags" and "theme" request tags are handled. Any other tag returns right after
        // the loading flag is cleared.
        boolean isTags = requestTag.equals("tags");
        Context context = this.application;
        if (!isTags) {
            if (!requestTag.equals("theme")) {
                return;
            }

            List themeList = (List) result;
            // The built-in entry is inserted at index 0, so result must be a mutable list. The
            // entry also goes through the selection and download checks below.
            if (this.addDefaultTheme) {
                AppItem defaultTheme = new AppItem();
                defaultTheme.setPackageName("default_theme");
                defaultTheme.setName(context.getResources().getString(R.string.current_theme_name));
                defaultTheme.link = "splash";
                defaultTheme.setDownloaded(Boolean.FALSE);
                defaultTheme.status = ThemeKind.Kind.DEFAULT;
                themeList.add(0, defaultTheme);
            }

            // When a filter text is set, the received list and the repository are handed to a
            // BatchSender started through CoroutineUtils.launch.
            if (!TextUtils.isEmpty(this.filterText)) {
                ThemeRepository repository = this.themeRepository;
                CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
                CoroutineUtils.launch(GlobalTaskScope.INSTANCE, new BatchSender(repository, themeList, null));
            }

            ArrayList downloadedThemes = this.tagRepository.loadThemes();
            for (AppItem theme : (List<AppItem>) themeList) {
                // A theme is selected when its package name is in the selectedKeys of StringUtils.
                theme.setSelected(StringUtils.getInstance().selectedKeys.contains(theme.getPackageName()));
                // Mark the theme as downloaded when a local theme matches its package name
                for (Object downloaded : downloadedThemes) {
                    // contains is a substring test. For example, a local package "a.b.dark" marks
                    // a theme whose package is "b.dark" as downloaded.
                    if (((AppItem) downloaded).getPackageName().contains(theme.getPackageName())) {
                        theme.setDownloaded(Boolean.TRUE);
                        break;
                    }
                }
            }

            this.themeListEvent.setValue(themeList);
            this.themes = themeList;
            return;
        }

        List tagList = (List) result;
        // The synthetic "all" entry uses filterText as its row id and is placed first, so it
        // becomes the default selection.
        NamedEntity allEntity = new NamedEntity();
        allEntity.all = true;
        allEntity.setRowId(this.filterText);
        allEntity.setName(context.getResources().getString(R.string.allFilter));
        tagList.add(0, allEntity);
        ArrayList filters = new ArrayList<>();
        for (NamedEntity entity : (List<NamedEntity>) tagList) {
            filters.add(new FilterItem(entity.getName(), entity.getRowId(), entity.all));
        }

        this.tagFilters = filters;
        // Each tag result resets the selection to that leading "all" filter.
        this.selectedFilter = (FilterItem) filters.get(0);
        ArrayList filterList = this.tagFilters;
        this.filterListEvent.setValue(filterList);
    }


    public ThemeViewModel(Application application) {

        super(application);
        themeRepository = new ThemeRepository(application);
        tagRepository = new LocalThemeManager(application);
    }


}
