/*
 * Toggles a followed car's selection when its row is tapped. It shades the row with one of two
 * fixed background colours and refreshes the fragment's adapter. When the hosting activity
 * implements TreeCallback, it also reports the car id and its new checked state.
 */
package cn.com.zenvifen.hyne.fragment;

import android.view.View;
import android.widget.AdapterView;

import cn.com.zenvifen.hyne.model.CarLocation;

/**
 * 关注列表项目点击
 */
class AttentionItemClickListener implements AdapterView.OnItemClickListener {
	final AttentionListFragment fragment;
	
	AttentionItemClickListener(AttentionListFragment attentionListFragment) {
		this.fragment = attentionListFragment;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		CarLocation car = fragment.attentionCars.get(position);
		// isSelected is an int flag: 0 becomes 1, and any other value becomes 0.
		car.isSelected = car.isSelected == 0 ? 1 : 0;
		if (car.isSelected == 1) {
			view.setBackgroundColor(0xFFECECEC);
		} else {
			view.setBackgroundColor(0xFFFFFFFF);
		}
		fragment.adapter.setCars(fragment.attentionCars);
		fragment.adapter.notifyDataSetChanged();
		if (fragment.getActivity() instanceof TreeCallback) {
			((TreeCallback) fragment.getActivity()).onTreeNodeChecked(car.carId,
					car.isSelected == 1);
		}
	}
	
}
