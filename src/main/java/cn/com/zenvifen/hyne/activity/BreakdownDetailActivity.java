/*
 * Shows one fault record for a vehicle and keeps it current. Ids from the launching intent drive a
 * detail request through failurePresenter. onResult(FailureDetail) then fills the text views, the
 * treatment and audit lists, the map position and marker, and starts a reverse geocode of the
 * alarm point. The detail reloads on every resume, from the refresh menu item, and through
 * refreshTask on handler. The follow state is read through carPresenter and flipped by
 * onResult(BaseModel). Permission values and the fault status together decide whether the
 * treatment and audit buttons are enabled.
 */
package cn.com.zenvifen.hyne.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.com.zenvifen.common.DtLog;
import cn.com.zenvifen.common.util.BitmapUtil;
import cn.com.zenvifen.common.util.StringUtil;
import cn.com.zenvifen.hyne.MainApplication;
import cn.com.zenvifen.hyne.R;
import cn.com.zenvifen.hyne.adapter.AnalysisAdapter;
import cn.com.zenvifen.hyne.adapter.ReviewAdapter;
import cn.com.zenvifen.hyne.model.BaseModel;
import cn.com.zenvifen.hyne.model.FailureAnalysis;
import cn.com.zenvifen.hyne.model.FailureDetail;
import cn.com.zenvifen.hyne.model.FailureReview;
import cn.com.zenvifen.hyne.model.StateInfo;
import cn.com.zenvifen.hyne.presenter.PaymentPresent;
import cn.com.zenvifen.hyne.presenter.PaymentView;
import cn.com.zenvifen.hyne.presenter.ProfilePresent;
import cn.com.zenvifen.hyne.presenter.ProfileView;
import cn.com.zenvifen.hyne.presenter.ReportPresent;
import cn.com.zenvifen.hyne.presenter.ReportView;
import cn.com.zenvifen.hyne.presenter.UpdatePresenter;
import cn.com.zenvifen.hyne.ui.DefaultActionbar;
import cn.com.zenvifen.hyne.ui.NoScrollListView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.utils.CoordinateConverter;

import java.util.ArrayList;

/**
 * The three view interfaces are served by onResult overloads that differ only in argument type,
 * plus onDetailFault and onFault for errors. Java picks the overload from the static type the
 * caller passes.
 */
public class  BreakdownDetailActivity extends ToolbarBaseActivity implements PaymentView, ReportView,ProfileView {

    private UpdatePresenter updatePresenter;

    /**
     * Read from settings in initVariables. A value of 0 or below greys out the matching button in
     * initView. onResult(FailureDetail) re-enables the audit button only when auditRight is above
     * 0.
     */
    private int processRight=0;
    private int auditRight=0;

    @Bind(R.id.bmapView)
    MapView bmapView;
    @Bind(R.id.ib_location)
    ImageButton ibLocation;
    @Bind(R.id.tv_driver_phone)
    TextView tvDriverPhone;
    @Bind(R.id.ib_phone)
    ImageButton ibPhone;


    /**
     * Created in initVariables with this activity as their view. failurePresenter sends the detail
     * request in refreshFailure, and carPresenter sends the follow check in initView.
     */
    PaymentPresent failurePresenter;
    ProfilePresent carPresenter;
    ReportPresent detailPresenter;


    @Bind(R.id.tv_follow_car)
    TextView tvFollowCar;
    @Bind(R.id.tv_failure_update_time)
    TextView tvUpdateTime;
    @Bind(R.id.tv_failure_status)
    TextView tvFailureStatus;
    @Bind(R.id.tv_failure_reappears)
    TextView tvReappears;
    @Bind(R.id.tv_first)
    TextView tvFirst;
    @Bind(R.id.tv_first_failure_time)
    TextView tvFirstTime;
    @Bind(R.id.tv_last)
    TextView tvLast;
    @Bind(R.id.tv_last_failure_time)
    TextView tvLastTime;
    @Bind(R.id.tv_car_num)
    TextView tvCarNumber;
    @Bind(R.id.tv_vin)
    TextView tvVin;
    @Bind(R.id.tv_failure_num)
    TextView tvFailureNum;
    @Bind(R.id.tv_failure_name)
    TextView tvFailureName;
    @Bind(R.id.tv_user)
    TextView tvUser;
    @Bind(R.id.tv_last_failure_location_time)
    TextView tvLastLocation;
    @Bind(R.id.tv_last_failure_address)
    TextView tvLastAddress;
    @Bind(R.id.tv_now_location_time)
    TextView tvNowLocation;
    @Bind(R.id.tv_now_address)
    TextView tvNowAddress;
    @Bind(R.id.tv_failure_statistics1)
    TextView tvFailureStatistics1;
    @Bind(R.id.tv_failure_statistics2)
    TextView tvFailureStatistics2;

