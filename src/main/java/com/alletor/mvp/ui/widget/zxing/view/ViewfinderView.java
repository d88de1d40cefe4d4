/*
 * Overlay for a scanner preview. The constructor sets up a fill paint for the mask and a green
 * stroke paint for the frame. onDraw recomputes a centred square from the current size on every
 * draw, masks everything outside it and outlines it.
 */
package com.alletor.mvp.ui.widget.zxing.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 扫码框: darkens the camera preview around a centred square and outlines the square.
 */
public class ViewfinderView extends View {
    private final Paint maskPaint = new Paint();
    private final Paint framePaint = new Paint();

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        maskPaint.setColor(0x99000000);
        framePaint.setColor(Color.GREEN);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(6);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        // The side is three fifths of the shorter side, centred. For example, 1080 by 1920 gives
        // size 648, left 216, top 636, right 864 and bottom 1284.
        int size = Math.min(width, height) * 3 / 5;
        int left = (width - size) / 2;
        int top = (height - size) / 2;
        int right = left + size;
        int bottom = top + size;
        // Four rectangles cover the top band, the left strip, the right strip and the bottom band,
        // leaving the square unmasked. The side strips span only top to bottom, so no area is
        // darkened twice.
        canvas.drawRect(0, 0, width, top, maskPaint);
        canvas.drawRect(0, top, left, bottom, maskPaint);
        canvas.drawRect(right, top, width, bottom, maskPaint);
        canvas.drawRect(0, bottom, width, height, maskPaint);
        // Drawn last so the stroke sits over the mask edges. The stroke is centred on the border,
        // half inside the square and half outside it.
        canvas.drawRect(left, top, right, bottom, framePaint);
    }
}
