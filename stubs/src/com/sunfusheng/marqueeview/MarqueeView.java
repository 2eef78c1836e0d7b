// Stands in for sunfusheng's MarqueeView.
package com.sunfusheng.marqueeview;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.List;

/** Shows one notice on its line and turns to the next every three seconds. */
public class MarqueeView extends TextView {
    private final Handler handler = new Handler();
    private final Runnable turn = this::turn;
    private List<? extends CharSequence> notices;
    private int current;

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine();
    }

    public void startWithList(List<? extends CharSequence> notices) {
        this.notices = notices;
        handler.removeCallbacks(turn);
        current = -1;
        if (!notices.isEmpty()) turn();
    }

    /**
     * This stub swaps the text with no animation, unlike the library's MarqueeView, a ViewFlipper
     * that animates each notice in.
     */
    private void turn() {
        current = (current + 1) % notices.size();
        setText(notices.get(current));
        if (notices.size() > 1) handler.postDelayed(turn, 3000);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeCallbacks(turn);
    }
}
