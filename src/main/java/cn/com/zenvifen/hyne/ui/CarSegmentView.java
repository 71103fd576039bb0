/*
 * Two-tab switch built in code: the constructor adds two equal sides and gives each its own click
 * listener. Those clicks drive selection and the SegmentSelectListener set through
 * setOnSegmentViewClickListener. selectSide reuses the same click paths, and getSelectPosition
 * reads the answer back from the sides' selected state.
 */
package cn.com.zenvifen.hyne.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.zenvifen.hyne.R;

/**
 * Two-part switch: "全部车辆" on the left, "关注车辆" on the right. Exactly one side is selected
 * once a side has been chosen; the listener hears only changes of side.
 */
public class CarSegmentView extends LinearLayout {
    TextView leftView;
    TextView rightView;
    SegmentSelectListener selectListener;

    public CarSegmentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        leftView = createSide(context, "全部车辆", R.drawable.seg_left_bg_selector);
        rightView = createSide(context, "关注车辆", R.drawable.seg_right_bg_selector);
        leftView.setOnClickListener(new SegmentLeftClickListener(this));
        rightView.setOnClickListener(new SegmentRightClickListener(this));
    }

    private TextView createSide(Context context, String text, int background) {
        TextView side = new TextView(context);
        side.setText(text);
        side.setGravity(Gravity.CENTER);
        side.setBackgroundResource(background);
        side.setTextColor(getResources().getColorStateList(R.color.seg_text_btn_selector));
        // Width 0 with weight 1 splits the row evenly whatever the text length; the selector
        // background and the text colour list restyle each side by its state.
        addView(side, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        return side;
    }

    public void setOnSegmentViewClickListener(SegmentSelectListener listener) {
        selectListener = listener;
    }

    /**
     * Selects a side as a tap on it would, telling the listener if the side changes.
     */
    public void selectSide(SegmentSide side) {
        (side == SegmentSide.LEFT ? leftView : rightView).performClick();
    }

    public SegmentSide getSelectPosition() {
        // Only the right side's flag is checked, so before any side is chosen this reports LEFT.
        return rightView.isSelected() ? SegmentSide.RIGHT : SegmentSide.LEFT;
    }
}
