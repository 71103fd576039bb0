/*
 * Filters a car list, received through the intent extra "list", by case-insensitive substring of
 * carNo as the user types. Results are shown with a CarStatusAdapter. The empty-result message
 * depends on the sender: the follow-car message when the extra "SENDER_CLASS_NAME" contains
 * "FollowActivity", otherwise the car-search message. onCreate loads the list before building the
 * views, so cars exists when the adapter is created.
 */
package cn.com.zenvifen.hyne.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.com.zenvifen.hyne.R;
import cn.com.zenvifen.hyne.adapter.CarStatusAdapter;
import cn.com.zenvifen.hyne.model.CarLocation;

import java.util.ArrayList;

public class CarSearchArrowActivity extends ToolbarBaseActivity implements TextWatcher {

    EditText searchInput;

    CarStatusAdapter carAdapter;
    /**
     * This is the full list from the intent, searched on each text change. setCars guarantees it
     * is never null.
     */
    ArrayList<CarLocation> cars;
    java.util.Timer timer;


    private TextView cancelText;
    private ListView resultList;
    private ImageView clearButton;
    private LinearLayout resultLayout;
    private TextView emptyText;

    /**
     * 从前置页面取到车辆的列表，加入cars成员变量中。
     */
    private void loadCarsFromIntent(Bundle savedInstanceState) {
        // This is an unchecked cast of the serialized extra. A missing extra yields null, which
        // setCars replaces with an empty list.
        ArrayList<CarLocation> cars = (ArrayList<CarLocation>) getIntent().getSerializableExtra("list");
        this.setCars(cars);
    }

    private void initViews() {
        setContentView(R.layout.activity_car_search);
        searchInput = (EditText)findViewById(R.id.et_search);
        cancelText = (TextView)findViewById(R.id.tv_cancel);
        resultList = (ListView)findViewById(R.id.car_list_view);
        clearButton = (ImageView) findViewById(R.id.iv_delete);
        resultLayout = (LinearLayout) findViewById(R.id.car_list_view_layout);
        emptyText = (TextView) findViewById(R.id.empty_car_text_view);

        searchInput.setFocusable(true);
        searchInput.setFocusableInTouchMode(true);
        searchInput.requestFocus();
        timer = new java.util.Timer();
        // CarSearchArrowKeyboardTimer runs once after 998 ms on the Timer's thread. onDestroy
        // cancels the timer.
        timer.schedule(new CarSearchArrowKeyboardTimer(CarSearchArrowActivity.this), 998);
        emptyText.setText(R.string.car_search_empty);
        Bundle bundle = getIntent().getExtras();
        // The extras bundle may be null, and the key may be absent, so both are checked before
        // getString is used.
        if(bundle != null && bundle.containsKey("SENDER_CLASS_NAME") && bundle.getString("SENDER_CLASS_NAME").contains("FollowActivity")) {
            emptyText.setText(R.string.follow_car_empty);
        }
        searchInput.addTextChangedListener(this);

        // The adapter starts with the full cars list. The first text change replaces it.
        carAdapter = new CarStatusAdapter(this, cars);
        resultList.setAdapter(carAdapter);
        clearButton.setVisibility(View.GONE);
        cancelText.setOnClickListener(new CarSearchArrowCloseListener(CarSearchArrowActivity.this));
        resultList.setOnItemClickListener(new CarSearchArrowItemSelectListener(this));
        clearButton.setOnClickListener(new CarSearchArrowClearClickListener(this));
        // Set after the earlier setOnItemClickListener call, so CarSearchArrowItemClickListener is
        // the one that handles item taps.
        resultList.setOnItemClickListener(new CarSearchArrowItemClickListener(this));
    }

    /**
     * 当搜索结果发生变化时，刷新搜索结果区域。
     */
    private void refreshResultView() {

        // The null checks let this be called before initViews has set the adapter and views.
        if(carAdapter != null) {
            carAdapter.notifyDataSetChanged();
            if(emptyText != null && resultLayout != null) {
                // The check reads the adapter's current list, so it reflects the last setCars
                // call.
                if(carAdapter.getCars().size() == 0) {
                    emptyText.setVisibility(View.VISIBLE);
                    resultLayout.setVisibility(View.GONE);
                } else {
                    emptyText.setVisibility(View.GONE);
                    resultLayout.setVisibility(View.VISIBLE);
                }
            }
        }

    }

    /**
     * 给属性车辆列表赋值。
     */
    public void setCars(ArrayList<CarLocation> cars) {
        // An empty list replaces null so the filter loop in onTextChanged can iterate without a
        // check.
        if(cars == null) {
            this.cars = new ArrayList<CarLocation>();
        } else {
            this.cars = cars;
        }
    }

    /**
     * Activity生命周期start***********************************************************************
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This order matters, because initViews passes cars to the adapter.
        this.loadCarsFromIntent(savedInstanceState);
        this.initViews();
    }

    /**
     * Releases the keyboard timer's thread.
     */
    @Override
    protected void onDestroy() {
        timer.cancel();
        super.onDestroy();
    }

    /**
     * TextWatcher接口，当搜索关键词的时候作出响应，刷新搜索结果列表
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String keyword = s.toString();
        // An empty keyword shows no cars, not the full list, and hides the clear button.
        if(keyword.equals("")) {
            carAdapter.setCars(new ArrayList<CarLocation>());
            refreshResultView();
            clearButton.setVisibility(View.GONE);
        } else {
            ArrayList<CarLocation> newCars = new ArrayList<CarLocation>();
            // Both keyword and carNo are uppercased, so "ab1" matches "XAB12". Kept cars follow
            // the order of cars.
            for(CarLocation loc :cars) {
                if(loc.carNo.toUpperCase().contains(keyword.toUpperCase())) {
                    newCars.add(loc);
                }
            }
            // Both branches set the list and refresh. For zero matches, refreshResultView then
            // shows the empty text.
            if(newCars.size() > 0) {
                carAdapter.setCars(newCars);
                refreshResultView();
            } else {
                carAdapter.setCars(newCars);
                refreshResultView();
            }
            // Any non-empty keyword shows the clear button.
            clearButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

}
