/*
 * Called by the segment click listeners with the side that has just been selected.
 */
package cn.com.zenvifen.hyne.ui;

public interface SegmentSelectListener {
    void onSegmentSelected(CarSegmentView segment, SegmentSide side);
}
