/*
 * Renders a vehicle row with a checkbox. It works like the plain status row, but inflates
 * list_item_text_status_2 and indents the icon_layout container instead of the icon alone. Row
 * clicks go to StatusItemWithCheckClickListener, which flips car.isSelected and notifies the
 * node's click listener. toggleSelectionMode then brings the background tint, the flag and the
 * checkbox into line with mNode.isSelected(). The checkbox gets no listener of its own; its state
 * is set only from toggleSelectionMode.
 */
package cn.com.zenvifen.hyne.adapter2;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.unnamed.b.atv.model.TreeNode;

import cn.com.zenvifen.hyne.R;

/**
 * 包含车辆状态带图标项
 */
public class StatusItemWithCheckHolder extends TreeNode.BaseNodeViewHolder<StatusItem> {
    private TextView titleView;
    private TextView subtitleView;
    private ImageView statusIcon;
    private RelativeLayout iconLayout;
    private View itemView;
    private CheckBox checkBox;

    public StatusItemWithCheckHolder(Context context) {
        super(context);
    }

    @Override
    public View createNodeView(final TreeNode node, StatusItem value) {
        itemView = LayoutInflater.from(context).inflate(R.layout.list_item_text_status_2, null, false);
        titleView = (TextView) itemView.findViewById(R.id.status_title_view);
        subtitleView = (TextView) itemView.findViewById(R.id.subtitle_view);
        statusIcon = (ImageView) itemView.findViewById(R.id.status_view);
        // createNodeView does not apply the initial selection. The checkbox and tint keep the
        // layout defaults until the tree calls toggleSelectionMode.
        checkBox = (CheckBox) itemView.findViewById(R.id.status_checkbox);
        iconLayout = (RelativeLayout) itemView.findViewById(R.id.icon_layout);

        // 设置当前element的图片位置
        RelativeLayout.LayoutParams ll = new RelativeLayout.LayoutParams(iconLayout.getLayoutParams());
        // Shifts the whole icon layout by node.getLevel() times 20 pixels; 2 gives 40.
        ll.setMargins(node.getLevel() * 20, 0, 0, 0);
        // The vertical-centering rule is added again because params copied from getLayoutParams
        // carry only width and height.
        ll.addRule(RelativeLayout.CENTER_VERTICAL);
        iconLayout.setLayoutParams(ll);

        titleView.setText(value.title);
        subtitleView.setText(value.subtitle);
        // The four cases share the #282828 text colour; only the status drawable differs.
        switch (value.car.getStatus()) {
            case DEFAULT:
                titleView.setTextColor(Color.parseColor("#282828"));
                subtitleView.setTextColor(Color.parseColor("#282828"));
                statusIcon.setImageResource(R.drawable.point_2);
                break;
            case OFFLINE:
                titleView.setTextColor(Color.parseColor("#282828"));
                subtitleView.setTextColor(Color.parseColor("#282828"));
                statusIcon.setImageResource(R.drawable.point_offline_2);
                break;
            case DRIVING:
                titleView.setTextColor(Color.parseColor("#282828"));
                subtitleView.setTextColor(Color.parseColor("#282828"));
                statusIcon.setImageResource(R.drawable.point_driving_2);
                break;
            case STOPPED:
                titleView.setTextColor(Color.parseColor("#282828"));
                subtitleView.setTextColor(Color.parseColor("#282828"));
                statusIcon.setImageResource(R.drawable.point_stop_2);
                break;
        }
        // The whole row is clickable; the checkbox is not wired here, so selection changes start
        // from this listener.
        itemView.setOnClickListener(new StatusItemWithCheckClickListener(this, node, value));

        return itemView;
    }

    /**
     * Keeps background, car.isSelected and checkbox in step with mNode.isSelected(): grey 0xFFECECEC when
     * true, white otherwise. The flag must follow so the next row click flips from the right
     * value.
     */
    @Override
    public void toggleSelectionMode(boolean isSelected) {
        if (mNode.isSelected()) {
            itemView.setBackgroundColor(0xFFECECEC);
        } else {
            itemView.setBackgroundColor(0xFFFFFFFF);
        }
        ((StatusItem) mNode.getValue()).car.isSelected = mNode.isSelected() ? 1 : 0;
        // itemView and checkBox are dereferenced here, so this method must not run before
        // createNodeView has set them.
        checkBox.setChecked(mNode.isSelected());
    }

}
