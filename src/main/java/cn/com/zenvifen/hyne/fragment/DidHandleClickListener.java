/*
 * Handles the handled-status button: it dismisses the popup, then switches the list filter to
 * DID_HANDLE through selectStatus.
 */
package cn.com.zenvifen.hyne.fragment;

import android.view.View;

/**
 * 处理完毕按钮点击
 */
class DidHandleClickListener implements View.OnClickListener {
	final StatusPopup popup;
	
	DidHandleClickListener(StatusPopup popup) {
		this.popup = popup;
	}
	
	@Override
	public void onClick(View v) {
		popup.getPopupWindow().dismiss();
		popup.selectStatus(BreakdownStatus.DID_HANDLE);
	}
}
