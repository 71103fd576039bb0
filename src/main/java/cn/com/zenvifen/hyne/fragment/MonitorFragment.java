/*
 * Shows cars as rotated, labelled markers on a Baidu map and falls back to the device's own
 * location when there is no car position to show. refreshTask is posted in onResume and removed in
 * onStop. Each refresh asks CarLocationPresent for locations by secret id and car ids, and the
 * presenter answers through onResult or onFault, since the fragment is its CarLocationView.
 * onResult redraws every marker each time. Only the first result after the view is created moves
 * the camera, guarded by firstLoad. The settings type "car" tracks one configured car, and any
 * other type tracks the monitored car list.
 */
package cn.com.zenvifen.hyne.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.com.zenvifen.common.DtLog;
import cn.com.zenvifen.common.activity.BaseFragment;
import cn.com.zenvifen.common.util.BitmapUtil;
import cn.com.zenvifen.hyne.MainApplication;
import cn.com.zenvifen.hyne.R;
import cn.com.zenvifen.hyne.model.CarSimpleInfo;
import cn.com.zenvifen.hyne.model.CarSimpleInfoList;
import cn.com.zenvifen.hyne.presenter.CarLocationPresent;
import cn.com.zenvifen.hyne.presenter.CarLocationView;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.utils.CoordinateConverter;

import java.util.ArrayList;

@SuppressWarnings("all")
public class MonitorFragment extends BaseFragment implements CarLocationView {
    @Bind(R.id.iv_list) ImageView ivList;
    @Bind(R.id.ib_road_condition) ImageButton ibRoadCondition;
    @Bind(R.id.ib_satellite) ImageButton ibSatellite;

    /**
     * Looked up by id in initView rather than through ButterKnife. mapView and baiduMap are the
     * map that every marker and camera call goes to.
     */
    MapView mapView;
    BaiduMap baiduMap;
    LocationClient locationClient;
    private MyLocationListener locationListener = new MyLocationListener(this);
    private CarLocationPresent presenter;

    /**
     * Markers drawn by the latest onResult, kept so the next result can remove them from the map
     * before drawing new ones.
     */
    private ArrayList<Marker> markers = new ArrayList<>();
    private RoutePlanSearch routePlanSearch;
    /**
     * Cars in the latest result with a usable position and without one. Both are reset at the
     * start of each onResult.
     */
    private int validCount;
    private int invalidCount;
    LatLngBounds.Builder boundsBuilder;
    LatLng centerPoint;      //中心点
    /**
     * Set to true in initView and to false by the first onResult, so the camera is positioned only
     * once per created view.
     */
    Boolean firstLoad;
    Handler handler = new Handler();
    /**
     * Posted on handler from onResume and removed in onStop.
     */
    Runnable refreshTask = new MonitorRefreshRunnable(this);

    /**
     * Renders car_marker_normal into a bitmap: a status-coloured car image rotated to the car's
     * heading, above a coloured label with plate and speed.
     */
    private Bitmap createMarkerBitmap(CarSimpleInfo car) {
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View layout = inflater.inflate(R.layout.car_marker_normal, null, false);
        ImageView imgMarker = (ImageView) layout.findViewById(R.id.img_car);
        TextView tvCarNo = (TextView) layout.findViewById(R.id.tv_car_no);
        Matrix matrix = new Matrix();
        int color;
        Bitmap bitmap;
        // Status 1 gives green and 3 gives yellow. Every other value, including 0 and 2, falls to
        // red with the offline colour.
        switch (car.carStatus) {
            case 1://Online
                bitmap = ((BitmapDrawable) getResources().getDrawable(R.drawable.marker_green)).getBitmap();
                color = getResources().getColor(R.color.colorCarOnline);
                break;
            case 3://Working
                bitmap = ((BitmapDrawable) getResources().getDrawable(R.drawable.marker_yellow)).getBitmap();
                color = getResources().getColor(R.color.colorCarWorking);
                break;
            default:   //Offline
                bitmap = ((BitmapDrawable) getResources().getDrawable(R.drawable.marker_red)).getBitmap();
                color = getResources().getColor(R.color.colorCarOffline);
        }
        // Matrix.setRotate takes degrees, so a dir of 90 turns the icon a quarter turn clockwise.
        // createBitmap with filter true smooths the rotated image.
        matrix.setRotate(car.dir);
        imgMarker.setImageBitmap(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true));
        tvCarNo.setBackgroundColor(color);

        // For example, car "A123" at speed 40 gets the label "A123(40km/h)".
        tvCarNo.setText(car.carNo + "(" + car.speed + "km/h)");

