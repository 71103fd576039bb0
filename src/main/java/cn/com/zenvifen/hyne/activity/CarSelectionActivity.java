/*
 * Lets the user pick vehicles to monitor, using an organisation tree and a list of already-chosen
 * vehicles. loadData starts three requests at once: organisations, all cars and the user's bound
 * cars. onLoadFinished counts the completions, and only on the third one does it run buildData and
 * show the left segment. buildData turns each car into a tree node indexed by car id and by
 * organisation, and tallies per-organisation counts. It also fills selectedCars from the bound
 * cars and marks the cars whose ids are stored locally. Tree callbacks and results returned by
 * other screens then update isSelected on entries of cars and selectedCars, and getSelectedCarIds
 * reads those flags.
 */
package cn.com.zenvifen.hyne.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.zenvifen.hyne.MainApplication;
import cn.com.zenvifen.hyne.R;
import cn.com.zenvifen.hyne.adapter2.StatusItem;
import cn.com.zenvifen.hyne.adapter2.StatusItemWithCheckHolder;
import cn.com.zenvifen.hyne.data.VehicleStatus;
import cn.com.zenvifen.hyne.fragment.AttentionListFragment;
import cn.com.zenvifen.hyne.fragment.CarTreeFragment;
import cn.com.zenvifen.hyne.fragment.TreeCallback;
import cn.com.zenvifen.hyne.model.AlarmRecord;
import cn.com.zenvifen.hyne.model.CarLocation;
import cn.com.zenvifen.hyne.model.OrgInfo;
import cn.com.zenvifen.hyne.presenter.AccountInfoPresenter;
import cn.com.zenvifen.hyne.presenter.CarModelPresent;
import cn.com.zenvifen.hyne.presenter.ProfilePresenter;
import cn.com.zenvifen.hyne.ui.CarSegmentView;
import cn.com.zenvifen.hyne.ui.SegmentSide;

import com.unnamed.b.atv.model.TreeNode;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * @FileName:cn.com.zenvifen.hyne.activity.CarSelectionActivity.java
 * @Description: 车辆列表选择界面
 */
public class CarSelectionActivity extends ToolbarBaseActivity implements TreeCallback {
    /**
     * 车辆的id对应Item
     */
    HashMap<Integer, TreeNode> carItemsById;
    /**
     * 机构Id和下面属于此机构的车列表Items
     */
    HashMap<Integer, ArrayList<TreeNode>> carItemsByOrg;
    /**
     * 机构Id和车数量，行驶车辆数量
     */
    HashMap<Integer, HashMap<String, Integer>> carOrgCounts;
    /**
     * 车列表
     */
    ArrayList<CarLocation> cars;
    /**
     * 机构列表
     */
    ArrayList<OrgInfo> carGroups;
    /**
     * 绑定的车辆和已选择的车辆
     */
    ArrayList<AlarmRecord> boundCars;
    /**
     * 已完成的请求数量
     */
    private int loadedCount = 0;
    /**
     * 获取机构请求
     */
    private AccountInfoPresenter orgListRequest;
    /**
     * 获取机构对应的车列表请求
     */
    private ProfilePresenter carListRequest;
    /**
     * 绑定车辆的请求
     */
    private CarModelPresent boundCarsRequest;
    /**
     * 已选择的车辆
     */
    ArrayList<CarLocation> selectedCars;
    /**
     * Tree fragment; onActivityResult refreshes it after a left-side result has copied new
     * selection flags into cars.
     */
    CarTreeFragment carListFragment;
    /**
     * Selected-car list fragment; a right-side result gives it selectedCars again and refreshes
     * its empty state.
     */
    AttentionListFragment selectedCarFragment;
    /**
     * 清除按钮
     */
    private TextView clearButton;
    /**
     * 保存按钮
     */
    private TextView saveButton;
    /**
     * Switches between the tree and the selected list; its side ordinals also serve as the request
     * codes checked in onActivityResult.
     */
    CarSegmentView segmentView;
    private RelativeLayout actionLayout;

    /**
     * The lists start empty, but the three maps and selectedCars stay null until buildData runs,
     * which is why the tree callbacks check selectedCars for null.
     */
    @Override
    protected void initVariables() {
        cars = new ArrayList<CarLocation>();
        carGroups = new ArrayList<OrgInfo>();
        boundCars = new ArrayList<AlarmRecord>();
    }

