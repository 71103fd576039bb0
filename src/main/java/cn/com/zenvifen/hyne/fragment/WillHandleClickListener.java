/*
 * Handles the pending-status button: it dismisses the popup, then switches the list filter to
 * WILL_HANDLE through selectStatus.
 */
package cn.com.zenvifen.hyne.fragment;

import android.view.View;

/**
 * 待处理按钮点击
 * 
 */
class WillHandleClickListener implements View.OnClickListener {
	final StatusPopup popup;
	
	WillHandleClickListener(StatusPopup popup) {
		this.popup = popup;
	}
	
	@Override
	public void onClick(View v) {
		popup.getPopupWindow().dismiss();
		popup.selectStatus(BreakdownStatus.WILL_HANDLE);
	}
}