        // The whole inflated layout, image and label together, becomes the marker icon through
        // BitmapUtil.captureView.
        return BitmapUtil.captureView(layout);
    }

    final void refreshCarsLocation() {
        // Does nothing while the fragment is hidden.
        if (!isHidden()) {
            Log.e("RefreshCarsLocation", "start");
            // Passes only when both the GPS and network providers are off. The warning toast does
            // not stop the refresh.
            if (!isGpsEnabled(getActivity())) {
                DtLog.showLongToast(getActivity(), "请开启GPS或AGPS定位");
            }
            // Car mode sends just the configured car id. Any other type sends the monitored ids
            // and starts device positioning when loadCarLocation returns false.
            if (MainApplication.getSettings().getType().equals("car")) {
                presenter.loadCarLocation(MainApplication.getSettings().getSecretId(),
                        String.valueOf(MainApplication.getSettings().getCarId()));
            } else {
                if (!presenter.loadCarLocation(MainApplication.getSettings().getSecretId(),
                        MainApplication.getSettings().getMonitorCarIds())) {
                    startLocation();
                }
            }
        }
    }

    private void moveMapTo(double latitude, double longitude) {
        LatLng latLng = new LatLng(latitude, longitude);
        // The zoom is applied at once and only the move to the new centre is animated.
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.zoomTo(13);
        baiduMap.setMapStatus(mapStatusUpdate);
        mapStatusUpdate = MapStatusUpdateFactory.newLatLng(latLng);
        baiduMap.animateMapStatus(mapStatusUpdate);
    }

    /**
     * Returns true when either provider is on, so network-only positioning also counts as enabled.
     */
    public static final boolean isGpsEnabled(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean isGpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        // For example, GPS off and network on gives true.
        return isGpsEnabled || isNetworkEnabled;
    }

    private void startLocation() {
        // The client is built and configured only on the first call. Later calls reuse it and just
        // start it and ask for a location again.
        if (locationClient == null) {
            baiduMap.setMyLocationEnabled(true);
            locationClient = new LocationClient(getActivity());
            locationClient.registerLocationListener(locationListener);
            LocationClientOption option = new LocationClientOption();
            option.setOpenGps(true); // 打开gps
            option.setCoorType("bd09ll"); // 百度经纬度坐标系 ：bd09 / 百度墨卡托坐标系 ：bd09mc
            // Asks for a location update every 100 ms. Results go to locationListener in the
            // bd09ll coordinate system set above.
            option.setScanSpan(100);
            locationClient.setLocOption(option);
        }
        // Runs on every call, including the first, so a client built earlier is restarted.
        locationClient.start();
        locationClient.requestLocation();
    }

    @Override
    public void onResult(CarSimpleInfoList simpleCarLocations) {
        Log.e("goNext", "start");
        // Removes the previous markers from the map before the list is cleared. Clearing the list
        // alone would leave them drawn.
        for (int i = 0; i < markers.size(); i++) {
            markers.get(i).remove();
        }
        markers.clear();
        Log.e("goNext-clear", "end");
        // A fresh builder per result keeps the bounds from including cars of earlier results.
        boundsBuilder = new LatLngBounds.Builder();
        invalidCount = 0;
        validCount = 0;
        // Incoming coordinates are treated as GPS and converted to Baidu map coordinates. One
        // converter is reused by setting a new coord before each convert.
        CoordinateConverter converter = new CoordinateConverter();
        converter.from(CoordinateConverter.CoordType.GPS);
        Log.e("goNext-for", "start");
        for (CarSimpleInfo car : simpleCarLocations.list) {

            // A latitude or longitude of exactly 0 marks a car with no position. It gets no marker
            // and is counted as invalid.
            if (car.lt != 0 && car.lg != 0) {

                converter.coord(new LatLng(car.lt, car.lg));
                LatLng point = converter.convert();

                Bitmap carMarker = createMarkerBitmap(car);
                BitmapDescriptor marker = BitmapDescriptorFactory.fromBitmap(carMarker);
                MarkerOptions markerOptions = new MarkerOptions()
                        .position(point)
                        .icon(marker)
                        .anchor(0.5f, 0.5f)
                        .zIndex(5);
                Marker addedMarker = (Marker) baiduMap.addOverlay(markerOptions);
                markers.add(addedMarker);
                // The car is stored as a Parcelable under "info" in the marker's extra info, so it
                // can be read back from the marker later.
                Bundle bundle = new Bundle();
                bundle.putParcelable("info", car);
                addedMarker.setExtraInfo(bundle);
                // Only drawn cars widen the bounds. For example, 5 cars with 2 zeroed positions
                // give validCount 3, invalidCount 2, and bounds around the 3 drawn points.
                boundsBuilder.include(point);
                validCount++;
            } else {
                invalidCount++;
            }
        }
        Log.e("goNext-for", "end");
        // firstLoad is cleared first, so every later refresh redraws markers without moving the
        // camera.
        if (firstLoad) {
            firstLoad = false;
            if (MainApplication.getSettings().getType().equals("user")) {
                if (validCount > 0) {
                    Log.e("goNext-setMapStatus", "start");
                    // Fits the camera to the bounds of the drawn cars. Building the bounds is
                    // reached only when at least one point was included.
                    MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLngBounds(boundsBuilder.build());
                    baiduMap.setMapStatus(mapStatusUpdate);
                    // With one car the bounds have no extent, so the fixed zoom of 13 replaces the
                    // fitted one.
                    if (validCount == 1) {
                        mapStatusUpdate = MapStatusUpdateFactory.zoomTo(13);
                        baiduMap.setMapStatus(mapStatusUpdate);
                    }
                    Log.e("goNext-setMapStatus", "end");
                } else {
                    // No car had a position, so the map falls back to the device's own location.
                    startLocation();
                }
            }
            if (MainApplication.getSettings().getType().equals("car")) {
                // Car mode looks only at the first entry of the list. An empty list leaves the
                // camera untouched.
                if (simpleCarLocations.list.size() > 0) {
                    CarSimpleInfo car = simpleCarLocations.list.get(0);
                    // Status 0 starts device positioning and shows a toast saying the car has
                    // never been online. Any other status centres the map on the car's converted
                    // position.
                    if (car.carStatus == 0) {
                        startLocation();
                        Toast.makeText(getActivity(),
                                car.carNo + "从未上线",
                                Toast.LENGTH_SHORT).show();
                    } else {
                        converter.coord(new LatLng(car.lt, car.lg));
                        LatLng point = converter.convert();
                        //Move map to car.
                        moveMapTo(point.latitude, point.longitude);
                    }
                }
            }
            if (MainApplication.getSettings().getType().equals("user")) {
                // In user mode, a toast reports how many cars had no position, for example "2"
                // followed by the never-online text.
                if (invalidCount > 0) {
                    Toast.makeText(getActivity(),
                            invalidCount + "辆车从未上线",
                            Toast.LENGTH_SHORT).show();
                }
            }
        }
        Log.e("goNext", "end");
    }

    @Override
    public void onFault(String reason) {
        // The presenter's failure reason is shown to the user as it is.
        DtLog.showLongToast(getActivity(), reason);
    }

    @Override
    protected void initVariables() {
        locationClient = null;
        // The presenter gets this fragment as its view, so results come back into onResult and
        // onFault.
        presenter = new CarLocationPresent(this);
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.fragment_monitor, container, false);
        // ButterKnife then fills ivList, ibRoadCondition and ibSatellite from the same content
        // view.
        mapView = (MapView) contentView.findViewById(R.id.bmv_car_location);
        ButterKnife.bind(this, contentView);
        invalidCount = 0;
        validCount = 0;
        // The car list button is only offered when monitoring several cars. Car mode hides it.
        if (MainApplication.getSettings().getType().equals("car")) {
            ivList.setVisibility(View.GONE);
        } else {
            ivList.setVisibility(View.VISIBLE);
        }
        firstLoad = true;

        mapView.showZoomControls(false);
        mapView.showScaleControl(false);
        baiduMap = mapView.getMap();

        // Each click listener gets the fragment, so they can act on its map and fields.
        ivList.setOnClickListener(new CarSelectionClickListener(this));
        ibRoadCondition.setOnClickListener(new TrafficToggleListener(this));
        ibSatellite.setOnClickListener(new MapTypeToggleListener(this));
        baiduMap.setOnMarkerClickListener(new MarkerClickListener(this));
        return contentView;
    }

    @Override
    protected void loadData() {
        // Only logs. Car data arrives through refreshTask and onResult.
        Log.e("loadData", "start");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Log.e("onCreate", "start");
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        Log.e("onDestroy", "start");
        super.onDestroy();
        // Stops any running location client and drops it, so a later startLocation would build and
        // configure a new one.
        if (locationClient != null) {
            locationClient.stop();
        }
        locationClient = null;
        baiduMap.setMyLocationEnabled(false);
        // MapView must be destroyed along with the fragment. mapView is then nulled, and onPause
        // and onResume check for null before using it.
        if (mapView != null) {
            mapView.onDestroy();
        }
        mapView = null;
        if (routePlanSearch != null) {
            routePlanSearch.destroy();
        }
        routePlanSearch = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        DtLog.info("MonitorFragment", "onDestroyView");
        // The presenter is cancelled before unbind clears the bound view fields.
        presenter.cancel();
        ButterKnife.unbind(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mapView != null) {
            // Forwards the pause to MapView, which needs its host's pause and resume calls.
            mapView.onPause();
        }
    }

    @Override
    public void onResume() {
        Log.e("onResume", "start");
        super.onResume();
        if (mapView != null) {
            mapView.onResume();
        }
        if (!isHidden()) {
            // A delay of 0 runs the refresh on the handler's next pass instead of inside onResume.
            // Hidden fragments post nothing.
            handler.postDelayed(refreshTask, 0);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Drops any pending run of refreshTask, so no refresh is started while the fragment is
        // stopped.
        handler.removeCallbacks(refreshTask);
        Log.e("onStop", "stop");
    }
}
