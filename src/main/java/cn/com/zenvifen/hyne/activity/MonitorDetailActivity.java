/*
 * Shows one vehicle's realtime state: a Baidu map whose location icon is a rotated,
 * status-coloured vehicle marker, plus reported time, a reverse-geocoded address, battery and
 * motor readings, driver contact and a fault list. initVariables reads carId from the intent and
 * builds the presenters and adapter, which initView needs, so it must run first. initView binds
 * the views, shows the loading view, asks AddressPresent for the car detail and sets up the map
 * and location client. The answer arrives at onResult(CarRealtimeData) or onRealtimeFault. For
 * users whose type is not "car", the menu loads the follow state through ProfilePresent, toggles
 * it locally and sends it through ReportPresent on back press.
 */
package cn.com.zenvifen.hyne.activity;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.com.zenvifen.common.DtLog;
import cn.com.zenvifen.common.util.BitmapUtil;
import cn.com.zenvifen.hyne.MainApplication;
import cn.com.zenvifen.hyne.R;
import cn.com.zenvifen.hyne.adapter.FailureRecordAdapter;
import cn.com.zenvifen.hyne.model.BaseModel;
import cn.com.zenvifen.hyne.model.CarRealtimeData;
import cn.com.zenvifen.hyne.model.FailureItem;
import cn.com.zenvifen.hyne.model.StateInfo;
import cn.com.zenvifen.hyne.presenter.AddressPresent;
import cn.com.zenvifen.hyne.presenter.AddressView;
import cn.com.zenvifen.hyne.presenter.ProfilePresent;
import cn.com.zenvifen.hyne.presenter.ProfileView;
import cn.com.zenvifen.hyne.presenter.ReportPresent;
import cn.com.zenvifen.hyne.presenter.ReportView;
import cn.com.zenvifen.hyne.ui.DefaultActionbar;
import cn.com.zenvifen.hyne.ui.NoScrollListView;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.utils.CoordinateConverter;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;

public class MonitorDetailActivity extends ToolbarBaseActivity implements AddressView, ReportView, ProfileView {
    @Bind(R.id.normalActionbar)
    DefaultActionbar normalActionbar;

    //地图
    @Bind(R.id.bmapView)
    MapView bmapView;
    /**
     * Taken from bmapView in initView; onDestroy still uses it after bmapView is nulled.
     */
    BaiduMap map;
    /**
     * Copied from carRealtimeData.dir in onResult; the same angle rotates the marker bitmap.
     */
    private int direction;
    LocationClient locationClient;
    private MyLocationListener locationListener = new MyLocationListener(this);
    /**
     * Set in onResult to the vehicle's position after GPS-to-Baidu conversion, not to the device's
     * own location.
     */
    double longitude;
    double latitude;

    GeoCoder geoCoder;
    OnGetGeoCoderResultListener geoCoderListener = new MonitorDetailGeoCoderListener(this);
    boolean mapReady;

    @Bind(R.id.reportedTime)
    TextView reportedTime;
    @Bind(R.id.tvReportedTime)
    TextView tvReportedTime;

    @Bind(R.id.location)
    TextView location;
    @Bind(R.id.tvLocation)
    TextView tvLocation;

    //车辆信息/故障信息
    @Bind(R.id.rbVehicleInformation)
    RadioButton rbVehicleInformation;
    @Bind(R.id.rbFaultMessage)
    RadioButton rbFaultMessage;

    @Bind(R.id.tvVin)
    TextView tvVin;
    @Bind(R.id.tvCompanyName)
    TextView tvCompanyName;
    @Bind(R.id.tvTerId)
    TextView tvTerId;
    @Bind(R.id.tvMileage)
    TextView tvMileage;
    @Bind(R.id.tvSoc)
    TextView tvSoc;
    @Bind(R.id.tvTotalCurrent)
    TextView tvTotalCurrent;
    @Bind(R.id.tvTotalVoltage)
    TextView tvTotalVoltage;
    @Bind(R.id.tvDriveMotorSpeed)
    TextView tvDriveMotorSpeed;
    @Bind(R.id.tvDriveMotorTemperature)
    TextView tvDriveMotorTemperature;
    @Bind(R.id.tvMotorControllerTemperature)
    TextView tvMotorControllerTemperature;
    @Bind(R.id.tvDriverPhone)
    TextView tvDriverPhone;//司机电话
    @Bind(R.id.tvUser)TextView tvUser;
    @Bind(R.id.ibPhone)
    ImageButton ibPhone;