    /**
     * Every listener gets this activity, so clicks and segment switches act on the fields held
     * here.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_car_selection);
        segmentView = (CarSegmentView) findViewById(R.id.car_selection_segment);
        actionLayout = (RelativeLayout) findViewById(R.id.car_select_action_layout);
        clearButton = (TextView) findViewById(R.id.remote_select_clear);
        saveButton = (TextView) findViewById(R.id.remote_select_save);
        clearButton.setOnClickListener(new CarSelectionCloseListener(this));
        saveButton.setOnClickListener(new CarSelectionConfirmClickListener(this));
        segmentView.setOnSegmentViewClickListener(new CarSelectionSegmentListener(this));
        actionLayout.setOnClickListener(new CarSelectionSearchClickListener(this));
    }

    /**
     * The three requests run back to back without waiting for each other. One showLoading covers
     * all of them, and the hideLoading at the end of buildData ends it. Every request sends the
     * stored secret id, and the bound-car request also sends the user id as a string.
     */
    @Override
    protected void loadData() {
        //请求当前的机构
        orgListRequest = new AccountInfoPresenter(new CarSelectionGroupCallback(this));
        showLoading();
        orgListRequest.loadOrgList(MainApplication.getSettings().getSecretId());
        //请求当前那个机构所属的车
        carListRequest = new ProfilePresenter(new CarSelectionListCallback(this));
        carListRequest.loadAllCars(MainApplication.getSettings().getSecretId());
        //请求绑定的车
        boundCarsRequest = new CarModelPresent(new CarSelectionItemsCallback(this));
        boundCarsRequest.loadFavCarList(MainApplication.getSettings().getSecretId(), String.valueOf(MainApplication.getSettings().getUserId()));
    }

    /**
     * 异步请求回调
     */
    final void onLoadFinished() {
        // Response order does not matter, but buildData reads cars and boundCars, so both must be
        // filled by the time of the third call.
        loadedCount++;//当前请求到的数量
        // Only the call that makes the count exactly 3 builds the data; a later call does not
        // rebuild, and with fewer than three calls nothing is shown.
        if (loadedCount == 3) {
            buildData();//组合数据
            // The left side is selected only after the maps and selectedCars exist.
            segmentView.selectSide(SegmentSide.LEFT);//显示当前
        }
    }

    /**
     * 组合数据 carItemsById carItemsByOrg carOrgCounts
     */
    private void buildData() {
        // All three maps are recreated on each build, so nodes from an earlier build are dropped.
        carOrgCounts = new HashMap<Integer, HashMap<String, Integer>>();
        carItemsByOrg = new HashMap<Integer, ArrayList<TreeNode>>();
        carItemsById = new HashMap<Integer, TreeNode>();
        //组合数据
        for (CarLocation carLocation : cars) {
            StatusItemWithCheckHolder carItemHolder = new StatusItemWithCheckHolder(this);
            // Title is the car number; the status label is wrapped in parentheses, so label X
            // gives "(X)".
            StatusItem statusItem = new StatusItem(carLocation.carNo, String.format("(%1$s)", carLocation.getStatus().getLabel()), carLocation);
            TreeNode carItem = new TreeNode(statusItem).setViewHolder(carItemHolder);
            // A later car with the same carId replaces the earlier node here, while both nodes
            // stay in carItemsByOrg.
            carItemsById.put(carLocation.carId, carItem);
            // Groups nodes by orgId; the first car of an organisation creates its list.
            if (carItemsByOrg.containsKey(carLocation.orgId)) {
                //添加组织下的车辆
                carItemsByOrg.get(carLocation.orgId).add(carItem);
            } else {
                ArrayList<TreeNode> orgCarItems = new ArrayList<TreeNode>();
                orgCarItems.add(carItem);
                carItemsByOrg.put(carLocation.orgId, orgCarItems);
            }

            if (carOrgCounts.containsKey(carLocation.orgId)) {
                //在机构Map中找到该车所属的机构
                int drivingCount = carOrgCounts.get(carLocation.orgId).get("drivingCount");
                // STOPPED counts toward drivingCount just as DRIVING does.
                if (carLocation.getStatus().equals( VehicleStatus.DRIVING) ||
                        carLocation.getStatus().equals(VehicleStatus.STOPPED)) {
                    drivingCount++;
                }
                int carCount = carOrgCounts.get(carLocation.orgId).get("carCount") + 1;
                // The count map is replaced instead of being updated in place. Example: an
                // organisation holding one DRIVING car has drivingCount=1 and carCount=1; adding a
                // car whose status is neither DRIVING nor STOPPED gives drivingCount=1 and
                // carCount=2.
                carOrgCounts.remove(carLocation.orgId);
                HashMap<String, Integer> counts = new HashMap<String, Integer>();
                counts.put("drivingCount", drivingCount);
                counts.put("carCount", carCount);
                carOrgCounts.put(carLocation.orgId, counts);
            } else {
                HashMap<String, Integer> counts = new HashMap<String, Integer>();
                if (carLocation.getStatus().equals( VehicleStatus.DRIVING) ||
                        carLocation.getStatus().equals( VehicleStatus.STOPPED)) {
                    counts.put("drivingCount", 1);
                } else {
                    counts.put("drivingCount", 0);
                }

                counts.put("carCount", 1);
                carOrgCounts.put(carLocation.orgId, counts);
            }
        }
        // Rebuilt from scratch, so it holds only the bound cars found in this build.
        selectedCars = new ArrayList<CarLocation>();
        //已绑定的车辆列表
        for (AlarmRecord record : boundCars) {
            // Bound cars whose id is not among the loaded cars are skipped. The getClass() test
            // requires exactly StatusItem, not a subclass.
            if (carItemsById.containsKey(record.carId) && carItemsById.get(record.carId).getValue().getClass() == StatusItem.class) {
                //放到已选择列表项（selected）
                StatusItem statusItem = (StatusItem) carItemsById.get(record.carId).getValue();
                selectedCars.add(statusItem.car);
            }
        }
        //本地保存的已选择车辆ID
        String localCarIds = MainApplication.getSettings().getMonitorCarIds();
        //有车辆的
        if (localCarIds != null && localCarIds.length() > 0) {
            // Stored ids are comma separated, the same format getSelectedCarIds builds: "3,7"
            // marks cars 3 and 7. Each piece must parse as an integer, or Integer.valueOf throws
            // NumberFormatException.
            String[] carIDs = localCarIds.split(",");
            for (String carId : carIDs) {
                //全部车辆列表
                for (CarLocation carLocation : cars) {
                    //车辆ID相等的车辆设置为选择（selected）
                    if (carLocation.carId == Integer.valueOf(carId)) {
                        // Only sets the flag to 1, on every car with that id; cars not listed keep
                        // their current value.
                        carLocation.isSelected = 1;
                    }
                }
            }
        }
        // Ends the loading shown when loadData started.
        hideLoading();
    }

