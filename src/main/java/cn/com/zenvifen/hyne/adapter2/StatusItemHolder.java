/*
 * Renders a vehicle row. createNodeView inflates list_item_text_status, indents the status icon by
 * tree level, fills the title and subtitle, and picks the icon from the car's status. A click goes
 * to StatusItemClickListener, which flips car.isSelected and reports to the node's click listener.
 * toggleSelectionMode writes the tree's selection back into the same flag, so the next click flips
 * from the current value. Selection is not shown by any tint or checkbox on this row.
 */
package cn.com.zenvifen.hyne.adapter2;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.unnamed.b.atv.model.TreeNode;

import cn.com.zenvifen.hyne.R;

/**
 * 包含车辆状态带图标项
 */
public class StatusItemHolder extends TreeNode.BaseNodeViewHolder<StatusItem> {
    private TextView titleView;
    private TextView subtitleView;
    private ImageView statusIcon;
    private View itemView;

    public StatusItemHolder(Context context) {
        super(context);
    }

    @Override
    public View createNodeView(final TreeNode node, StatusItem value) {
        itemView = LayoutInflater.from(context).inflate(R.layout.list_item_text_status, null, false);
        titleView = (TextView) itemView.findViewById(R.id.status_title_view);
        subtitleView = (TextView) itemView.findViewById(R.id.subtitle_view);
        statusIcon = (ImageView) itemView.findViewById(R.id.status_view);

        // 设置当前element的图片位置
        RelativeLayout.LayoutParams ll = new RelativeLayout.LayoutParams(statusIcon.getLayoutParams());
        // The left margin is node.getLevel() times 20 pixels; for example, 1 gives 20.
        ll.setMargins(node.getLevel() * 20, 0, 0, 0);
        // The copied params carry only width and height, so the centering rule is set again before
        // the icon takes them.
        ll.addRule(RelativeLayout.CENTER_VERTICAL);
        statusIcon.setLayoutParams(ll);

        titleView.setText(value.title);
        subtitleView.setText(value.subtitle);
        // Every case sets the same #282828 text colour, so the drawable is the only thing that
        // tells the statuses apart.
        switch (value.car.getStatus()) {
            case DEFAULT :
                titleView.setTextColor(Color.parseColor("#282828"));
                subtitleView.setTextColor(Color.parseColor("#282828"));
                statusIcon.setImageResource(R.drawable.point_2);
                break;
            case OFFLINE :
                titleView.setTextColor(Color.parseColor("#282828"));
                subtitleView.setTextColor(Color.parseColor("#282828"));
                statusIcon.setImageResource(R.drawable.point_offline_2);
                break;
            case DRIVING :
                titleView.setTextColor(Color.parseColor("#282828"));
                subtitleView.setTextColor(Color.parseColor("#282828"));
                statusIcon.setImageResource(R.drawable.point_driving_2);
                break;
            case STOPPED :
                titleView.setTextColor(Color.parseColor("#282828"));
                subtitleView.setTextColor(Color.parseColor("#282828"));
                statusIcon.setImageResource(R.drawable.point_stop_2);
                break;
        }
        // The listener keeps the node, so it can reach the tree's click listener, and the value,
        // so it can flip car.isSelected for this row.
        itemView.setOnClickListener(new StatusItemClickListener(this, node, value));

        return itemView;
    }

    /**
     * Mirrors mNode.isSelected() into car.isSelected as 1 or 0 so the click listener reads the current
     * selection.
     */
    @Override
    public void toggleSelectionMode(boolean isSelected) {
        ((StatusItem) mNode.getValue()).car.isSelected = mNode.isSelected() ? 1 : 0;
    }

}
