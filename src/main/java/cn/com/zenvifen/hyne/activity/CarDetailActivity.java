/*
 * Shows every car grouped by organization in an OrgTreeFragment. loadData starts two requests, one
 * for the org list and one for all cars. Each call to onLoadFinished counts a finished load, and
 * the second call builds the per-org maps from cars and hands them, with orgs, to the fragment.
 * Tapping a car opens MonitorDetailActivity for its id.
 */
package cn.com.zenvifen.hyne.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;

import cn.com.zenvifen.hyne.MainApplication;
import cn.com.zenvifen.hyne.R;
import cn.com.zenvifen.hyne.adapter2.StatusItem;
import cn.com.zenvifen.hyne.adapter2.StatusItemHolder;
import cn.com.zenvifen.hyne.data.VehicleStatus;
import cn.com.zenvifen.hyne.fragment.CarCheckListener;
import cn.com.zenvifen.hyne.fragment.OrgTreeFragment;
import cn.com.zenvifen.hyne.model.CarLocation;
import cn.com.zenvifen.hyne.model.OrgInfo;
import cn.com.zenvifen.hyne.presenter.AccountInfoPresenter;
import cn.com.zenvifen.hyne.presenter.ProfilePresenter;
import cn.com.zenvifen.hyne.ui.DefaultActionbar;

import com.unnamed.b.atv.model.TreeNode;

import java.util.ArrayList;
import java.util.HashMap;

public class CarDetailActivity extends ToolbarBaseActivity implements CarCheckListener {
    /**
     * Maps an org id to a two-key map. "drivingCount" counts cars whose status is DRIVING or
     * STOPPED, and "carCount" counts all of that org's cars.
     */
    HashMap<Integer, HashMap<String, Integer>> orgCarCounts;
    /**
     * Maps an org id to the tree nodes of its cars, in the order the cars appear in cars.
     */
    HashMap<Integer, ArrayList<TreeNode>> orgCars;

    /**
     * Maps a car id to its node. With duplicate car ids, HashMap.put keeps the node of the last
     * car.
     */
    HashMap<Integer, TreeNode> carNodes;
    private OrgTreeFragment orgTreeFragment;

    private AccountInfoPresenter orgListRequest;
    private ProfilePresenter carInfoRequest;

    /**
     * Only the second call to onLoadFinished builds the tree. The count is never reset in this
     * class, so later calls do nothing.
     */
    private int loadCount = 0;

    ArrayList<CarLocation> cars;
    ArrayList<OrgInfo> orgs;

    private DefaultActionbar actionbar;

    private RelativeLayout filterLayout;

    /**
     * 创建车辆统计数据结构
     */
    private void buildCarMaps() {
        // All three maps are rebuilt from scratch, so each call reflects only the current cars
        // list.
        orgCarCounts = new HashMap<Integer, HashMap<String, Integer>>();
        orgCars = new HashMap<>();
        carNodes = new HashMap<Integer, TreeNode>();

        for (CarLocation loc : cars) {
            StatusItemHolder sih = new StatusItemHolder(this);
            // The second text wraps the status label in parentheses, so a label L becomes "(L)".
            StatusItem si = new StatusItem(loc.carNo, String.format("(%1$s)", loc.getStatus().getLabel()), loc);
            TreeNode thisCar = new TreeNode(si).setViewHolder(sih);
            carNodes.put(loc.carId, thisCar);

            // The first car of an org creates that org's list, and later cars append to it.
            if (orgCars.containsKey(loc.orgId)) {
                ArrayList<TreeNode> orgCarNodes = orgCars.get(loc.orgId);
                orgCarNodes.add(thisCar);
            } else {
                ArrayList<TreeNode> carList = new ArrayList<TreeNode>();
                carList.add(thisCar);
                orgCars.put(loc.orgId, carList);
            }

            if (orgCarCounts.containsKey(loc.orgId)) {
                // Reads the stored Integer values, which unbox to int. This branch is only reached
                // after the else-branch below has stored both keys.
                int drivingCount = orgCarCounts.get(loc.orgId).get("drivingCount");
                // STOPPED cars are counted together with DRIVING ones in drivingCount.
                if (loc.getStatus().equals(VehicleStatus.DRIVING) || loc.getStatus().equals(VehicleStatus.STOPPED)) {
                    drivingCount++;
                }
                int carCount = orgCarCounts.get(loc.orgId).get("carCount");
                //增加单车数量
                carCount++;

                // Swaps in a new map holding the updated counts. For example, an org at
                // drivingCount 1 and carCount 2 that receives a STOPPED car becomes 2 and 3.
                orgCarCounts.remove(loc.orgId);
                HashMap<String, Integer> hm = new HashMap<String, Integer>();
                hm.put("drivingCount", drivingCount);
                hm.put("carCount", carCount);
                orgCarCounts.put(loc.orgId, hm);
            } else {
                HashMap<String, Integer> hm = new HashMap<String, Integer>();
                if (loc.getStatus().equals(VehicleStatus.DRIVING) || loc.getStatus().equals(VehicleStatus.STOPPED)) {
                    // The first car seen for an org sets drivingCount to 1 or 0 by its status and
                    // sets carCount to 1.
                    hm.put("drivingCount", 1);
                } else {
                    hm.put("drivingCount", 0);
                }
                hm.put("carCount", 1);
                orgCarCounts.put(loc.orgId, hm);
            }
        }
    }

