/*
 * Background thread that looks up the address of one search record. It converts the record's GPS
 * coordinates to Baidu map coordinates, sends a reverse geocode request through the geoCoder that
 * the activity shares, and registers an AddressGeoCoderListener built on this thread to receive
 * the answer.
 */
package cn.com.zenvifen.hyne.activity;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.utils.CoordinateConverter;

class ReverseGeocodeThread extends Thread {
    final BreakdownSearchActivity activity;
    private int position;

    public ReverseGeocodeThread(BreakdownSearchActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void run() {
        CoordinateConverter converter = new CoordinateConverter();
        converter.from(CoordinateConverter.CoordType.GPS);

        // position must be a valid index into records; lastlt is passed as the latitude and lastlg
        // as the longitude.
        converter.coord(new LatLng(
                activity.records.get(position).lastlt,
                activity.records.get(position).lastlg));

        final LatLng point = converter.convert();

        activity.geoCoder.reverseGeoCode(new ReverseGeoCodeOption()
                .location(point));

        OnGetGeoCoderResultListener listener = new AddressGeoCoderListener(this);
        activity.geoCoder.setOnGetGeoCodeResultListener(listener);
    }
}
