/*
 * Switches the fragment shown in CarSelectionActivity's car_selection_fragment container when a
 * segment is chosen. The left side shows a CarTreeFragment fed with the activity's org counts, car
 * node maps, groups and cars. The right side shows an AttentionListFragment fed with selectedCars.
 * Each fragment is created and added once, kept in an activity field and reused, and switching
 * hides the other fragment instead of removing it. All steps go into one transaction that is
 * committed at the end.
 */
package cn.com.zenvifen.hyne.activity;

import cn.com.zenvifen.hyne.R;
import cn.com.zenvifen.hyne.fragment.AttentionListFragment;
import cn.com.zenvifen.hyne.fragment.CarTreeFragment;
import cn.com.zenvifen.hyne.ui.CarSegmentView;
import cn.com.zenvifen.hyne.ui.SegmentSelectListener;
import cn.com.zenvifen.hyne.ui.SegmentSide;

class CarSelectionSegmentListener implements SegmentSelectListener {
    final CarSelectionActivity activity;

    CarSelectionSegmentListener(CarSelectionActivity carSelectionActivity) {
        this.activity = carSelectionActivity;
    }

    @Override
    public void onSegmentSelected(CarSegmentView carSegmentView, SegmentSide segmentSide) {
        // The add, hide and show steps for this selection take effect together when the
        // transaction commits.
        android.support.v4.app.FragmentTransaction transaction = this.activity.getSupportFragmentManager().beginTransaction();
        if (segmentSide == SegmentSide.LEFT) {
            // Created only on first use, and later selections reuse the stored fragment.
            if (this.activity.carListFragment == null) {
                this.activity.carListFragment = new CarTreeFragment();
                transaction.add(R.id.car_selection_fragment, this.activity.carListFragment, "mCarOrgTreeFragment");
            }
            // The data is pushed before refreshTree on every selection, so the tree is rebuilt
            // from the activity's current lists each time.
            this.activity.carListFragment.setOrgCounts(this.activity.carOrgCounts);
            this.activity.carListFragment.setCarNodesByOrg(this.activity.carItemsByOrg);
            this.activity.carListFragment.setOrgs(this.activity.carGroups);
            this.activity.carListFragment.setCarNodes(this.activity.carItemsById);
            this.activity.carListFragment.setCars(this.activity.cars);
            this.activity.carListFragment.refreshTree();
            // The other fragment is hidden only if it exists and is already attached.
            if (this.activity.selectedCarFragment != null && this.activity.selectedCarFragment.isAdded()) {
                transaction.hide(this.activity.selectedCarFragment);
            }
            transaction.show(this.activity.carListFragment);
        } else if (segmentSide == SegmentSide.RIGHT) {
            // Same create-once rule as the left side, using the selectedCarFragment field.
            if (this.activity.selectedCarFragment == null) {
                this.activity.selectedCarFragment = new AttentionListFragment();
                transaction.add(R.id.car_selection_fragment, this.activity.selectedCarFragment, "mCarOrgTreeFragment");
            }
            // setCars comes before refreshEmptyState, so the empty view reflects the current
            // selectedCars.
            this.activity.selectedCarFragment.setCars(this.activity.selectedCars);
            this.activity.selectedCarFragment.refreshEmptyState();
            if (this.activity.carListFragment != null && this.activity.carListFragment.isAdded()) {
                transaction.hide(this.activity.carListFragment);
            }
            transaction.show(this.activity.selectedCarFragment);
        }
        // If the side is neither LEFT nor RIGHT, the transaction is committed with no steps.
        transaction.commit();
    }
}
