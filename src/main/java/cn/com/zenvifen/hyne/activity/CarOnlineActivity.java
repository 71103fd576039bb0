/*
 * Lists the cars that are online by combining two loads. loadData requests all cars and a car
 * search. Each call to onLoadFinished counts one finished load, and after the second it keeps the
 * car locations whose id matches an online car. It then shows them in the list, or shows the
 * empty-text warning when none match.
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

public class CarOnlineActivity extends ToolbarBaseActivity {

    private BindPresenter onlineRequest;
    private ProfilePresenter carInfoRequest;

    /**
     * onlineCars holds CarInfo entries, while allCars holds CarLocation entries. Only the id they
     * share links the two.
     */
    ArrayList<CarInfo> onlineCars;
    ArrayList<CarLocation> allCars;
    /**
     * This list is cleared and refilled by matchOnlineCars, and is passed to carAdapter both in
     * initView and after each match.
     */
    ArrayList<CarLocation> matchedCars;

    CarStatusAdapter carAdapter;

    private int loadCount;

    private ListView listView;
    private TextView emptyText;
    private LinearLayout contentLayout;
    private LinearLayout retryLayout;

    private DefaultActionbar actionbar;

    /**
     * 找出能配对上的车辆列表。
     */
    private void matchOnlineCars() {
        // Clearing first keeps a repeated match from adding duplicates.
        matchedCars.clear();
        // Result order follows onlineCars. Each online id takes the first location with the same
        // carId and skips the rest, and an id with no location adds nothing. For example, online
        // ids [5, 9] against locations [9, 3] give [location 9].
        for(CarInfo ci : onlineCars) {
            for( CarLocation cl : allCars) {
                if(cl.carId == ci.carId) {
                    matchedCars.add(cl);
                    break;
                }
            }
        }
    }

    /**
     * 在线车辆数据回调函数。
     */
    final void onLoadFinished() {
        loadCount++;
        // The count is reset only in initVariables, so only the second completion after that reset
        // triggers the match.
        if(loadCount == 2) {
            matchOnlineCars();

            // With no matches the content layout is hidden and the warning text shown. The adapter
            // still receives the empty list.
            if(matchedCars.size() == 0) {
                contentLayout.setVisibility(View.GONE);
                emptyText.setVisibility(View.VISIBLE);
                carAdapter.setCars(matchedCars);
                carAdapter.notifyDataSetChanged();
            } else {
                contentLayout.setVisibility(View.VISIBLE);
                emptyText.setVisibility(View.GONE);
                carAdapter.setCars(matchedCars);
                carAdapter.notifyDataSetChanged();
            }
        }
    }


    /**
     * Activity生命周期start***********************************************************************
     */
    @Override
    protected void initVariables() {
        matchedCars = new ArrayList<CarLocation>();
        onlineCars = new ArrayList<CarInfo>();
        allCars = new ArrayList<CarLocation>();
        // Both loads must finish before onLoadFinished reaches 2.
        loadCount = 0;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_car_online);
        emptyText = (TextView)findViewById(R.id.warning_text);
        // The warning text is set to the car-search empty message before any load finishes.
        emptyText.setText(R.string.car_search_empty);
        listView = (ListView) findViewById(R.id.car_online_list);
        contentLayout = (LinearLayout) findViewById(R.id.content_layout);
        retryLayout = (LinearLayout) findViewById(R.id.reload_layout);
        // The adapter starts on the matchedCars list, which stays empty until both loads finish.
        carAdapter = new CarStatusAdapter(this, matchedCars);
        listView.setAdapter(carAdapter);

        actionbar = (DefaultActionbar) findViewById(R.id.tb_toolbar);
        setupToolbar(actionbar);
        actionbar.setTitle("在线车辆");

        // retryLayout clicks go to CarOnlineListClickListener, which receives this activity.
        retryLayout.setOnClickListener(new CarOnlineListClickListener(this));
        listView.setOnItemClickListener(new CarOnlineItemClickListener(this));
    }

    @Override
    protected void loadData() {
        carInfoRequest = new ProfilePresenter(new CarOnlineAllCarCallback(CarOnlineActivity.this));
        showLoading();
        carInfoRequest.loadAllCars(MainApplication.getSettings().getSecretId());
        onlineRequest = new BindPresenter(new CarOnlineFavCallback(CarOnlineActivity.this));
        // The search is keyed by the secret id and the user id. The third argument "1" is passed
        // unchanged.
        onlineRequest.searchCars(MainApplication.getSettings().getSecretId(), String.valueOf(MainApplication.getSettings().getUserId()), "1");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


}
