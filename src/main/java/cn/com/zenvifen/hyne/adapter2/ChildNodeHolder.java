/*
 * Renders a group row in the tree view that cannot be selected. createNodeView inflates
 * list_item_text, indents the icon by tree level, sets the title and the driving/total count, and
 * hides the checkbox. The arrow shows only for nodes whose parent is the root. The count fields
 * are public and the setters only store values, so after createNodeView a caller must call
 * updateCountText to refresh the label. toggle swaps the icon between the down and right arrows as
 * the node expands or collapses.
 */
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
public class ChildNodeHolder extends TreeNode.BaseNodeViewHolder<TitledItem> {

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

    public ChildNodeHolder(Context context) {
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
        // The indent is node.getLevel() times 20 pixels; for example, 3 gives a 60 px left margin.
        ll.setMargins(node.getLevel() * 20, 0, 0, 0);
        // Params copied from getLayoutParams keep only width and height, so vertical centering has
        // to be added again.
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
        // The layout is shared with the checkable row, so the checkbox is hidden here.
        // toggleSelectionMode is left empty to match.
        checkBox.setVisibility(View.GONE);
        return itemView;
    }

    public void setDrivingCount(int drivingCount) {
        this.drivingCount = drivingCount;
    }

    @Override
    public void toggle(boolean isExpanded) {
        iconView.setImageResource(isExpanded ? R.drawable.arrow_down_2 : R.drawable.arrow_right_2);
    }

    @Override
    public void toggleSelectionMode(boolean isSelected) {

    }

    /**
     * 更新计数文本
     */
    public void updateCountText() {
        // A call made before createNodeView finds countView null and returns, leaving the new
        // counts stored but not shown.
        if (countView == null) {
            return;
        }
        // For example, drivingCount 3 and totalCount 12 show 【3/12】.
        countView.setText(String.format("【%1$d/%2$d】", drivingCount, totalCount));
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

}