    @Bind(R.id.rb_fault_treatment)
    RadioButton rbFaultTreatment;
    @Bind(R.id.rb_failure_audit)
    RadioButton rbFailureAudit;

    @Bind(R.id.tv_fault_treatment)
    TextView tvProcessingFailure;
    @Bind(R.id.tv_failure_audit)
    TextView tvAuditFailure;
    @Bind(R.id.normal_actionbar)
    DefaultActionbar normalActionbar;

    @Bind(R.id.lv_fault_treatment)
    NoScrollListView lvFaultTreatment;
    @Bind(R.id.tv_no_fault_treatment)
    TextView tvNoFaultTreatment;


    @Bind(R.id.lv_failure_audit)
    NoScrollListView lvFailureAudit;
    @Bind(R.id.tv_no_failure_audit)
    TextView tvNoFailureAudit;

    @Bind(R.id.iv_car)
    ImageView ivCar;

    @Bind(R.id.ll_car_failure)
    LinearLayout llCarFailure;

    @Bind(R.id.ll_fault_treatment)
    LinearLayout llFaultTreatment;
    @Bind(R.id.ll_failure_audit)
    LinearLayout llFailureAudit;

    @Bind(R.id.rl_history_information)
    RelativeLayout rlHistoryInformation;

    @Bind(R.id.ll_selector)
    LinearLayout llSelector;

    @Bind(R.id.rl_car_detail)
    RelativeLayout rlCarDetail;

    @Bind(R.id.scroll_view)
    ScrollView scrollView;

    /**
     * Comes from the readSt extra and defaults to 0. Nothing here changes it, so while it is 0,
     * every detail result, periodic ones included, sends the mark-as-read update again.
     */
    int readStatus;
    /**
     * True while the follow button shows the cancel text. onResult(BaseModel) flips it from
     * whatever its current value is.
     */
    boolean followed=false;
    GeoCoder geoCoder;
    BaiduMap baiduMap;
    boolean mapReady;
    String carId;
    String failureId;
    private String failureNum;
    private String levelId;
    /**
     * These are the lists handed to the adapters in initVariables. The detail result refills them
     * in place with clear and addAll, then notifies the adapters.
     */
    private ArrayList<FailureReview> auditList;
    private AnalysisAdapter processAdapter;
    private ArrayList<FailureAnalysis> processList;

    private ReviewAdapter auditAdapter;

    /**
     * Last position from the detail result. It is used unconverted for the location layer, the map
     * centre and the marker, unlike the alarm position, which is converted from GPS.
     */
    double currentLng;
    double currentLat;
    private int direction;
    String customerName;
    String customerPhone;
    String failureName;

    /**
     * Builds the marker image: it inflates layout_car with no parent, picks an icon and label
     * colour by carStatus, rotates the icon by dir, writes the label, and passes the view to
     * BitmapUtil.captureView. Status 1 gives the parking icon on green, 3 the slow icon on yellow,
     * and any other value the halt icon with the error colour.
     */
    private Bitmap createCarMarker(FailureDetail detail){
        int colorId;
        Bitmap bitmapIcon;
        View marker=LayoutInflater.from(this).inflate(R.layout.layout_car, null, false);
        ImageView ivCar=(ImageView)marker.findViewById(R.id.iv_car_marker);
        TextView tvMessage=(TextView)marker.findViewById(R.id.tv_car_msg);
        Matrix matrix=new Matrix();
        switch (detail.carStatus){
            case 1:
                bitmapIcon=((BitmapDrawable)getResources().getDrawable(R.drawable.car_parking)).getBitmap();
                colorId=getResources().getColor(R.color.green);
                break;
            case 3:
                bitmapIcon=((BitmapDrawable)getResources().getDrawable(R.drawable.car_slow)).getBitmap();
                colorId=getResources().getColor(R.color.yellow);
                break;
            default:
                bitmapIcon=((BitmapDrawable)getResources().getDrawable(R.drawable.car_halt)).getBitmap();
                colorId=getResources().getColor(R.color.error);
                break;
        }
        // setRotate takes degrees, positive meaning clockwise on screen. createBitmap returns a
        // copy sized to the rotated bounds, so with dir 90 a 40×20 icon becomes 20×40.
        matrix.setRotate(detail.dir);
        ivCar.setImageBitmap(Bitmap.createBitmap(bitmapIcon, 0, 0, bitmapIcon.getWidth(), bitmapIcon.getHeight(), matrix, true));
        tvMessage.setBackgroundColor(colorId);
        // Example: carNo C1 and speed 40 give the label C1(40km/h).
        tvMessage.setText(detail.carNo+"("+detail.speed+"km/h)");

        return  BitmapUtil.captureView(marker);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }


    /**
     * initView uses carPresenter, carId and both adapters, so this must run before it. Missing
     * extras come back null, and refreshFailure calls levelId.equals, so the launching intent has
     * to supply levelId.
     */
    @Override
    protected void initVariables() {
        processRight=MainApplication.getSettings().getProcessAuth();
        auditRight=MainApplication.getSettings().getAuditAuth();
        failurePresenter=new PaymentPresent(this);
        carPresenter=new ProfilePresent(this);
        carId=getIntent().getStringExtra("carId");
        failureId=getIntent().getStringExtra("failureId");
        failureNum=getIntent().getStringExtra("failureNum");
        levelId=getIntent().getStringExtra("levelId");
        auditList=new ArrayList<FailureReview>();
        auditAdapter=new ReviewAdapter(BreakdownDetailActivity.this,auditList);
        processList=new ArrayList<FailureAnalysis>();
        processAdapter=new AnalysisAdapter(BreakdownDetailActivity.this,processList);
        readStatus=getIntent().getIntExtra("readSt", 0);
        updatePresenter=new UpdatePresenter(new BreakdownDetailCallback(this));
        detailPresenter=new ReportPresent(this);
    }

    /**
     * No bound view field may be touched before ButterKnife.bind. After binding, this wires the
     * click listeners, attaches the adapters, sets up the map, and schedules the first
     * refreshTask.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {

        setContentView(R.layout.activity_failure_information);
        ButterKnife.bind(this);
        //初始化ToolBar
        setupToolbar(normalActionbar);
        normalActionbar.setTitle("故障详情");
        // For account type car the car summary block is hidden. The same type test later decides
        // which id the mark-as-read update sends.
        if(MainApplication.getSettings().getType().equals("car"))
            llCarFailure.setVisibility(View.GONE);
        // The follow button gets its click listener only in onResult(StateInfo), so until that
        // reply arrives a tap on it does nothing.
        carPresenter.checkFavCar(MainApplication.getSettings().getSecretId(), carId);

        rbFaultTreatment.setOnClickListener(new ShowFaultTreatmentClickListener(this));
        rbFailureAudit.setOnClickListener(new ShowAuditClickListener(this));
        rlHistoryInformation.setOnClickListener(new FaultHistoryClickListener(BreakdownDetailActivity.this));
        ivCar.setOnClickListener(new MonitorDetailClickListener(BreakdownDetailActivity.this));
        ibPhone.setOnClickListener(new CallCustomerClickListener(BreakdownDetailActivity.this));
        ibLocation.setOnClickListener(new MapCenterClickListener(BreakdownDetailActivity.this));
        lvFaultTreatment.setAdapter(processAdapter);
        lvFailureAudit.setAdapter(auditAdapter);
        mapReady=true;
        bmapView.showZoomControls(false);
        bmapView.showScaleControl(false);
        baiduMap=bmapView.getMap();
        baiduMap.setTrafficEnabled(true);

        // Zoom 13 is applied once. Later results move only the centre through newLatLng, so any
        // zoom the user chooses is kept.
        MapStatusUpdate status= MapStatusUpdateFactory.zoomTo(13.0f);
        baiduMap.setMapStatus(status);
        bmapView.getChildAt(0).setOnTouchListener(new ScrollTouchListener(BreakdownDetailActivity.this));

        // The first periodic refresh runs 30000 ms, i.e. 30 s, after setup; onPause removes it
        // again and onResume posts it anew.
        handler.postDelayed(refreshTask, 30000L);
        ivCar.setFocusable(true);
        ivCar.setFocusableInTouchMode(true);
        ivCar.requestFocus();
        ivCar.requestFocusFromTouch();

        // A disabled view does not fire its click listener, so the listeners that
        // onResult(FailureDetail) attaches stay inert while these buttons remain disabled.
        if(processRight<=0){
            tvProcessingFailure.setEnabled(false);
            tvProcessingFailure.setTextColor(Color.parseColor("#999999"));
        }
        if(auditRight<=0){
            tvAuditFailure.setEnabled(false);
            tvAuditFailure.setTextColor(Color.parseColor("#999999"));
        }
    }


    @Override
    public void onBackPressed() {
        // Returns result code 2001 with an empty intent. super is not called; finish closes the
        // screen instead.
        setResult(2001, new Intent());
        finish();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_monitor, menu);
        return true;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // geoCoder is created only by the first detail result, so it is still null if the screen
        // closes before any result arrived.
        if (geoCoder != null) {
            geoCoder.destroy();
        }

        if (bmapView != null) {
            bmapView.onDestroy();
        }
        bmapView = null;
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_refresh) {
            refreshFailure();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        if (bmapView != null) {
            bmapView.onPause();
        }
        handler.removeCallbacks(refreshTask);
        super.onPause();
    }

    @Override
    public void onResume() {
        if (bmapView != null) {
            bmapView.onResume();
        }
         // Every resume, the first one after creation included, reloads the detail; this is where
         // the first load comes from. The periodic refresh that onPause dropped starts again.
         refreshFailure();
        // removeCallbacks drops every pending post of this Runnable, including the one initView
        // made, so after the next line exactly one refresh is queued.
        handler.removeCallbacks(refreshTask);
        handler.postDelayed(refreshTask, 30000L);
        super.onResume();
    }


    /**
     * Shows the loading state and requests the detail. A levelId of 0 is sent as an empty string
     * and any other value is sent unchanged, so "0" becomes "" while "2" stays "2".
     */
    final void refreshFailure() {
        showLoading();
        if(levelId.equals("0"))
            failurePresenter.loadFaultBillDetail(MainApplication.getSettings().getSecretId(), carId, failureId, "", failureNum);
        else
            failurePresenter.loadFaultBillDetail(MainApplication.getSettings().getSecretId(), carId, failureId, levelId, failureNum);
    }
    /**
     * Built together with the activity object, before any lifecycle call, so initView, onPause and
     * onResume all find it. It posts to the thread that built the activity.
     */
    Handler handler=new Handler();

