/*
 * A loading spinner that draws a ring with a sweep gradient, dark near the right and clear on the
 * left. It turns the whole view one full rotation per second about its centre with a
 * RotateAnimation. The animation is attached at construction and again whenever the view becomes
 * visible, and it is cleared when the view is hidden or gone.
 */
package cn.com.zenvifen.hyne.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import cn.com.zenvifen.hyne.R;

public class LoadingRingView extends View {

    private Animation rotateAnimation = null;
    private float strokeWidth = 0;
    private Paint paint = null;

    public LoadingRingView(Context context) {
        this(context, null);
    }

    public LoadingRingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingRingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        final TypedArray a = context.obtainStyledAttributes(
                attrs, R.styleable.LoadingRingView, 0, 0);
        // 默认宽度是4像素
        strokeWidth = a.getDimension(R.styleable.LoadingRingView_ringWidth, 4);
        a.recycle();
        startSpinning();
    }

    private void startSpinning() {
        rotateAnimation = new RotateAnimation(0.0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                0.5f);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        // Linear interpolation keeps the rotation speed constant over the 1000 ms.
        rotateAnimation.setDuration(1000);
        rotateAnimation.setAnimationListener(new RingAnimationListener(this));
        this.setAnimation(rotateAnimation);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        int canvasWidth = getWidth();
        int canvasHeight = getHeight();

        float ringWidth = strokeWidth;
        // Half the smaller side, with integer division done first: an 81x60 view gives 30.
        float ringRadius = Math.min(canvasWidth, canvasHeight) / 2;
        float cx = getWidth() / 2;
        float cy = getHeight() / 2;
        int[] colors = {Color.DKGRAY, Color.TRANSPARENT, Color.TRANSPARENT,
                Color.DKGRAY};
        // Angles run clockwise from the right: dark at 0 degrees, fading out by 126 (0.35), clear
        // until 234 (0.65), and dark again by 360.
        float[] positions = {0, 0.35f, 0.65f, 1};


        SweepGradient sweepGradient = new SweepGradient(cx, cy, colors,
                positions);

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(ringWidth);
        paint.setShader(sweepGradient);

        // Pulling the radius in by half the stroke keeps the stroke inside the view: radius 30 and
        // width 4 draw a circle of radius 28 whose stroke covers 26..30.
        canvas.drawCircle(cx, cy, ringRadius - ringWidth / 2, paint);
        super.onDraw(canvas);
    }


    @Override
    public void setVisibility(int visibility) {
        if (visibility == View.VISIBLE) {
            startSpinning();
        } else {
            // Clearing the animation stops the rotation; a later VISIBLE builds a new one.
            this.clearAnimation();
        }
        super.setVisibility(visibility);
    }


}
