/*
 * Draws a single text string inside a custom View at one of nine positions, chosen by an alignment
 * code built from bit flags. Layout records the view size, and the setters store text, colour,
 * size and alignment and request a redraw. Each onDraw recomputes the baseline point from font
 * metrics before drawing. The Paint centres text on x, so x is always the string's centre: left
 * uses half the text width, and right uses the width minus that half.
 */
package com.daldara.tools;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class MyTextView extends View {

    private String text;
    private Context context;
    private float textX;
    private float textY;
    private int textAlign;
    private int viewHeight;
    private int viewWidth;
    private int textSize;
    private int textColor;
    private Paint paint;
    private Paint.FontMetrics fontMetrics;

    public MyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initPaint();
    }

    private void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setTextAlign(Paint.Align.CENTER);
        // horizontally and vertically centred
        textAlign = 4352;
        textColor = Color.BLACK;
    }

    private void computeTextPosition() {
        // set text size
        paint.setTextSize(textSize);
        paint.setColor(textColor);
        fontMetrics = paint.getFontMetrics();
        // The width is needed because, under Align.CENTER, x marks the middle of the string.
        float mTextWidth = paint.measureText(text);
        // Baseline for vertical centring, with ascent negative: for ascent -30, descent 8 and
        // height 100, this is 50 - 8 + 19 = 61.
        float offset = viewHeight/2 - fontMetrics.descent
                + (fontMetrics.descent - fontMetrics.ascent) / 2;
        // alignment flags: 1 left, 16 right, 4096 horizontal centre,
        // 65536 top, 256 vertical centre, 1048576 bottom
        switch (textAlign) {
        // Flags add up, e.g. 65536 + 1. Top rows put the baseline at -ascent so the ascent meets
        // the top edge.
        case 65537: // top, left
            textX = mTextWidth/2;
            textY = -fontMetrics.ascent;
            break;
        case 69632: // top, horizontal centre
            // viewWidth/2 is integer division here, unlike the 2.0f used in the centre-centre
            // case.
            textX = viewWidth/2;
            textY = -fontMetrics.ascent;
            break;
        case 65552: // top, right
            textX = viewWidth - mTextWidth/2;
            textY = -fontMetrics.ascent;
            break;
        case 257: // vertical centre, left
            textX = mTextWidth / 2;
            textY = offset;
            break;
        case 4352: // vertical centre, horizontal centre
            textX = viewWidth / 2.0f;
            textY = offset;
            break;
        case 272: // vertical centre, right
            textX = viewWidth - mTextWidth / 2;
            textY = offset;
            break;
        case 1048577: // bottom, left
            textX = mTextWidth / 2;
            // Bottom rows raise the baseline by the font's bottom metric so descenders stay inside
            // the view.
            textY = viewHeight - fontMetrics.bottom;
            break;
        case 1052672: // bottom, horizontal centre
            textX = viewWidth/2;
            textY = viewHeight - fontMetrics.bottom;
            break;
        case 1048592: // bottom, right
            textX = viewWidth - mTextWidth / 2;
            textY = viewHeight - fontMetrics.bottom;
            break;
        // Any other code keeps the previous position, which is 0,0 before the first match.
        default:
            break;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        computeTextPosition();
        canvas.drawText(text, textX, textY, paint);
        super.onDraw(canvas);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right,
            int bottom) {
        // computeTextPosition reads these fields, which stay 0 until the first layout.
        viewWidth = getWidth();
        viewHeight = getHeight();
        super.onLayout(changed, left, top, right, bottom);
    }

    public void setText(String string) {
        text = string;
        invalidate();
    }

    public void setTextAlign(int align) {
        textAlign = align;
        invalidate();
    }

    public void setTextColor(int color) {
        textColor = color;
        invalidate();
    }

    public void setTextSize(int size) {
        // The size is multiplied by the shared scaledDensity and rounded, e.g. 14 at 2.0 gives 28
        // px.
        textSize = DensityUtil.scaleToPixels(size, ScreenInfo.getInstance(context).scaledDensity);
        invalidate();
    }
}
