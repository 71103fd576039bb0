/*
 * Forwards check changes on car rows of the organisation tree to the hosting activity. The
 * activity receives them only if it implements CarCheckListener. Clicks on organisation rows are
 * ignored.
 */
package cn.com.zenvifen.hyne.fragment;

import com.unnamed.b.atv.model.TreeNode;

import cn.com.zenvifen.hyne.adapter2.StatusItem;

class OrgItemCheckListener implements TreeNode.TreeNodeClickListener {
    final OrgTreeFragment orgFragment;

    OrgItemCheckListener(OrgTreeFragment fragment) {
        orgFragment = fragment;
    }

    @Override
    public void onClick(TreeNode item, Object isChecked) {
        // Exact class comparison, so only StatusItem values, not subclasses, count as car rows.
        // The click value is read as the checked state.
        if (item.getValue().getClass() == StatusItem.class) {
            StatusItem child = (StatusItem) item.getValue();
            if (child != null && orgFragment.getActivity() instanceof CarCheckListener) {
                ((CarCheckListener) orgFragment.getActivity()).onCarChecked(child.car.carId, (Boolean) isChecked);
            }
        }
    }
}
