package component;

import com.prilavel.activity.BaseActivity;

/** Type that Hilt_BaseActivity.inject() casts the activity's generated component to. */
public interface BaseActivityComponent {
    void injectBaseActivity(BaseActivity activity);
}
