/*
 * Drawable tied to a TextDotView that reads the view's number on every draw instead of keeping a
 * copy, so a new number shows as soon as the view redraws; its size comes from the view's dotSize.
 */
package cn.com.zenvifen.hyne.ui;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * Red dot beside a TextDotView's text, showing the view's number; nothing is drawn while the
 * number is 0. Its bounds are the view's dot size, as setCompoundDrawables keeps them.
 */
class DotDrawable extends Drawable {
    final TextDotView dotView;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    DotDrawable(TextDotView dotView) {
        this.dotView = dotView;
        setBounds(0, 0, dotView.dotSize, dotView.dotSize);
    }

    @Override
    public void draw(Canvas canvas) {
        if (dotView.number <= 0) {
            return;
        }
        // All sizes come from the bounds: with dotSize 30 the radius is 15 and the circle fills
        // the 30 by 30 box. The text is 15 px, and its baseline sits at 15 + 5 = 20, a third of a
        // radius below centre, roughly centring the digits.
        float radius = getBounds().width() / 2f;
        paint.setColor(Color.RED);
        canvas.drawCircle(getBounds().centerX(), getBounds().centerY(), radius, paint);
        paint.setColor(Color.WHITE);
        paint.setTextSize(radius);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(String.valueOf(dotView.number), getBounds().centerX(), getBounds().centerY() + radius / 3, paint);
    }

    @Override
    public int getIntrinsicWidth() {
        return dotView.dotSize;
    }

    @Override
    public int getIntrinsicHeight() {
        return dotView.dotSize;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
