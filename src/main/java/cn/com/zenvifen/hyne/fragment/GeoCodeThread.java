/*
 * Starts a reverse geocode on its own thread for the item at index. It converts the item's
 * lastlt/lastlg GPS coordinates with CoordinateConverter and asks the fragment's geoCoder for an
 * address. It then registers a GeoCodeResultListener that posts the result to the fragment's
 * handler. geoCoder is checked again before each use, and an empty items list skips the request
 * but still registers the listener.
 */
package cn.com.zenvifen.hyne.fragment;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.utils.CoordinateConverter;

/**
 * 地址更新
 * 
 */
class GeoCodeThread extends Thread {
	private int index;
	final BreakdownFragment fragment;
	
	public GeoCodeThread(BreakdownFragment fragment, int index) {
		super();
		this.fragment = fragment;
		this.index = index;
	}
	
	@Override
	public void run() {
		if (fragment.geoCoder != null) {
			CoordinateConverter converter = new CoordinateConverter();
			converter.from(CoordinateConverter.CoordType.GPS);
			if (fragment.items.size() > 0) {
				converter.coord(new LatLng(fragment.items.get(index).lastlt, fragment.items.get(index).lastlg));
				LatLng point = converter.convert();
				if (fragment.geoCoder != null) {
					synchronized (this) {
						fragment.geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(point));
					}
				}
			}
			OnGetGeoCoderResultListener listener = new GeoCodeResultListener(this);
			if (fragment.geoCoder != null) {
				fragment.geoCoder.setOnGetGeoCodeResultListener(listener);
			}
		}
	}
	
}
