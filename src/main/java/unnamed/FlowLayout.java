/*
 * A ViewGroup that places visible children left to right and wraps to a new row when the next
 * child would pass the end padding edge, unless singleLine is set. onMeasure walks the children to
 * find the widest right edge and the bottom of the last placed child, then sizes itself according
 * to the parent's measure specs. onLayout repeats the same walk using start and end margins,
 * mirrors positions for right-to-left layout, counts rows into rowCount and tags each child with
 * its row index. itemSpacing separates children within a row, and lineSpacing separates rows.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.prilavel.badesaba.R;

public class FlowLayout extends ViewGroup {
    public int itemSpacing;
    public int lineSpacing;
    public int rowCount;
    public boolean singleLine = false;

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Index 1 of the styled attributes gives lineSpacing and index 0 gives itemSpacing, both
        // in pixels and 0 when unset. The array is recycled once both are read.
        TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(attrs, Styleable.FLOW_LAYOUT, 0, 0);
        this.lineSpacing = obtainStyledAttributes.getDimensionPixelSize(1, 0);
        this.itemSpacing = obtainStyledAttributes.getDimensionPixelSize(0, 0);
        obtainStyledAttributes.recycle();
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(attrs, Styleable.FLOW_LAYOUT, 0, 0);
        this.lineSpacing = obtainStyledAttributes.getDimensionPixelSize(1, 0);
        this.itemSpacing = obtainStyledAttributes.getDimensionPixelSize(0, 0);
        obtainStyledAttributes.recycle();
    }

    public boolean isSingleLine() {
        return this.singleLine;
    }

    /**
     * Only the flag is stored and no relayout is requested, so the change shows at the next
     * measure and layout pass; the spacing setters behave the same way.
     */
    public void setSingleLine(boolean singleLine) {
        this.singleLine = singleLine;
    }

    public int getItemSpacing() {
        return this.itemSpacing;
    }

    public void setItemSpacing(int itemSpacing) {
        this.itemSpacing = itemSpacing;
    }

    public int getLineSpacing() {
        return this.lineSpacing;
    }

    public void setLineSpacing(int lineSpacing) {
        this.lineSpacing = lineSpacing;
    }

    /**
     * Set during onLayout: 0 before the first layout or when there are no children.
     */
    public int getRowCount() {
        return this.rowCount;
    }

    @Override // android.view.ViewGroup, android.view.View
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = View.MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
        int heightSize = View.MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
        // Without a width limit from the parent, lines never wrap.
        int maxWidth = (widthMode == Integer.MIN_VALUE || widthMode == 1073741824) ? widthSize : Integer.MAX_VALUE;
        int childLeft = getPaddingLeft();
        int childBottom = getPaddingTop();
        int maxRight = maxWidth - getPaddingRight();
        int childTop = childBottom;
        int contentRight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View childAt = getChildAt(i);
            if (childAt.getVisibility() != View.GONE) {
                measureChild(childAt, widthMeasureSpec, heightMeasureSpec);
                ViewGroup.LayoutParams layoutParams = childAt.getLayoutParams();
                int leftMargin = 0;
                int rightMargin = 0;
                if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                    leftMargin = marginLayoutParams.leftMargin;
                    rightMargin = marginLayoutParams.rightMargin;
                }
                // Wrap check example: with padding 8 on each side and an exact width of 100,
                // maxRight is 92. Two 40-pixel children with itemSpacing 4 sit at 8..48 and
                // 52..92, and a third starting at 96 would pass 92, so it begins a new row.
                if (childLeft + leftMargin + childAt.getMeasuredWidth() > maxRight && !isSingleLine()) {
                    childLeft = getPaddingLeft();
                    // childBottom is the bottom of the most recently placed child, so the new row
                    // starts lineSpacing below that child.
                    childTop = childBottom + this.lineSpacing;
                }
                int childRight = childLeft + leftMargin + childAt.getMeasuredWidth();
                childBottom = childTop + childAt.getMeasuredHeight();
                if (childRight > contentRight) {
                    contentRight = childRight;
                }
                childLeft += leftMargin + rightMargin + this.itemSpacing + childAt.getMeasuredWidth();
                // The right margin counts toward the content width only for the child at the last
                // index; if that child is GONE, no right margin is added.
                if (i == getChildCount() - 1) {
                    contentRight += rightMargin;
                }
            }
        }
        int measuredWidth = contentRight + getPaddingRight();
        int measuredHeight = childBottom + getPaddingBottom();
        // AT_MOST clamps the content size to the parent's limit, UNSPECIFIED takes the content
        // size, and EXACTLY keeps the given size. Height follows the same rule.
        if (widthMode == Integer.MIN_VALUE) {
            widthSize = Math.min(measuredWidth, widthSize);
        } else if (widthMode != 1073741824) {
            widthSize = measuredWidth;
        }
        if (heightMode == Integer.MIN_VALUE) {
            heightSize = Math.min(measuredHeight, heightSize);
        } else if (heightMode != 1073741824) {
            heightSize = measuredHeight;
        }
        setMeasuredDimension(widthSize, heightSize);
    }

    @Override // android.view.ViewGroup
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        // With no children, nothing is placed and rowCount is 0. Otherwise counting starts at one
        // row, even if every child is GONE.
        if (getChildCount() == 0) {
            this.rowCount = 0;
            return;
        }
        this.rowCount = 1;
        boolean isRtl = getLayoutDirection() == 1;
        int paddingStart = isRtl ? getPaddingRight() : getPaddingLeft();
        int paddingEnd = isRtl ? getPaddingLeft() : getPaddingRight();
        int childBottom = getPaddingTop();
        int childStart = paddingStart;
        int childTop = childBottom;
        for (int i = 0; i < getChildCount(); i++) {
            View childAt = getChildAt(i);
            if (childAt.getVisibility() == View.GONE) {
                // GONE children are tagged with row -1 and are not positioned.
                childAt.setTag(R.id.row_index_key, -1);
            } else {
                ViewGroup.LayoutParams layoutParams = childAt.getLayoutParams();
                int marginStart = 0;
                int marginEnd = 0;
                if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                    marginStart = ((ViewGroup.MarginLayoutParams) layoutParams).getMarginStart();
                    marginEnd = ((ViewGroup.MarginLayoutParams) layoutParams).getMarginEnd();
                }
                int childEnd = childStart + marginStart + childAt.getMeasuredWidth();
                int width = r - l;
                // Wrapping compares against r - l, the width passed to onLayout. On a wrap,
                // childEnd is recomputed from the row's start padding.
                if (!this.singleLine && childEnd > width - paddingEnd) {
                    childEnd = paddingStart + marginStart + childAt.getMeasuredWidth();
                    childTop = childBottom + this.lineSpacing;
                    this.rowCount++;
                    childStart = paddingStart;
                }
                // Row indices are zero-based, so children on the first row get 0.
                childAt.setTag(R.id.row_index_key, Integer.valueOf(this.rowCount - 1));
                childBottom = childTop + childAt.getMeasuredHeight();
                // For right-to-left layout, positions are mirrored across the width. With width
                // 100, paddingStart 8, marginStart 2 and a 30-pixel child, the left-to-right
                // bounds 10..40 become 60..90.
                if (isRtl) {
                    childAt.layout(width - childEnd, childTop, width - childStart - marginStart, childBottom);
                } else {
                    childAt.layout(childStart + marginStart, childTop, childEnd, childBottom);
                }
                childStart += childAt.getMeasuredWidth() + marginStart + marginEnd + this.itemSpacing;
            }
        }
    }
}
