/*
 * Shows the vehicles bound to this user for service by matching a bound-car search against the
 * full car list. loadData starts both requests together. onDataLoaded counts completions and, on
 * the second, builds serviceCars from allCars in serviceItems order, then shows either the list or
 * the empty hint. The adapter receives serviceCars when it is created and again after matching.
 */
package cn.com.zenvifen.hyne.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.com.zenvifen.hyne.MainApplication;
import cn.com.zenvifen.hyne.R;
import cn.com.zenvifen.hyne.adapter.CarStatusAdapter;
import cn.com.zenvifen.hyne.model.CarInfo;
import cn.com.zenvifen.hyne.model.CarLocation;
import cn.com.zenvifen.hyne.presenter.BindPresenter;
import cn.com.zenvifen.hyne.presenter.ProfilePresenter;
import cn.com.zenvifen.hyne.ui.DefaultActionbar;

import java.util.ArrayList;

public class CarServiceActivity extends ToolbarBaseActivity {
    private int loadCount;
    private DefaultActionbar actionbar;

    CarStatusAdapter serviceAdapter;
    ArrayList<CarInfo> serviceItems;
    ArrayList<CarLocation> allCars;
    ArrayList<CarLocation> serviceCars;
    private ListView serviceList;
    private TextView emptyText;
    private LinearLayout listLayout;
    private LinearLayout addButtonLayout;
    /**
     * 获取所有车请求
     */
    private ProfilePresenter carListRequest;
    /**
     * 绑定service相关
     */
    private BindPresenter carServiceRequest;

    /**
     * For each bound item, takes the first loaded car with the same carId. Items with no matching
     * loaded car are dropped, and a carId listed twice adds that car twice. Clearing first keeps
     * repeated calls from piling up entries.
     */
    private void matchServiceCars() {
        serviceCars.clear();
        //服务车辆列表（已绑定）
        for (CarInfo sc : serviceItems) {
            //列表车辆
            for (CarLocation car : allCars) {
                if (car.carId == sc.carId) {
                    serviceCars.add(car);
                    break;
                }
            }
        }
    }

    @Override
    protected void initVariables() {
        // Created here because initView passes serviceCars to the adapter.
        serviceCars = new ArrayList<CarLocation>();
        serviceItems = new ArrayList<CarInfo>();
        allCars = new ArrayList<CarLocation>();
        loadCount = 0;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_car_service);
        emptyText = (TextView) findViewById(R.id.car_service_empty_text);
        emptyText.setText(R.string.car_service_hint);
        serviceList = (ListView) findViewById(R.id.car_service_list);
        listLayout = (LinearLayout) findViewById(R.id.car_service_list_layout);
        addButtonLayout = (LinearLayout) findViewById(R.id.car_service_add_layout);
        // The adapter starts on the still-empty serviceCars list.
        serviceAdapter = new CarStatusAdapter(this, serviceCars);
        serviceList.setAdapter(serviceAdapter);
        actionbar = (DefaultActionbar) findViewById(R.id.actionbar_layout);
        setupToolbar(actionbar);
        actionbar.setTitle("营运车辆");
        addButtonLayout.setOnClickListener(new CarServiceListClickListener(this));
        serviceList.setOnItemClickListener(new CarServiceItemClickListener(this));
    }

    @Override
    protected void loadData() {
        carListRequest = new ProfilePresenter(new CarServiceAllCarCallback(this));
        showLoading();
        // A single showLoading covers both requests started in this method.
        carListRequest.loadAllCars(MainApplication.getSettings().getSecretId());
        carServiceRequest = new BindPresenter(new CarServiceFavCallback(this));
        carServiceRequest.searchCars(MainApplication.getSettings().getSecretId(), String.valueOf(MainApplication.getSettings().getUserId()),
                "2");
    }

    /**
     * Matching runs only when the count reaches exactly 2, so allCars and serviceItems must both
     * be filled by then. With no matches the list layout is hidden and emptyText is shown;
     * otherwise the reverse. Both branches refresh the adapter.
     */
    final void onDataLoaded() {
        loadCount++;
        if (loadCount == 2) {
            matchServiceCars();
            if (serviceCars.size() == 0) {
                listLayout.setVisibility(View.GONE);
                emptyText.setVisibility(View.VISIBLE);
                serviceAdapter.setCars(serviceCars);
                serviceAdapter.notifyDataSetChanged();
            } else {
                listLayout.setVisibility(View.VISIBLE);
                emptyText.setVisibility(View.GONE);
                serviceAdapter.setCars(serviceCars);
                serviceAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
