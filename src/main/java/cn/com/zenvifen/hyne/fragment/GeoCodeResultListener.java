/*
 * Receives reverse geocoding replies for GeoCodeThread and passes each resolved address to the
 * fragment's handler as a Message carrying an "Address" string. Forward geocode results are
 * ignored. A reply is dropped when the fragment's geoCoder is null, the search reports an error,
 * or the static BreakdownFragment.stopped flag is set.
 */
package cn.com.zenvifen.hyne.fragment;

import android.os.Bundle;
import android.os.Message;

import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;

/**
 * 如果有地址要求更新, 则设置监听器以获取更新后的地址
 * 
 */
class GeoCodeResultListener implements OnGetGeoCoderResultListener {
	final GeoCodeThread thread;
	
	GeoCodeResultListener(GeoCodeThread thread) {
		this.thread = thread;
	}
	
	@Override
	public void onGetGeoCodeResult(GeoCodeResult result) {
		if (result != null && result.error != SearchResult.ERRORNO.NO_ERROR) {

		}
	}
	
	@Override
	public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
		if (thread.fragment.geoCoder != null && result != null && result.error == SearchResult.ERRORNO.NO_ERROR) {
			Message message = new Message();
			// With 3 items, addressIndex 0 or 1 gives what 1 (more to resolve) and addressIndex 2 gives
			// what 2 (last item).
			if (thread.fragment.addressIndex < thread.fragment.items.size() - 1) {
				message.what = 1;
			} else {
				message.what = 2;
			}
			Bundle data = new Bundle();
			data.putString("Address", result.getAddress());
			message.setData(data);
			// StatusPopup.selectStatus sets this flag when the filter changes, so addresses for
			// the previous list are not delivered.
			if (!BreakdownFragment.stopped) {
				thread.fragment.handler.sendMessage(message);
			}
		}
	}

}
