/*
 * Shows the user's followed cars in a list, switching to an empty-state view when there are none,
 * and lets the user unfollow a car. setCars copies a supplied list into attentionCars, which the
 * adapter and both item listeners share. A long press stores selectedIndex, the confirm dialog
 * calls cancelAttention, and the ReportPresent presenter answers through onResult or onFault.
 * onResult removes the car at selectedIndex, so that index must still point at the same car when
 * the reply arrives.
 */
package cn.com.zenvifen.hyne.fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.com.zenvifen.common.DtLog;
import cn.com.zenvifen.hyne.MainApplication;
import cn.com.zenvifen.hyne.R;
import cn.com.zenvifen.hyne.adapter.CarSelectAdapter;
import cn.com.zenvifen.hyne.model.BaseModel;
import cn.com.zenvifen.hyne.model.CarLocation;
import cn.com.zenvifen.hyne.presenter.ReportPresent;
import cn.com.zenvifen.hyne.presenter.ReportView;

import java.util.ArrayList;

public class AttentionListFragment extends android.support.v4.app.Fragment implements ReportView {
	
	/**
	 * Package-visible so the item listeners can rebind and refresh it after changing
	 * attentionCars.
	 */
	CarSelectAdapter adapter;
	/**
	 * One list instance for the fragment's whole life; setCars refills it in place rather than
	 * replacing the reference.
	 */
	ArrayList<CarLocation> attentionCars = new ArrayList<CarLocation>();
	
	private LinearLayout contentLayout;
	private ListView listView;
	private TextView emptyView;
	
	private ProgressDialog progressDialog;
	private ReportPresent presenter;
	
	private void setupList() {
		adapter = new CarSelectAdapter(this.getActivity(), attentionCars);
		listView.setAdapter(adapter);
		refreshEmptyState();
		listView.setOnItemClickListener(new AttentionItemClickListener(this));
		listView.setOnItemLongClickListener(new AttentionItemLongClickListener(this));
	}

	/**
	 * Row of the car waiting to be unfollowed, set on long press; it is -1 until the first long
	 * press.
	 */
	int selectedIndex = -1;
	/**
	 * Sends the unfollow request for the car at selectedIndex, then shows the progress dialog that
	 * onResult or onFault hides.
	 */
	final void cancelAttention() {
		presenter.setFavCar(MainApplication.getSettings().getSecretId(), "" + attentionCars.get(selectedIndex).carId,
				String.valueOf(MainApplication.getSettings().getUserId()), "1");
		showProgress();
	}
	
	private void showProgress() {
		try {
			// A dialog already on screen is left alone, so repeated calls don't stack dialogs.
			if (progressDialog != null && progressDialog.isShowing()) {
				
			} else {
				progressDialog = ProgressDialog.show(this.getActivity(), "", "请稍候...", false);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
	
	private void hideProgress() {
		try {
			if (progressDialog != null && progressDialog.isShowing()) {
				progressDialog.dismiss();
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
	
	/**
	 * Notifies the adapter, then shows contentLayout or emptyView according to the list size.
	 * Visibility is untouched until onCreateView has found the views.
	 */
	public void refreshEmptyState() {
		if (adapter != null) {
			adapter.notifyDataSetChanged();
		}

		if (attentionCars != null && emptyView != null && contentLayout != null) {
			if (attentionCars.size() == 0) {
				contentLayout.setVisibility(View.GONE);
				emptyView.setVisibility(View.VISIBLE);
			} else {
				contentLayout.setVisibility(View.VISIBLE);
				emptyView.setVisibility(View.GONE);
			}
		}
	}
	
	@Override
	public void onResult(BaseModel data) {
		hideProgress();
		DtLog.showLongToast(getActivity(), "取消关注成功");
		
		// The car is read before it is removed so its id is still available for the TreeCallback.
		CarLocation car = attentionCars.get(selectedIndex);
		if (getActivity() instanceof TreeCallback) {
			((TreeCallback) getActivity()).onTreeNodeSelected(car.carId);
		}
		attentionCars.remove(selectedIndex);

		adapter.setCars(attentionCars);
		adapter.notifyDataSetChanged();
	}
	
	/**
	 * Does not notify the adapter; call refreshEmptyState afterwards to redraw the list.
	 */
	public void setCars(ArrayList<CarLocation> cars) {
		attentionCars.clear();
		attentionCars.addAll(cars);
	}
	
	@Override
	public void onFault(String message) {
		hideProgress();
		DtLog.showLongToast(getActivity(), message);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, 
			ViewGroup container, Bundle savedInstanceState) {
		View root = inflater.inflate(R.layout.fragment_attention_list, container, false);
		listView = (ListView) root.findViewById(R.id.listView);
		emptyView = (TextView) root.findViewById(R.id.empty_view);
		contentLayout = (LinearLayout) root.findViewById(R.id.content_layout);
		// The presenter exists before setupList attaches the listeners that lead to
		// cancelAttention.
		presenter = new ReportPresent(this);
		setupList();
		return root;
	}
}