    @Bind(R.id.llVehicleInformation)
    LinearLayout llVehicleInformation;
    @Bind(R.id.lvBreakdown)
    NoScrollListView lvBreakdown;
    @Bind(R.id.llBreakdown)
    LinearLayout llBreakdown;
    @Bind(R.id.tv_no_breakdown)
    TextView tv_no_breakdown;
    @Bind(R.id.ll_failure)
    LinearLayout ll_failure;
    private AddressPresent vehiclePresenter;
    private ProfilePresent followPresenter;
    private ReportPresent controlPresenter;
    private FailureRecordAdapter breakdownAdapter;

    @Bind(R.id.ib_location)
    ImageButton ib_location;
    @Bind(R.id.ib_instrument)
    ImageButton ib_instrument;
    @Bind(R.id.scrollView)
    ScrollView scrollView;

    /**
     * Read from the "carId" intent extra; every presenter call in this class passes it as the car
     * to act on.
     */
    String carId;
    /**
     * The same list instance backs breakdownAdapter, so filling it and calling
     * notifyDataSetChanged is enough to refresh the fault list.
     */
    ArrayList<FailureItem> failureList;
    /**
     * Null until onCreateOptionsMenu runs; onBackPressed and onResult(StateInfo) rely on it being
     * set.
     */
    private MenuItem followMenuItem;
    private String carNo;
    /**
     * Set only when a non-empty driver phone arrives; otherwise they keep their previous values,
     * null at first.
     */
    String driverName,driverPhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initVariables() {
        vehiclePresenter = new AddressPresent(this);
        controlPresenter = new ReportPresent(this);
        failureList = new ArrayList<>();
        breakdownAdapter = new FailureRecordAdapter(this, failureList);
        // A missing extra leaves carId null, and that null is passed to every request.
        carId=getIntent().getStringExtra("carId");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_monitor_detail);
        ButterKnife.bind(this);
        setupToolbar(normalActionbar);
        // The loading view stays until onResult(CarRealtimeData) or onRealtimeFault hides it.
        showLoading();
        // Runs on every creation; the views are filled only when the presenter calls back.
        vehiclePresenter.loadCarDetail(MainApplication.getSettings().getSecretId(), carId);

        lvBreakdown.setAdapter(breakdownAdapter);
        // Item clicks on the fault list are passed to BreakdownItemClickListener, which is given
        // this activity.
        lvBreakdown.setOnItemClickListener(new BreakdownItemClickListener(this));

        rbVehicleInformation.setOnClickListener(new ShowVehicleInfoClickListener(this));
        rbFaultMessage.setOnClickListener(new ShowBreakdownClickListener(this));
        ibPhone.setOnClickListener(new CallServiceClickListener(this));

        //地图初始化
        mapReady = true;//地图初始化完毕

        bmapView.showZoomControls(false);// 不显示缩放控件
        bmapView.showScaleControl(false);//不显示比例尺控件
        //获取地图控制器
        map = bmapView.getMap();
        map.setTrafficEnabled(true);  //开启实时路况图层

        //设置地图缩放级别
        MapStatusUpdate mapZoom = MapStatusUpdateFactory.zoomTo(13.0f);
        map.setMapStatus(mapZoom);

        //显示“精度圈”与“我的位置”
        map.setMyLocationEnabled(true);
        //构造客户端，监听定位
        locationClient = new LocationClient(this);
        // The listener must be registered before start so that it receives the first fix.
        locationClient.registerLocationListener(locationListener);
        //定位参数设置
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        // bd09ll is the same coordinate system that CoordinateConverter produces in onResult, so
        // device fixes and vehicle positions can be compared directly.
        option.setCoorType("bd09ll");
        // A 1000 ms scan span asks for a fix every second while the client runs; requestLocation
        // below asks for one right away.
        option.setScanSpan(1000);
        locationClient.setLocOption(option);
        locationClient.start();
        locationClient.requestLocation();
        ib_location.setOnClickListener(new LocateVehicleClickListener(this));

        ib_instrument.setOnClickListener(new OpenInstrumentClickListener(this));
        // The touch listener is attached to the map view's first child rather than to the MapView
        // itself.
        bmapView.getChildAt(0).setOnTouchListener(new MonitorDetailScrollTouchListener(this));

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if(!MainApplication.getSettings().getType().equals("car")) {
            if (followMenuItem.isChecked()) {
                controlPresenter.setFavCar(MainApplication.getSettings().getSecretId(), carId, String.valueOf(MainApplication.getSettings().getUserId()), "0");
            } else {
                controlPresenter.setFavCar(MainApplication.getSettings().getSecretId(), carId, String.valueOf(MainApplication.getSettings().getUserId()), "1");
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.monitor_detail_toolbar_menu, menu);
        followMenuItem = menu.findItem(R.id.action_follow);
        // A "car" user gets no follow item and no follow-state request, so for that type
        // onResult(StateInfo) is never triggered from here.
        if (MainApplication.getSettings().getType().equals("car")) {
            followMenuItem.setVisible(false);
        } else {
            followMenuItem.setVisible(true);
            followMenuItem.setCheckable(true);
            followPresenter = new ProfilePresent(this);
            // The reply comes back through onResult(StateInfo), which sets the item's check mark
            // and icon.
            followPresenter.checkFavCar(MainApplication.getSettings().getSecretId(), carId);
        }
        return true;
    }


