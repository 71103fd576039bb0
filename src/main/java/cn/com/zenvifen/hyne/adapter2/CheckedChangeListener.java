package cn.com.zenvifen.hyne.adapter2;

import android.widget.CompoundButton;

import com.unnamed.b.atv.model.TreeNode;

class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    final CheckableChildNodeHolder holder;
    final TreeNode node;

    CheckedChangeListener(CheckableChildNodeHolder holder, TreeNode node) {
        this.holder = holder;
        this.node = node;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // When node.getClickListener() is null the change is dropped and only the box shows the new state.
        if (node.getClickListener() != null) {
            node.getClickListener().onClick(node, isChecked);
        }
    }
}