    /**
     * 获取被选择的车辆的ID
     */
    final String getSelectedCarIds() {
        // A comma goes before every selected id, and the first character is dropped at the end.
        // Cars 3 and 7 selected give ",3,7" and then "3,7"; with none selected the result is "".
        // Ids follow the order of cars.
        String carIds = "";
        for (CarLocation carLocation : cars) {
            if (carLocation.isSelected == 1) {
                carIds += ",";
                carIds += carLocation.carId;
            }
        }
        return carIds.length() > 0 ? carIds.substring(1, carIds.length()) : carIds;
    }

    @Override
    public void onTreeNodeSelected(int carId) {

        // Removes only the first entry in selectedCars with this id. Id 0 never matches, and
        // before buildData nothing happens because selectedCars is null.
        if (selectedCars != null && selectedCars.size() > 0) {
            for (int i = 0; i < selectedCars.size(); i++) {
                if (carId != 0 && carId == selectedCars.get(i).carId) {
                    selectedCars.remove(i);
                    break;
                }
            }
        }
    }

    @Override
    public void onTreeNodeChecked(int carId, boolean isChecked) {

        //处理已选择车辆该车辆的是否绑定值
        if (selectedCars != null && selectedCars.size() > 0) {
            // Sets the flag on the first matching entry in selectedCars and, separately, on the
            // first one in cars, so both lists show the same state. Checked gives 1 and unchecked
            // gives 0.
            for (int i = 0; i < selectedCars.size(); i++) {
                if (carId != 0 && carId == selectedCars.get(i).carId) {
                    selectedCars.get(i).isSelected = isChecked ? 1 : 0;
                    break;
                }
            }
        }
        //处理车列表里面车是否已绑定
        if (cars != null && cars.size() > 0) {
            for (int i = 0; i < cars.size(); i++) {
                if (carId != 0 && carId == cars.get(i).carId) {
                    cars.get(i).isSelected = isChecked ? 1 : 0;
                    break;
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The request code is a segment ordinal. For LEFT, isSelected is copied by carId from the
        // bundle's car_list into cars; cars missing from the returned list keep their flag.
        if (requestCode == SegmentSide.LEFT.ordinal() && resultCode == RESULT_OK) {
            Bundle bundle = data.getBundleExtra("bundle");
            ArrayList<CarLocation> carList = bundle.<CarLocation>getParcelableArrayList("car_list");
            for (CarLocation carLocation : cars) {
                for (CarLocation carL : carList) {
                    if (carLocation.carId == carL.carId) {
                        carLocation.isSelected = carL.isSelected;
                    }
                }
            }
            // Redraws the tree so its nodes reflect the copied flags.
            carListFragment.refreshTree();
        }
        // For RIGHT, the same copy is made into selectedCars, and the updated list is handed back
        // to the selected-list fragment.
        if (requestCode == SegmentSide.RIGHT.ordinal() && resultCode == RESULT_OK) {
            Bundle bundle = data.getBundleExtra("bundle");
            ArrayList<CarLocation> carList = bundle.<CarLocation>getParcelableArrayList("car_list");
            for (CarLocation carLocation : selectedCars) {
                for (CarLocation carL : carList) {
                    if (carLocation.carId == carL.carId) {
                        carLocation.isSelected = carL.isSelected;
                    }
                }
            }
            selectedCarFragment.setCars(selectedCars);
            selectedCarFragment.refreshEmptyState();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
