package cn.com.zenvifen.hyne.adapter2;

import android.view.View;

import com.unnamed.b.atv.model.TreeNode;

class StatusItemWithCheckClickListener implements View.OnClickListener {
    final StatusItemWithCheckHolder holder;
    final TreeNode node;
    final StatusItem item;

    StatusItemWithCheckClickListener(StatusItemWithCheckHolder holder, TreeNode node, StatusItem item) {
        this.holder = holder;
        this.node = node;
        this.item = item;
    }

    /**
     * Works like the plain status row: the flag flips first, then node.getClickListener() is told. 1 is selected
     * and anything else unselected. Nothing happens when node.getClickListener() is null.
     */
    @Override
    public void onClick(View v) {
        if (node.getClickListener() != null) {
            if (item.car.isSelected == 1) {
                item.car.isSelected = 0;
                node.getClickListener().onClick(node, false);
            } else {
                item.car.isSelected = 1;
                node.getClickListener().onClick(node, true);
            }
        }
    }
}
