/*
 * Whenever the status popup closes, this puts the fragment's title arrow back to the down image
 * that showPopup replaced.
 */
package cn.com.zenvifen.hyne.fragment;

import android.widget.PopupWindow;

import cn.com.zenvifen.hyne.R;

class PopupDismissListener implements PopupWindow.OnDismissListener {
	final StatusPopup popup;
	
	PopupDismissListener(StatusPopup popup) {
		this.popup = popup;
	}
	
	@Override
	public void onDismiss() {
		popup.fragment.mIvTitleArrow.setImageResource(R.drawable.tv_down_arrow);
	}
	
}
