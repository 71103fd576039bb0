/*
 * The two sides reported to SegmentSelectListener.
 */
package cn.com.zenvifen.hyne.ui;

public enum SegmentSide {
    LEFT,
    RIGHT
}
