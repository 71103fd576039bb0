/*
 * Handles the reviewed-status button: it dismisses the popup, then switches the list filter to
 * DID_REVIEW through selectStatus.
 */
package cn.com.zenvifen.hyne.fragment;

import android.view.View;

/**
 * 已审核按钮点击
 */
class DidReviewClickListener implements View.OnClickListener {
	final StatusPopup popup;
	
	DidReviewClickListener(StatusPopup popup) {
		this.popup = popup;
	}
	
	@Override
	public void onClick(View v) {
		popup.getPopupWindow().dismiss();
		popup.selectStatus(BreakdownStatus.DID_REVIEW);
	}
}
