/*
 * Makes the right side of a CarSegmentView selected and the left side unselected, then reports
 * RIGHT to selectListener if one is set; clicking the side that is already selected does nothing.
 */
package cn.com.zenvifen.hyne.ui;

import android.view.View;

class SegmentRightClickListener implements View.OnClickListener {
    final CarSegmentView segmentView;

    SegmentRightClickListener(CarSegmentView segmentView) {
        this.segmentView = segmentView;
    }

    @Override
    public void onClick(View view) {
        if (!segmentView.rightView.isSelected()) {
            segmentView.rightView.setSelected(true);
            segmentView.leftView.setSelected(false);
            if(segmentView.selectListener!=null){
                segmentView.selectListener.onSegmentSelected(segmentView,SegmentSide.RIGHT);
            }
        }
    }
}