    /**
     * removeCallbacks matches by Runnable instance, so every post and removal must use this same
     * field.
     */
    Runnable refreshTask=new PeriodicRefreshTask(this);

    /**
     * A state of 1 means the car is already followed and shows the cancel text; any other value
     * shows the follow text. setOnClickListener replaces the previous listener, so repeated
     * replies do not stack listeners.
     */
    @Override
    public void onResult(StateInfo stateInfo) {
        if(stateInfo.state==1){
            tvFollowCar.setText("取消关注");
            followed=true;
        }
        else {
            tvFollowCar.setText("关注车辆");
            followed=false;

        }
        tvFollowCar.setOnClickListener(new ExecuteToggleClickListener(BreakdownDetailActivity.this));
    }

    /**
     * The content of baseModel is not read. Each reply flips followed and the label from their
     * current values; for example, followed true becomes false, the label shows the follow text,
     * and a cancel-success toast appears.
     */
    @Override
    public void onResult(BaseModel baseModel) {
        hideLoading();
        if(followed){
            tvFollowCar.setText("关注车辆");
            followed=false;
            DtLog.showLongToast(BreakdownDetailActivity.this,"取消成功");
        }
        else {
            tvFollowCar.setText("取消关注");
            followed=true;
            DtLog.showLongToast(BreakdownDetailActivity.this,"关注成功");
        }
    }

