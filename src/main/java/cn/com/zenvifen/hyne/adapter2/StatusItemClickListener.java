package cn.com.zenvifen.hyne.adapter2;

import android.view.View;

import com.unnamed.b.atv.model.TreeNode;

class StatusItemClickListener implements View.OnClickListener {
    final StatusItemHolder holder;
    final TreeNode node;
    final StatusItem item;

    StatusItemClickListener(StatusItemHolder holder, TreeNode node, StatusItem item) {
        this.holder = holder;
        this.node = node;
        this.item = item;
    }

    /**
     * Flips isSelected before notifying so both agree; 1 means selected and any other value counts
     * as unselected. Nothing changes when node.getClickListener() is null.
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
