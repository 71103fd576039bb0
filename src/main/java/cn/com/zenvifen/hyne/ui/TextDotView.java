/*
 * A FrameLayout filled by one centred TextView showing white text, with a DotDrawable built from
 * this view as its right compound drawable. number, dotSize and the text come from XML attributes,
 * and setNumber stores a new count and redraws the TextView.
 */
package cn.com.zenvifen.hyne.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.com.zenvifen.hyne.R;
import cn.com.zenvifen.hyne.data.DensityUtils;

public class TextDotView extends FrameLayout {
    int number = 0;
    int dotSize = 0;
    private String text = ""; //按钮上显示的汉字
    Context context;


    public TextDotView(Context context) {
        super(context);
        this.context = context;
        init(null, 0);
    }

    public TextDotView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init(attrs, 0);
    }


    public TextDotView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        init(attrs, defStyle);
    }


    private void init(AttributeSet attrs, int defStyle) {
        int defaultDotSize = DensityUtils.dp2px(context, 30.0F);
        // Load attributes
        final TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.TextDotView, defStyle, 0);
        number = a.getInt(R.styleable.TextDotView_number, 0);
        // A missing dotSize falls back to 30dp converted by DensityUtils; the offset form
        // truncates the value to whole pixels.
        dotSize = a.getDimensionPixelOffset(R.styleable.TextDotView_dotSize, defaultDotSize);
        // getString returns null for an absent attribute, and that null becomes the empty string.
        text = a.getString(R.styleable.TextDotView_dotText)==null?"":a.getString(R.styleable.TextDotView_dotText);

        a.recycle();

        TextView textView = new TextView(context);
        textView.setText(text);
        // The size is in scaled pixels, which is the default unit.
        textView.setTextSize(13);
        textView.setTextColor(Color.WHITE);
        textView.setGravity(Gravity.CENTER);
        // setCompoundDrawables keeps the drawable's own bounds instead of setting them from its
        // intrinsic size.
        textView.setCompoundDrawables(null, null, new DotDrawable(this), null);
        // The text fills this layout.
        this.addView(textView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    /**
     * Stores the count and requests a redraw of the text view, whose drawable draws the dot.
     */
    public void setNumber(int number) {
        this.number = number;
        // Index 0 is the TextView added in init, because XML children are added only after
        // construction.
        getChildAt(0).invalidate();
    }

}
