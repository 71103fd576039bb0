package cn.com.zenvifen.hyne.adapter2;

import android.view.View;

import com.c.a.a.b.a_2;

class StatusItemClickListener implements View.OnClickListener {
    final StatusItemHolder holder;
    final a_2 node;
    final StatusItem item;

    StatusItemClickListener(StatusItemHolder holder, a_2 node, StatusItem item) {
        this.holder = holder;
        this.node = node;
        this.item = item;
    }

    /**
     * Flips isSelected before notifying so both agree; 1 means selected and any other value counts
     * as unselected. Nothing changes when node.j() is null.
     */
    @Override
    public void onClick(View v) {
        if (node.j() != null) {
            if (item.status.isSelected == 1) {
                item.status.isSelected = 0;
                node.j().a(node, false);
            } else {
                item.status.isSelected = 1;
                node.j().a(node, true);
            }
        }
    }
}
