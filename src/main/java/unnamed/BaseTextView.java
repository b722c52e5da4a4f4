/*
 * The text view that the IranSans* and FontIcon text views build on: an AppCompat text view with
 * the three standard constructors, each handing its arguments on unchanged.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class BaseTextView extends AppCompatTextView
{
    public BaseTextView(Context context)
    {
        super(context);
    }

    public BaseTextView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public BaseTextView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }
}
