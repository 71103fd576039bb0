/*
 * Shows the cars the user follows. loadData starts two requests, one for all cars and one for the
 * followed list, and the counter in onDataLoaded waits for two completions before the entries are
 * matched and handed to the adapter. followedCars must be created by initVariables before initView
 * passes it to the adapter, so activity and adapter share one list that is cleared and refilled in
 * place. Tapping the reload layout opens car search, and a row tap goes to
 * FollowListItemClickListener.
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
import cn.com.zenvifen.hyne.model.AlarmRecord;
import cn.com.zenvifen.hyne.model.CarLocation;
import cn.com.zenvifen.hyne.presenter.CarModelPresent;
import cn.com.zenvifen.hyne.presenter.ProfilePresenter;
import cn.com.zenvifen.hyne.ui.DefaultActionbar;
import java.util.ArrayList;

/**
 * 关注车辆: the user's followed cars, matched by carId against the full car list so each shows
 * its status. Shown once both requests have completed.
 */
public class FollowActivity extends ToolbarBaseActivity {

    private CarModelPresent followRequest;
    private ProfilePresenter carListRequest;

    ArrayList<AlarmRecord> carList;
    ArrayList<CarLocation> followRecords;
    ArrayList<CarLocation> followedCars;

    CarStatusAdapter carAdapter;

    /**
     * Counts completed loads. onDataLoaded acts only when it reaches exactly 2, and initVariables
     * resets it to 0.
     */
    private int loadCount;

    private ListView listView;
    private TextView emptyText;
    private LinearLayout contentLayout;
    private LinearLayout searchLayout;

    private DefaultActionbar actionbar;

    /**
     * 找出能配对上的关注车辆。
     */
    private void matchFollowedCars() {
        // The list is cleared first because it is the adapter's own list, so each match starts
        // from nothing instead of appending to old results.
        followedCars.clear();
        // Output follows carList order. For example, carList ids 3, 5, 8 and follow ids 8, 3 give
        // the follow records for 3 and then 8; 5 has no follow record and is left out.
        for (AlarmRecord record : carList) {
            for (CarLocation car : followRecords) {
                if (car.carId == record.carId) {
                    followedCars.add(car);
                    // break stops at the first match, so one car record adds at most one entry. A
                    // car listed twice in carList would still be added twice.
                    break;
                }
            }
        }
    }

    /**
     * Each finished load calls this. Only the second call builds and shows the list; later calls
     * do nothing, because loadCount has gone past 2.
     */
    final void onDataLoaded() {
        loadCount++;
        if (loadCount == 2) {
            matchFollowedCars();
            // With no match, the empty text replaces the list area.
            if (followedCars.size() == 0) {
                contentLayout.setVisibility(View.GONE);
                emptyText.setVisibility(View.VISIBLE);
            } else {
                contentLayout.setVisibility(View.VISIBLE);
                emptyText.setVisibility(View.GONE);
            }
            // The adapter gets the same list object it was built with, and then
            // notifyDataSetChanged redraws it.
            carAdapter.setCars(followedCars);
            carAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void initVariables() {
        carList = new ArrayList<AlarmRecord>();
        followRecords = new ArrayList<CarLocation>();
        followedCars = new ArrayList<CarLocation>();
        loadCount = 0;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The online-car layout is reused, and its warning text is set to the follow-empty
        // message.
        setContentView(R.layout.activity_car_online);
        emptyText = (TextView) findViewById(R.id.warning_text);
        emptyText.setText(R.string.follow_car_empty);
        listView = (ListView) findViewById(R.id.car_online_list);
        contentLayout = (LinearLayout) findViewById(R.id.content_layout);
        searchLayout = (LinearLayout) findViewById(R.id.reload_layout);
        carAdapter = new CarStatusAdapter(this, followedCars);
        listView.setAdapter(carAdapter);

        actionbar = (DefaultActionbar) findViewById(R.id.tb_toolbar);
        setupToolbar(actionbar);
        actionbar.setTitle("关注车辆");

        searchLayout.setOnClickListener(new OpenCarSearchClickListener(this));
        listView.setOnItemClickListener(new FollowListItemClickListener(this));
    }

    @Override
    protected void loadData() {
        showLoading();
        carListRequest = new ProfilePresenter(new FollowRecordHandler(this));
        // Both requests use the stored secret id. The follow list request also sends the user id
        // as text.
        carListRequest.loadAllCars(MainApplication.getSettings().getSecretId());
        followRequest = new CarModelPresent(new FollowListHandler(this));
        followRequest.loadFavCarList(MainApplication.getSettings().getSecretId(), String.valueOf(MainApplication.getSettings().getUserId()));
    }
}
