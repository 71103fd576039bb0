package cn.com.zenvifen.hyne.fragment;

import cn.com.zenvifen.hyne.adapter2.StatusItem;

/**
 * Passes check changes to the activity as a car id plus the checked state. This happens only for
 * items whose class is exactly StatusItem and only if the activity implements CarCheckListener.
 */
class OrgItemCheckListener implements com.c.a.a.b.d_2 {
    final OrgTreeFragment orgFragment;

    OrgItemCheckListener(OrgTreeFragment fragment) {
        orgFragment = fragment;
    }

    @Override
    public void a(com.c.a.a.b.a_2 item, boolean isChecked) {
        if (item.e().getClass() == StatusItem.class) {
            StatusItem child = (StatusItem) item.e();
            if (child != null && orgFragment.getActivity() instanceof CarCheckListener) {
                ((CarCheckListener) orgFragment.getActivity()).onCarChecked(child.status.carId, isChecked);
            }
        }
    }
}