    /**
     * 两次请求的结果都回来以后，开始处理数据并显示车辆统计树。
     */
    final void onLoadFinished() {
        loadCount++;
        if (loadCount == 2) {
            buildCarMaps();
            showOrgTreeFragment();
        }
    }

    private void showOrgTreeFragment() {
        android.support.v4.app.FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // The fragment is created and added only on the first call. Later calls reuse it and just
        // pass it fresh data.
        if (orgTreeFragment == null) {
            orgTreeFragment = new OrgTreeFragment();
            String key = "mCarOrgTreeFragment";
            ft.add(R.id.carOrgTreeFragment, orgTreeFragment, key);
        }

        // All five data sets are handed over before refresh, so the redraw sees the complete
        // state.
        orgTreeFragment.setOrgStats(orgCarCounts);
        orgTreeFragment.setOrgCarItems(orgCars);
        orgTreeFragment.setOrgs(orgs);
        orgTreeFragment.setItemsById(carNodes);
        orgTreeFragment.setCarList(cars);

        orgTreeFragment.refresh();

        ft.show(orgTreeFragment);
        ft.commit();
    }

    /**
     * 车辆点击事件，打开该车辆的监控详情页面。
     */
    @Override
    public void onCarChecked(int carId, boolean isGroup) {
        Intent intent = new Intent();
        intent.setClass(CarDetailActivity.this, MonitorDetailActivity.class);
        // The id is sent as a string extra under "carId".
        intent.putExtra("carId", String.valueOf(carId));
        startActivity(intent);
    }


    /**
     * Activity生命周期start***********************************************************************
     */
    @Override
    protected void initVariables() {
        cars = new ArrayList<CarLocation>();
        orgs = new ArrayList<OrgInfo>();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_car_detail);
        actionbar = (DefaultActionbar) findViewById(R.id.tb_toolbar);
        setupToolbar(actionbar);
        actionbar.setTitle("全部车辆");

        filterLayout = (RelativeLayout) findViewById(R.id.car_detail_layout);
        filterLayout.setOnClickListener(new CarDetailListClickListener(this));
    }

    @Override
    protected void loadData() {
        // Both requests are started back to back behind a single showLoading. onLoadFinished waits
        // for both to finish.
        orgListRequest = new AccountInfoPresenter(new CarDetailGroupCallback(CarDetailActivity.this));
        showLoading();
        orgListRequest.loadOrgList(MainApplication.getSettings().getSecretId());
        carInfoRequest = new ProfilePresenter(new CarDetailListCallback(CarDetailActivity.this));
        carInfoRequest.loadAllCars(MainApplication.getSettings().getSecretId());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


}
