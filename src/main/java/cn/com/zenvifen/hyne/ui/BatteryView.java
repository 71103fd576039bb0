/*
 * Draws a battery icon: a white rounded outline for the body, a filled half-oval head on the
 * right, and a green bar inside whose width is the charge fraction. The fraction comes from the
 * quantity XML attribute at construction, and later from setQuantity, which limits it to 0..1 and
 * requests a redraw. onDraw rebuilds every shape from the current size on each pass, so nothing is
 * kept between draws.
 */
package cn.com.zenvifen.hyne.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.util.AttributeSet;
import android.view.View;

import cn.com.zenvifen.hyne.R;
import cn.com.zenvifen.hyne.data.DensityUtils;

public class BatteryView extends View {
    private GradientDrawable fillDrawable;// 充电比例 drawable

    private Context context;
    /**
     * Corner radius in raw pixels, used for both the body outline and the fill; it is not
     * converted from dp.
     */
    private static int cornerRadius = 8;
    private double quantity = 0d;
    /**
     * These are static, so all instances share them, and each init rewrites them from its own
     * context.
     */
    private static int borderWidth;
    private static int headWidth;
    private static int headHeight;

    private ShapeDrawable shapeDrawable;

    public BatteryView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public BatteryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public BatteryView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        this.context = context;
        borderWidth = DensityUtils.dp2px(this.context, 4.0F);
        headWidth = DensityUtils.dp2px(this.context, 10.0F);
        headHeight = DensityUtils.dp2px(this.context, 26.0F);
        final TypedArray a = context.obtainStyledAttributes(
                attrs, R.styleable.BatteryView);
        // The attribute value is stored as read; only setQuantity applies the 0..1 limit.
        quantity = a.getFloat(R.styleable.BatteryView_quantity, 0);
        a.recycle();
    }


    /**
     * Limits the value to 0..1: 1.4 is stored as 1, -0.2 as 0, and 0.35 is kept.
     */
    private void setClampedQuantity(double quantity) {
        this.quantity = quantity;
        if (quantity > 1) {
            this.quantity = 1;
        }
        if (quantity < 0) {
            this.quantity = 0;
        }
    }


    public double getQuantity() {
        return this.quantity;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        /*创建一个代表电池外观的RoundRect drawable*/
        int bat_left = 0;
        int bat_top = 0;
        int bat_width = getWidth();
        int bat_height = getHeight();

        float[] outerR = new float[]{cornerRadius, cornerRadius, cornerRadius,
                cornerRadius, cornerRadius, cornerRadius, cornerRadius,
                cornerRadius};
        float[] innerR = new float[]{cornerRadius, cornerRadius, cornerRadius,
                cornerRadius, cornerRadius, cornerRadius, cornerRadius,
                cornerRadius};
        // An inset of borderWidth on every side hollows the shape into a ring of that thickness.
        RectF inset = new RectF(borderWidth, borderWidth, borderWidth, borderWidth);
        RoundRectShape rr = new RoundRectShape(outerR, inset, innerR);
        shapeDrawable = new ShapeDrawable(rr);
        shapeDrawable.getPaint().setColor(Color.WHITE);
        // The body stops headWidth short of the right edge, leaving that strip for the head.
        shapeDrawable.setBounds(bat_left, bat_top, bat_left + bat_width - headWidth, bat_top + bat_height);
        shapeDrawable.draw(canvas);

        int headLeft = bat_left + bat_width - headWidth;
        // Centres the head vertically: a height of 100px with headHeight 52px gives headTop 24.
        int headTop = (bat_height - headHeight) / 2;
        Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        // The arc starts at 270 degrees (the top) and sweeps 180 degrees clockwise through the
        // right side to the bottom, so it fills the right half of the oval as a half-disc.
        canvas.drawArc(new RectF(headLeft, headTop, headLeft + headWidth, headTop + headHeight), 270, 180, false, paint);

        // 又创建一个drawable表示电池的多少
        int fill_left = (int) (bat_left + 1.5*borderWidth);
        int fill_top = (int) (bat_top + 1.5*borderWidth);
        // The fill stays inside the body's border, so the head's width is left out.
        int fill_width = bat_width - headWidth - borderWidth * 3;
        int fill_height = bat_height - borderWidth * 3;
        // The fill width scales with the charge: with borderWidth 8, width 200 and headWidth 20,
        // fill_width is 200-20-24=156, so quantity 0.5 gives level 78 and 0 gives an empty bar.
        final int level = (int) Math
                .round(fill_width * quantity);
        fillDrawable = new GradientDrawable();
        // Only a full bar has all four corners rounded; any other level rounds the top-left and
        // bottom-left corners and leaves the right edge square.
        if (quantity == 1d) {
            fillDrawable.setCornerRadius(cornerRadius);
        } else {
            fillDrawable.setCornerRadii(new float[]{cornerRadius,
                    cornerRadius, 0, 0, 0, 0, cornerRadius, cornerRadius});
        }
        fillDrawable.setColor(Color.GREEN);
        fillDrawable.setStroke(borderWidth, Color.TRANSPARENT);
        fillDrawable.setBounds(fill_left, fill_top, fill_left + level, fill_top
                + fill_height);
        fillDrawable.draw(canvas);
    }


    public void setQuantity(double quantity) {
        setClampedQuantity(quantity);
        invalidate();
    }


}
