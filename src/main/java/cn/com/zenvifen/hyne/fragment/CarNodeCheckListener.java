/*
 * Check handler put on each car node of CarTreeFragment by addOrgs. It copies the new state onto
 * the node and its box.
 */
package cn.com.zenvifen.hyne.fragment;

import com.unnamed.b.atv.model.TreeNode;

import cn.com.zenvifen.hyne.adapter2.StatusItem;

/**
 * A car row of CarTreeFragment was checked or unchecked: the node and its box follow, and the
 * activity hears the car id.
 */
class CarNodeCheckListener implements TreeNode.TreeNodeClickListener {
    final CarTreeFragment fragment;

    CarNodeCheckListener(CarTreeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(TreeNode node, Object isChecked) {
        // The second argument is cast to Boolean, so the tree must pass the checked state there.
        node.setSelected((Boolean) isChecked);
        node.getViewHolder().toggleSelectionMode(true);
        // A host that is not a TreeCallback still sees the box change but gets no notice.
        if (fragment.getActivity() instanceof TreeCallback) {
            ((TreeCallback) fragment.getActivity()).onTreeNodeChecked(((StatusItem) node.getValue()).car.carId, (Boolean) isChecked);
        }
    }
}
