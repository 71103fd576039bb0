/*
 * Makes the left side of a CarSegmentView selected and the right side unselected, then reports
 * LEFT to selectListener if one is set; clicking the side that is already selected does nothing.
 */
package cn.com.zenvifen.hyne.ui;

import android.view.View;

class SegmentLeftClickListener implements View.OnClickListener {
    final CarSegmentView segmentView;

    SegmentLeftClickListener(CarSegmentView segmentView) {
        this.segmentView = segmentView;
    }

    @Override
    public void onClick(View view) {
        if (!segmentView.leftView.isSelected()) {
            segmentView.leftView.setSelected(true);
            segmentView.rightView.setSelected(false);
            if(segmentView.selectListener!=null){
                segmentView.selectListener.onSegmentSelected(segmentView, SegmentSide.LEFT);
            }
        }
    }
}
