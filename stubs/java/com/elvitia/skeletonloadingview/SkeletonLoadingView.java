// Stand-in for the skeleton loading view library (not served by any registry): a view that draws
// its placeholder block, one filled grey rounded rectangle; custom attributes are not read.
package com.elvitia.skeletonloadingview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class SkeletonLoadingView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;

    public SkeletonLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFFE0E0E0);
        radius = 8 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRoundRect(0, 0, getWidth(), getHeight(), radius, radius, paint);
    }
}
