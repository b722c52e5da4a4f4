/*
 * View with no behavior beyond BaseCustomView. The one-argument constructor passes null attributes
 * and is meant for creating the view in code.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

public class CustomAttrView extends BaseCustomView {

  public CustomAttrView(Context context) {
    this(context, null);
  }

  public CustomAttrView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
