/*
 * Handles the in-progress-status button: it dismisses the popup, then switches the list filter to
 * DOING_HANDLE through selectStatus.
 */
package cn.com.zenvifen.hyne.fragment;

import android.view.View;

/**
 * 处理中按钮点击
 */
class DoingHandleClickListener implements View.OnClickListener {
	final StatusPopup popup;
	
	DoingHandleClickListener(StatusPopup popup) {
		this.popup = popup;
	}
	
	@Override
	public void onClick(View v) {
		popup.getPopupWindow().dismiss();
		popup.selectStatus(BreakdownStatus.DOING_HANDLE);
	}
}
