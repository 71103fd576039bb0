package cn.com.zenvifen.hyne.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.unnamed.b.atv.model.TreeNode;

import cn.com.zenvifen.hyne.R;

/**
 * A custom node holder to show view.
 */
public class CheckableChildNodeHolder extends TreeNode.BaseNodeViewHolder<TitledItem> {

    private ImageView iconView;
    private View arrowView;
    private TextView titleView;
    private TextView countView;
    private View itemView;
    private CheckBox checkBox;
    // 行驶中的车辆数
    public int drivingCount = 0;
    // 一共多少项
    public int totalCount = 0;

    public CheckableChildNodeHolder(Context context) {
        super(context);
    }

    @Override
    public View getView() {
        return super.getView();
    }

    @Override
    public View createNodeView(TreeNode node, TitledItem value) {
        itemView = LayoutInflater.from(context).inflate(R.layout.list_item_text, null, false);
        titleView = (TextView) itemView.findViewById(R.id.title_view);
        arrowView = itemView.findViewById(R.id.arrow_icon);
        countView = (TextView) itemView.findViewById(R.id.count_view);
        iconView = (ImageView) itemView.findViewById(R.id.image_view);
        // 设置当前element的图片位置
        RelativeLayout.LayoutParams ll = new RelativeLayout.LayoutParams(iconView.getLayoutParams());
        // The indent is node.getLevel() times 20 pixels; 2 gives 40.
        ll.setMargins(node.getLevel() * 20, 0, 0, 0);
        ll.addRule(RelativeLayout.CENTER_VERTICAL);
        iconView.setLayoutParams(ll);

        titleView.setText(value.title);
        updateCountText();
        if (node.getParent().isRoot()) {
            arrowView.setVisibility(View.VISIBLE);
        } else {
            arrowView.setVisibility(View.GONE);
        }

        checkBox = (CheckBox) itemView.findViewById(R.id.checkbox);
        // The listener is attached before the initial setChecked, so restoring node.isSelected() fires it
        // when that state differs from the layout default.
        checkBox.setOnCheckedChangeListener(new CheckedChangeListener(this, node));
        checkBox.setChecked(node.isSelected());
        return itemView;
    }

    public void setDrivingCount(int drivingCount) {
        this.drivingCount = drivingCount;
    }

    @Override
    public void toggle(boolean isExpanded) {
        iconView.setImageResource(isExpanded ? R.drawable.arrow_down_2 : R.drawable.arrow_right_2);
    }

    /**
     * Keeps row tint and checkbox in step with mNode.isSelected(): grey 0xFFECECEC when true, white otherwise.
     * The setChecked call here can fire the checkbox listener again.
     */
    @Override
    public void toggleSelectionMode(boolean isSelected) {
        if (mNode.isSelected()) {
            itemView.setBackgroundColor(0xFFECECEC);
        } else {
            itemView.setBackgroundColor(0xFFFFFFFF);
        }

        checkBox.setChecked(mNode.isSelected());
    }

    /**
     * 更新计数文本
     */
    public void updateCountText() {
        // Null until the view is built; the setters alone do not refresh the text.
        if (countView == null) {
            return;
        }
        // drivingCount 3 and totalCount 12 give 【3/12】.
        countView.setText(String.format("【%1$d/%2$d】", drivingCount, totalCount));
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

}
