package cn.com.zenvifen.hyne.adapter2;

import android.widget.CompoundButton;

import com.c.a.a.b.a_2;

class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    final CheckableChildNodeHolder holder;
    final a_2 node;

    CheckedChangeListener(CheckableChildNodeHolder holder, a_2 node) {
        this.holder = holder;
        this.node = node;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // When node.j() is null the change is dropped and only the box shows the new state.
        if (node.j() != null) {
            node.j().a(node, isChecked);
        }
    }
}
