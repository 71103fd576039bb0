/*
 * Fills BreakdownDetailActivity's two address labels from two chained reverse-geocode results,
 * with activity.mapReady as the step flag. While mapReady is true, a result goes to tvLastAddress,
 * the flag is cleared and a second lookup starts for currentLat/currentLng. The next result then
 * finds the flag false, goes to tvNowAddress and sets the flag back to true. A null or failed
 * result shows a toast and leaves the flag unchanged. Forward geocode results are only checked for
 * errors.
 */
package cn.com.zenvifen.hyne.activity;

import android.widget.Toast;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.utils.CoordinateConverter;

class BreakdownDetailGeoCoderListener implements OnGetGeoCoderResultListener {
    final BreakdownDetailActivity activity;

    BreakdownDetailGeoCoderListener(BreakdownDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGetGeoCodeResult(GeoCodeResult result) {
        // 获取地理编码结果
        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
            Toast.makeText(activity, "抱歉，未能找到结果", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
        // 获取反向地理编码结果
        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
            Toast.makeText(activity, "抱歉，未能找到结果", Toast.LENGTH_LONG).show();
            return;
        }
        if (activity.mapReady) {
            // An empty address is shown as "--" so the label never goes blank; the same rule
            // applies to tvNowAddress below.
            if (result.getAddress().equals(""))
                activity.tvLastAddress.setText("--");
            else
                activity.tvLastAddress.setText(result.getAddress());
            activity.mapReady = false;

            // The stored position is a raw GPS fix, so it is converted into the map SDK's
            // coordinate system before the second lookup.
            CoordinateConverter converter = new CoordinateConverter();
            converter.from(CoordinateConverter.CoordType.GPS);
            converter.coord(new LatLng(activity.currentLat, activity.currentLng));
            LatLng destination = converter.convert();

            activity.geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(destination));
        } else {
            activity.mapReady = true;
            if (result.getAddress().equals(""))
                activity.tvNowAddress.setText("--");
            else
                activity.tvNowAddress.setText(result.getAddress());
        }
    }
}
