// Stands in for XRecyclerView's XRecyclerView (a RecyclerView with divider helpers).
package cn.droidlover.xrecyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

public class XRecyclerView extends RecyclerView {
    public XRecyclerView(Context context) {
        super(context);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Lines of the colour and size between columns. */
    public void verticalDivider(int colorRes, int dimenRes) {
        divider(colorRes, dimenRes, true);
    }

    /** Lines of the colour and size between rows. */
    public void horizontalDivider(int colorRes, int dimenRes) {
        divider(colorRes, dimenRes, false);
    }

    private void divider(int colorRes, int dimenRes, final boolean vertical) {
        final Paint paint = new Paint();
        paint.setColor(ContextCompat.getColor(getContext(), colorRes));
        final int size = getResources().getDimensionPixelSize(dimenRes);
        addItemDecoration(new ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
                if (vertical) outRect.right = size; else outRect.bottom = size;
            }

            @Override
            public void onDraw(Canvas c, RecyclerView parent, State state) {
                for (int i = 0; i < parent.getChildCount(); i++) {
                    View v = parent.getChildAt(i);
                    if (vertical) c.drawRect(v.getRight(), v.getTop(), v.getRight() + size, v.getBottom(), paint);
                    else c.drawRect(v.getLeft(), v.getBottom(), v.getRight(), v.getBottom() + size, paint);
                }
            }
        });
    }
}
