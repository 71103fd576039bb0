/*
 * Handles a tap on the popup's all-statuses button: it closes the popup, then applies the ALL
 * filter through StatusPopup.selectStatus.
 */
package cn.com.zenvifen.hyne.fragment;

import android.view.View;

class AllStatusClickListener implements View.OnClickListener {
	final StatusPopup popup;
	
	AllStatusClickListener(StatusPopup popup) {
		this.popup = popup;
	}
	
	@Override
	public void onClick(View v) {
		popup.getPopupWindow().dismiss();
		popup.selectStatus(BreakdownStatus.ALL);
	}
	
}
