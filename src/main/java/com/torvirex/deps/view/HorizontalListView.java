/*
 * An AdapterView that creates one child per adapter item and lays the children end to end from the
 * left at their measured widths. setAdapter registers a data observer, so each data change
 * rebuilds all children through fillChildren. Drags go through a GestureDetector whose scroll
 * distance moves the content through the clamped scrollTo(int). Views are never reused, because
 * each rebuild asks the adapter for every view with a null convertView.
 */
package com.torvirex.deps.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;

/**
 * Shows all of its adapter's items side by side in one row, scrolled by dragging or scrollTo.
 */
public class HorizontalListView extends AdapterView<ListAdapter> {

    private ListAdapter adapter;
    private int selection;
    /**
     * Attached to the current adapter only, and rebuilds every child on any data change.
     */
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            fillChildren();
        }
    };
    private final GestureDetector gestureDetector;

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                scrollTo(getScrollX() + (int) distanceX);
                return true;
            }
        });
    }

    @Override
    public ListAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        // The old adapter is unregistered first so it can no longer rebuild this view after the
        // switch. The new adapter must be non-null, since it is registered right away.
        adapter.registerDataSetObserver(observer);
        fillChildren();
    }

    private void fillChildren() {
        removeAllViewsInLayout();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            View child = adapter.getView(i, null, this);
            // Each child handles its own click and reports it as an item click for its position,
            // which is how an OnItemClickListener on this view receives taps.
            child.setOnClickListener(v -> performItemClick(v, position, adapter.getItemId(position)));
            // Index -1 appends. true skips the per-child layout request, because a single
            // requestLayout follows after the loop.
            addViewInLayout(child, -1, child.getLayoutParams() != null ? child.getLayoutParams() : generateDefaultLayoutParams(), true);
        }
        requestLayout();
        invalidate();
    }

    @Override
    public View getSelectedView() {
        // selection is only stored by setSelection and does not scroll or redraw anything.
        return getChildAt(selection);
    }

    @Override
    public void setSelection(int position) {
        selection = position;
    }

    /**
     * Scrolls so that x is the left edge, kept within the row.
     */
    public void scrollTo(int x) {
        // The last child's right edge is the full row width, because onLayout places children end
        // to end from 0.
        int rowWidth = getChildCount() == 0 ? 0 : getChildAt(getChildCount() - 1).getRight();
        // Clamps x to the range 0 to rowWidth minus the view width. With a row of 900 and a view
        // of 600, x 500 becomes 300 and -20 becomes 0. When the row is narrower than the view, max
        // keeps it at 0.
        scrollTo(Math.max(0, Math.min(x, rowWidth - getWidth())), 0);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The detector sees each event before any child does, so a drag that starts on a child
        // still scrolls the row.
        gestureDetector.onTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = child.getLayoutParams();
            // Width is measured unbounded, so each child takes the width it asks for, whatever the
            // parent allows.
            child.measure(getChildMeasureSpec(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), 0, lp.width),
                    getChildMeasureSpec(heightMeasureSpec, 0, lp.height));
            width += child.getMeasuredWidth();
            height = Math.max(height, child.getMeasuredHeight());
        }
        // resolveSize fits the summed width and the tallest height into the parent's constraints.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int x = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(x, 0, x + child.getMeasuredWidth(), child.getMeasuredHeight());
            x += child.getMeasuredWidth();
        }
    }
}
