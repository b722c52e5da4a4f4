package unnamed;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prilavel.badesaba.R;

/**
 * The app's data binder mapper as the data binding runtime's DataBinderMapper. The app has no
 * binding component (DataBindingComponent is empty), so the mapper's own forms leave it out.
 */
public abstract class DataBinderMapperBase extends DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(View view, int layoutId);

    public abstract ViewDataBinding getDataBinderForViews(int layoutId, View[] views);

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        return getDataBinder(view, layoutId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return getDataBinderForViews(layoutId, views);
    }

    /** The layout of a root view's tag ("layout/name_0"), or 0 when it names none. */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null || !tag.startsWith("layout/") || tag.lastIndexOf('_') < 7) {
            return 0;
        }
        try {
            return R.layout.class.getField(tag.substring(7, tag.lastIndexOf('_'))).getInt(null);
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }

    /** The app declares no bindable properties (it has no BR class), so no id has a name here. */
    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