    @Override
    public void onDestroy() {
        // 停止定位
        locationClient.stop();
        // geoCoder stays null unless onResult(CarRealtimeData) has run, for example when loading
        // failed.
        if (geoCoder != null) {
            geoCoder.destroy();
        }
        map.setMyLocationEnabled(false);
        if (bmapView != null) {
            bmapView.onDestroy();
        }
        bmapView = null;
        super.onDestroy();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        boolean isSuccess = true;
        if (id == R.id.action_follow) {
            item.setChecked(!item.isChecked());
            if (item.isChecked()) {
                followMenuItem.setIcon(R.drawable.icon_followed);
                DtLog.showLongToast(this, "关注成功");
            } else {
                followMenuItem.setIcon(R.drawable.icon_follow);
                DtLog.showLongToast(this, "取消成功");
            }
        } else {
            isSuccess = super.onOptionsItemSelected(item);
        }

        return isSuccess;
    }

    @Override
    public void onPause() {
        if (bmapView != null) {
            bmapView.onPause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        if (bmapView != null) {
            bmapView.onResume();
        }
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * 格式化数据
     *
     * @param pattern “#.00”格式化成保留两位小数
     */
    private String formatValue(String value, String pattern) {
        if (value == null || value.equals("") || value.equals("--")) {
            value = "--";
        } else if (pattern != null) {
            try {
                double dValue = Double.valueOf(value);
                NumberFormat format = NumberFormat.getInstance();
                DecimalFormat df = (DecimalFormat) format; // 将格式转换为Decimal Format格式
                df.applyPattern(pattern);
                value = df.format(dValue) + "";
            } catch (NumberFormatException e) {
                Log.e("InstrumentActivity:", "数据格式化出错: " + value);
                value = "";
            }
        }
        return value;
    }

    /**
     * 生成按车辆状态着色、按方向旋转的车辆标记图
     */

    private Bitmap createCarMarker(CarRealtimeData carRealtimeData) {
        // Inflated with a null root, so the view has no parent and exists only to be captured as a
        // bitmap.
        View viewCar = LayoutInflater.from(this).inflate(R.layout.marker_vehicle_monitor, null, false);
        ImageView imageView = (ImageView) viewCar.findViewById(R.id.imageView);
        TextView textView = (TextView) viewCar.findViewById(R.id.textView);
        Bitmap oBitmap = null;
        int backgroundColor = 0;
        switch (carRealtimeData.carStatus) {
            case 1:
                oBitmap = ((BitmapDrawable) getResources().getDrawable(R.drawable.icon_marker_green)).getBitmap();
                backgroundColor = getResources().getColor(R.color.marker_car_green);
                break;
            default:
                oBitmap = ((BitmapDrawable) getResources().getDrawable(R.drawable.icon_marker_gray)).getBitmap();
                backgroundColor = getResources().getColor(R.color.marker_car_gray);
                break;
            case 3:
                oBitmap = ((BitmapDrawable) getResources().getDrawable(R.drawable.icon_marker_red)).getBitmap();
                backgroundColor = getResources().getColor(R.color.marker_car_red);
                break;
        }
        Matrix matrix = new Matrix();
        matrix.setRotate(carRealtimeData.dir);
        // Passing the matrix makes createBitmap return a rotated copy. For angles that are not
        // multiples of 90 degrees the result is larger than the source, to fit the corners.
        Bitmap rotateBitmap = Bitmap.createBitmap(oBitmap, 0, 0, oBitmap.getWidth(), oBitmap.getHeight(), matrix, true);
        imageView.setImageBitmap(rotateBitmap);
        textView.setBackgroundColor(backgroundColor);
        textView.setText(carRealtimeData.carNo + "(" + carRealtimeData.speed + "km/h)");
        textView.setTextSize(8);
        // The whole inflated view, icon and label together, becomes the bitmap that is returned.
        return BitmapUtil.captureView(viewCar);
    }

    @Override
    public void onResult(BaseModel baseModel) {

    }

    @Override
    public void onResult(CarRealtimeData carRealtimeData) {
        hideLoading();
        tvReportedTime.setText(formatValue(carRealtimeData.time, null));
        //获取地理编码器实例
        geoCoder = GeoCoder.newInstance();
        //设置地理编码查询监听者
        geoCoder.setOnGetGeoCodeResultListener(geoCoderListener);
        CoordinateConverter converter = new CoordinateConverter();
        // The record's lt/lg are treated as raw GPS coordinates and converted to Baidu coordinates
        // before geocoding and storing.
        converter.from(CoordinateConverter.CoordType.GPS);
        // 待转换的GPS坐标
        converter.coord(new LatLng(carRealtimeData.lt, carRealtimeData.lg));
        LatLng desLatLng = converter.convert();//得到Baidu制式经纬度
        // The address comes back later through geoCoderListener, not from this call.
        geoCoder.reverseGeoCode(new ReverseGeoCodeOption()
                .location(desLatLng));//通过地理编码查询获得地址信息

        tvVin.setText(formatValue(carRealtimeData.vin, null));
        tvCompanyName.setText(formatValue(carRealtimeData.companyName, null));
        tvTerId.setText(formatValue(carRealtimeData.terId, null));
        // Negative mileage shows as "--", as do null, "" and "--". For example, day "-1" with total
        // "1200" gives "--/1200km".
        String dayMileage = !formatValue(carRealtimeData.dayMileage, null).equals("--") && Double.parseDouble(carRealtimeData.dayMileage) >= 0 ? carRealtimeData.dayMileage : "--";
        String totalMileage = !formatValue(carRealtimeData.totalMileage, null).equals("--") && Double.parseDouble(carRealtimeData.totalMileage) >= 0 ? carRealtimeData.totalMileage : "--";
        tvMileage.setText(dayMileage + "/" + totalMileage + "km");
        tvSoc.setText(formatValue(carRealtimeData.soc, null) + "%");
        tvTotalCurrent.setText(formatValue(carRealtimeData.totalCurrent, null) + "A");
        tvTotalVoltage.setText(formatValue(carRealtimeData.totalVoltage, null) + "V");
        tvDriveMotorSpeed.setText(formatValue(carRealtimeData.driveMotorSpeed, null) + "rpm");
        tvDriveMotorTemperature.setText(formatValue(carRealtimeData.driveMotorTemperature, null) + "℃");
        tvMotorControllerTemperature.setText(formatValue(carRealtimeData.motorControllerTemperature, null) + "℃");

        // With no driver phone the call button is hidden, but the stored driverPhone and
        // driverName keep their old values.
        if (carRealtimeData.driverPhone.isEmpty()) {
            tvUser.setText("--(--)");
            ibPhone.setVisibility(View.INVISIBLE);
        } else {
            tvUser.setText(carRealtimeData.driverPhone + "(" + carRealtimeData.driverName + ")");
            driverPhone=carRealtimeData.driverPhone;
            driverName=carRealtimeData.driverName;
        }


        // An empty fault list shows the "no fault" text instead of the list section.
        if (carRealtimeData.failureList.size() <= 0) {
            tv_no_breakdown.setVisibility(View.VISIBLE);
            ll_failure.setVisibility(View.GONE);
        } else {
            // addAll appends to the existing list and does not clear it first.
            this.failureList.addAll(carRealtimeData.failureList);
            tv_no_breakdown.setVisibility(View.GONE);
            ll_failure.setVisibility(View.VISIBLE);
        }
        breakdownAdapter.notifyDataSetChanged();

        //设置图标
        longitude=desLatLng.longitude;
        latitude=desLatLng.latitude;
        direction=carRealtimeData.dir;
        BitmapDescriptor mCurrentMarker = BitmapDescriptorFactory.fromBitmap(createCarMarker(carRealtimeData));
        // NORMAL mode with direction enabled shows the custom vehicle bitmap as the location icon;
        // the position of that layer is set elsewhere.
        MyLocationConfiguration config = new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL, true, mCurrentMarker);
        map.setMyLocationConfigeration(config);
        carNo=carRealtimeData.carNo;
        // The title stays at its default until this first successful result.
        normalActionbar.setTitle(carNo);
    }

    @Override
    public void onRealtimeFault(String msg) {
        hideLoading();
        DtLog.showLongToast(MonitorDetailActivity.this, msg);
    }

    @Override
    public void onResult(StateInfo stateInfo) {
        // Only a state of 1 counts as followed; any other value resets the item to unfollowed.
        if (stateInfo.state == 1) {
            followMenuItem.setChecked(true);
            followMenuItem.setIcon(R.drawable.icon_followed);
        } else {
            followMenuItem.setChecked(false);
            followMenuItem.setIcon(R.drawable.icon_follow);
        }
    }

    @Override
    public void onFault(String msg) {

    }
}