    /**
     * Fills the whole screen from one reply. failureName is read back from tvFailureName after
     * that view is set, and target is built from the current position and reused at the end for
     * the marker. Lists and map overlays are replaced on every call, while some button states
     * carry over from earlier calls.
     */
    @Override
    public void onResult(FailureDetail detail) {
        hideLoading();
        tvCarNumber.setText(detail.carNo);
        tvVin.setText(detail.vin);
        tvFailureNum.setText(detail.failureNum);
        // A non-empty level is appended in brackets: name N with level 2 shows N(2), and an empty
        // level shows just N.
        if(detail.failureLevel.length()>0)
            tvFailureName.setText(detail.failureName+"("+detail.failureLevel+")");
        else
            tvFailureName.setText(detail.failureName);
        // Because failureName is taken from the shown text, it includes the bracketed level when
        // there is one.
        failureName=tvFailureName.getText().toString();
        tvUpdateTime.setText("更新时间："+detail.updateTime);
        tvFirstTime.setText(detail.faultTime);
        tvLastTime.setText(detail.recentlyFTime);
        // Without a customer phone the text is "--(--)" and the call button goes INVISIBLE, which
        // keeps its layout space, until a later result has a phone again. customerPhone and
        // customerName then keep their earlier values.
        if(detail.customerPhone.isEmpty()) {
            tvUser.setText("--(--)");
            ibPhone.setVisibility(View.INVISIBLE);
        }
        else {
            tvUser.setText(detail.customerPhone+"("+detail.customerName+")");
            ibPhone.setVisibility(View.VISIBLE);
         customerPhone=detail.customerPhone;
            customerName=detail.customerName;
        }
       // LatLng takes latitude first, so currentLat comes first both here and in target.
       currentLng=detail.currentlg;
        currentLat=detail.currentlt;
        direction=detail.dir;

        MyLocationData locData = new MyLocationData.Builder().direction(direction)
                .latitude(currentLat).longitude(currentLng).build();
         baiduMap.setMyLocationData(locData);
        LatLng target =new LatLng(currentLat, currentLng);
            MapStatusUpdate status=MapStatusUpdateFactory.newLatLng(target);
         baiduMap.animateMapStatus(status);
        //处理故障状态
        if(detail.failureStatus.equals("1")){  //待处理
            tvFailureStatus.setText("待处理");
            tvFailureStatus.setBackgroundResource(R.drawable.wait_failure);
            tvAuditFailure.setEnabled(false);
            tvAuditFailure.setTextColor(Color.parseColor("#999999"));
        }
        else if(detail.failureStatus.equals("2")){ //处理中
            tvFailureStatus.setText("处理中");
            tvFailureStatus.setBackgroundResource(R.drawable.processing_failure);
            tvAuditFailure.setEnabled(false);
            tvAuditFailure.setTextColor(Color.parseColor("#999999"));
        }
        else if(detail.failureStatus.equals("3")){ //已处理
            tvFailureStatus.setText("已处理");
            tvFailureStatus.setBackgroundResource(R.drawable.processed_failure);
            if(auditRight>0) {
                tvAuditFailure.setEnabled(true);
                tvAuditFailure.setTextColor(getResources().getColor(R.color.red_primary));
            }
        }

        else{     //已审核
            tvFailureStatus.setText("已审核");
            tvFailureStatus.setBackgroundResource(R.drawable.audited_failure);
            tvProcessingFailure.setEnabled(false);
            tvProcessingFailure.setTextColor(Color.parseColor("#999999"));
            tvAuditFailure.setEnabled(false);
            tvAuditFailure.setTextColor(Color.parseColor("#999999"));
        }
        // Only the exact text 0 hides the reappear mark; any other value shows it.
        if(detail.isReproduced.equals("0"))
            tvReappears.setVisibility(View.GONE);

        else
            tvReappears.setVisibility(View.VISIBLE);

        // Status 1 gives parking, 3 gives slow, and 2 or any other value gives halt, matching the
        // icon choice in createCarMarker.
        if(detail.carStatus==1){
            ivCar.setBackgroundResource(R.drawable.parking);
        }
        else if(detail.carStatus==2){
            ivCar.setBackgroundResource(R.drawable.halt);

        }
        else if(detail.carStatus==3){
            ivCar.setBackgroundResource(R.drawable.slow);

        }
        else {
            ivCar.setBackgroundResource(R.drawable.halt);
        }


        // An empty reply list hides the list view and shows the placeholder, but leaves
        // processList as it was, so the adapter still holds the previous items behind the hidden
        // view. The same applies to the audit list below.
        if(detail.processList.size()<=0){
            lvFaultTreatment.setVisibility(View.GONE);
            tvNoFaultTreatment.setVisibility(View.VISIBLE);
        }
        else {
            lvFaultTreatment.setVisibility(View.VISIBLE);
            tvNoFaultTreatment.setVisibility(View.GONE);
            processList.clear();
            processList.addAll(detail.processList);
        }
        processAdapter.notifyDataSetChanged();

        if(detail.reviewList.size()<=0){
            lvFailureAudit.setVisibility(View.GONE);
            tvNoFailureAudit.setVisibility(View.VISIBLE);
        }
        else{
            lvFailureAudit.setVisibility(View.VISIBLE);
            tvNoFailureAudit.setVisibility(View.GONE);
            auditList.clear();
            auditList.addAll(detail.reviewList);
        }
        auditAdapter.notifyDataSetChanged();


        // The statistics text is split at the /BR marker: piece 0 fills the first line and piece 1
        // the second, so the text needs that marker.
        tvFailureStatistics1.setText(StringUtil.split(detail.failureStatistics,"/BR")[0]);

        tvFailureStatistics2.setText(StringUtil.split(detail.failureStatistics,"/BR")[1]);

        // Fewer than 10 records attach the action listener that holds this detail; 10 or more
        // attach the tip listener. For example, 9 records get FaultTreatmentClickListener and 10
        // get FaultTreatmentTipClickListener. The same threshold applies to the audit button.
        if(detail.processList.size()<10)tvProcessingFailure.setOnClickListener(new FaultTreatmentClickListener(BreakdownDetailActivity.this,detail));
        else tvProcessingFailure.setOnClickListener(new FaultTreatmentTipClickListener(BreakdownDetailActivity.this));
        if(detail.reviewList.size()<10)tvAuditFailure.setOnClickListener(new AuditFailureClickListener(BreakdownDetailActivity.this,detail));
        else tvAuditFailure.setOnClickListener(new AuditTipClickListener(BreakdownDetailActivity.this));

        // Reverse-geocodes the alarm position; the reply goes to geoListener. The geocoder made on
        // the first result serves every refresh after it.
        if(geoCoder==null) geoCoder= GeoCoder.newInstance();
        // The same geoListener object is registered again on every reply.
        geoCoder.setOnGetGeoCodeResultListener(geoListener);

        // The alarm point arrives in GPS coordinates and is converted with the map SDK's
        // CoordinateConverter before the reverse geocode. Latitude goes first here as well.
        final CoordinateConverter converter= new CoordinateConverter();
        converter.from(CoordinateConverter.CoordType.GPS);
        converter.coord(new LatLng(detail.alarmlt,detail.alarmlg));
        LatLng destination=converter.convert();

        geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(destination));
        // The marker is placed at target, the unconverted current position, centred on it with
        // anchor 0.5, 0.5 and z-index 5.
        BitmapDescriptor icon= BitmapDescriptorFactory
                .fromBitmap(createCarMarker(detail));
        //设置marker图标
        MarkerOptions option = new MarkerOptions()
                .position(target)
                .icon(icon).anchor(0.5f, 0.5f).zIndex(5);
        //在地图上添加marker，并显示 (the previous refresh's marker is cleared first)
        baiduMap.clear();
        baiduMap.addOverlay(option);
        // Account type car sends an empty user id together with the car id; any other type sends
        // the user id with an empty car id. Both send detail.id with status 1.
        if(readStatus==0){
            if(MainApplication.getSettings().getType().equals("car")) {
                showLoading();
                updatePresenter.update(MainApplication.getSettings().getSecretId(), "", String.valueOf(MainApplication.getSettings().getCarId()), detail.id, "1");
            }

            else{
                showLoading();
                updatePresenter.update(MainApplication.getSettings().getSecretId(), String.valueOf(MainApplication.getSettings().getUserId()), "", detail.id, "1");

            }
            }
    }

    /**
     * Both error callbacks clear the loading state and show the message as a long toast. No view
     * is changed, so the screen keeps the last good reply.
     */
    @Override
    public void onDetailFault(String msg) {
        hideLoading();
        DtLog.showLongToast(this,msg);
    }

    @Override
    public void onFault(String msg) {
        hideLoading();
        DtLog.showLongToast(this,msg);

    }



    /**
     * Built together with the activity object, so it exists before the first detail result
     * registers it on the geocoder.
     */
    OnGetGeoCoderResultListener geoListener=new BreakdownDetailGeoCoderListener(this);



}
