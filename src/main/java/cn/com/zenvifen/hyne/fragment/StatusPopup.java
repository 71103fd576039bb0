/*
 * Builds and drives the drop-down that chooses which breakdown status the BreakdownFragment list
 * shows. getPopupWindow inflates the window once and wires each of the five buttons to a listener
 * that dismisses it and calls selectStatus. It also sets a dismiss listener that restores the
 * title arrow. selectStatus writes the filter code, title and empty-state text into the fragment,
 * and reloads once the fragment has loaded. setButtonNumber and resetNumbers need the buttons,
 * which the constructor's call to getPopupWindow creates.
 */
package cn.com.zenvifen.hyne.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import cn.com.zenvifen.hyne.R;
import cn.com.zenvifen.hyne.data.DensityUtils;
import cn.com.zenvifen.hyne.ui.TextDotView;

class StatusPopup {

	private PopupWindow popupWindow;
	/**
	 * Size in dp; getPopupWindow converts both dimensions to pixels with DensityUtils.
	 */
	private final int popupWidth = 118;
	private final int popupHeight = 163;
	final BreakdownFragment fragment;
	
	StatusPopup(BreakdownFragment fragment) {
		this.fragment = fragment;
		getPopupWindow();
	}

	private TextDotView allButton;
	private TextDotView willHandleButton;
	private TextDotView doingHandleButton;
	private TextDotView didHandleButton;
	private TextDotView didReviewButton;
	
    final PopupWindow getPopupWindow() {

        if (null == popupWindow) {
            View contentView = LayoutInflater.from(fragment.getActivity())
                    .inflate(R.layout.popup_with_buttons_layout, null);
            // These locals shadow the dp fields and hold pixel values.
            int popupWidth = DensityUtils.dp2px(fragment.getActivity(), this.popupWidth);
            int popupHeight = DensityUtils.dp2px(fragment.getActivity(), this.popupHeight);
            popupWindow = new PopupWindow(contentView,
            		popupWidth, popupHeight, true);
            popupWindow.setTouchable(true);
            popupWindow.setBackgroundDrawable(fragment.getResources().getDrawable(R.drawable.popup_with_buttons_background));
            allButton = (TextDotView) contentView.findViewById(R.id.allButton);
            allButton.setOnClickListener(new AllStatusClickListener(this));
            willHandleButton = (TextDotView) contentView.findViewById(R.id.willHandleButton);
            willHandleButton.setOnClickListener(new WillHandleClickListener(this));
            doingHandleButton = (TextDotView) contentView.findViewById(R.id.doingHandleButton);
            doingHandleButton.setOnClickListener(new DoingHandleClickListener(this));
            didHandleButton = (TextDotView) contentView.findViewById(R.id.didHandleButton);
            didHandleButton.setOnClickListener(new DidHandleClickListener(this));
            didReviewButton = (TextDotView) contentView.findViewById(R.id.didReviewButton);
            didReviewButton.setOnClickListener(new DidReviewClickListener(this));
            popupWindow.setOnDismissListener(new PopupDismissListener(this));
        }

        return popupWindow;
    }
    
	/**
	 * state 1 to 4 matches statusFilter "1" to "4" in selectStatus; any other value changes
	 * nothing.
	 */
	final void setButtonNumber(int state, int count) {
		switch (state) {
		case 1:
			willHandleButton.setNumber(count);
			break;
		case 2:
			doingHandleButton.setNumber(count);
			break;
		case 3:
			didHandleButton.setNumber(count);
			break;
		case 4:
			this.didReviewButton.setNumber(count);
			break;
		}
	}
	
	/**
	 * 显示PopupWindow
	 * @param anchor 用于定位位置用的View
	 */
	void showPopup(View anchor) {
		fragment.mIvTitleArrow.setImageResource(R.drawable.tv_up_arrow);
		WindowManager manager = (WindowManager) fragment.getActivity().getSystemService(Context.WINDOW_SERVICE);
		// The offset is measured from the anchor's left edge, so the popup is centred on screen
		// when the anchor starts at x 0. For a 1080 px screen and a 354 px popup, xOff = 540 - 177
		// = 363.
		int xOff = (manager.getDefaultDisplay().getWidth()) / 2 - getPopupWindow().getWidth() / 2;
		getPopupWindow().showAsDropDown(anchor, xOff, 0);
	}

	/**
	 * 筛选状态选择
	 * @param status
	 */
	void selectStatus(BreakdownStatus status) {
		// Set first, so reverse geocode replies still pending for the old list are not posted;
		// GeoCodeResultListener checks this flag.
		BreakdownFragment.setStopped(true);
		switch (status) {
		case ALL:
			// The empty string means no status filter; the other cases use codes "1" to "4", which
			// match setButtonNumber's state numbers.
			fragment.statusFilter = "";
			fragment.mTvTitle.setText("全部");
			fragment.filter = status;
			fragment.tvPlaceHolder.setText("您的车辆未发生故障");
			break;
		case WILL_HANDLE:
			fragment.statusFilter = "1";
			fragment.mTvTitle.setText(R.string.will_handle);
			fragment.filter = status;
			fragment.tvPlaceHolder.setText("您暂无待处理的故障");
			break;
		case DOING_HANDLE:
			fragment.statusFilter = "2";
			fragment.mTvTitle.setText(R.string.doing_handle);
			fragment.filter = status;
			fragment.tvPlaceHolder.setText("您暂无处理中的故障");
			break;
		case DID_HANDLE:
			fragment.statusFilter = "3";
			fragment.mTvTitle.setText(R.string.did_handle);
			fragment.filter = status;
			fragment.tvPlaceHolder.setText("您暂无已处理的故障");
			break;
		case DID_REVIEW:
			fragment.statusFilter = "4";
			fragment.mTvTitle.setText(R.string.did_review);
			fragment.filter = status;
			fragment.tvPlaceHolder.setText("您暂无已审核的故障");
			break;
		}

		// Reloads only after the fragment's first load; before that, only the title, filter and
		// placeholder change.
		if (fragment.loaded) {
			fragment.loadData();
		}
	}

	/**
	 * Zeroes the four status counts; allButton's number is left untouched.
	 */
	final void resetNumbers() {
		willHandleButton.setNumber(0);
		doingHandleButton.setNumber(0);
		didHandleButton.setNumber(0);
		didReviewButton.setNumber(0);
	}
	
}
