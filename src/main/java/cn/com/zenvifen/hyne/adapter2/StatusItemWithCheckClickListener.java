package cn.com.zenvifen.hyne.adapter2;

import android.view.View;

import com.c.a.a.b.a_2;

class StatusItemWithCheckClickListener implements View.OnClickListener {
    final StatusItemWithCheckHolder holder;
    final a_2 node;
    final StatusItem item;

    StatusItemWithCheckClickListener(StatusItemWithCheckHolder holder, a_2 node, StatusItem item) {
        this.holder = holder;
        this.node = node;
        this.item = item;
    }

    /**
     * Works like the plain status row: the flag flips first, then node.j() is told. 1 is selected
     * and anything else unselected. Nothing happens when node.j() is null.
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
