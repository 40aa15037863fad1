// Stand-in for the marketing library's HotPromoView (an ad slot, not rebuilt): an empty layout.
package com.lw.internalmarkiting.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class HotPromoView extends FrameLayout {
    public HotPromoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
