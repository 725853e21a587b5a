package com.norladex.application;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The ViewPagerIndicator library's circle indicator, as the project's PageIndicator.
 */
public class CirclePageIndicator extends com.viewpagerindicator.CirclePageIndicator implements PageIndicator {

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
