/*
 * Filters a car list, received through the intent extra "list", as the user types. Each change
 * keeps the cars whose carNo contains the keyword, ignoring case, and the empty-text view replaces
 * the list when nothing matches. An empty keyword shows no cars and hides the clear button.
 * onCreate loads the list before building the views, so cars is set when the adapter is created.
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
import cn.com.zenvifen.hyne.adapter.CarSelectAdapter;
import cn.com.zenvifen.hyne.model.CarLocation;

import java.util.ArrayList;

public class CarSearchActivity extends ToolbarBaseActivity implements TextWatcher {

    EditText searchInput;

    CarSelectAdapter resultAdapter;
    /**
     * This is the full list from the intent and the source of every search. setCars guarantees it
     * is never null.
     */
    ArrayList<CarLocation> cars;
    java.util.Timer timer;


    private LinearLayout resultLayout;
    private TextView emptyText;
    private TextView cancelText;
    private ListView resultList;
    private ImageView clearButton;

    /**
     * 从前置页面取到车辆的列表，加入cars成员变量中。
     */
    private void loadCarsFromIntent(Bundle savedInstanceState) {
        // This is an unchecked cast of the serialized extra. A missing extra yields null, which
        // setCars turns into an empty list.
        ArrayList<CarLocation> cars = (ArrayList<CarLocation>) getIntent().getSerializableExtra("list");
        this.setCars(cars);
    }

    private void initViews() {
        setContentView(R.layout.activity_car_search);
        searchInput = (EditText) findViewById(R.id.et_search);
        cancelText = (TextView)findViewById(R.id.tv_cancel);
        resultList = (ListView)findViewById(R.id.car_list_view);
        clearButton = (ImageView) findViewById(R.id.iv_delete);
        resultLayout = (LinearLayout) findViewById(R.id.car_list_view_layout);
        emptyText = (TextView) findViewById(R.id.empty_car_text_view);

        searchInput.setFocusable(true);
        searchInput.setFocusableInTouchMode(true);
        searchInput.requestFocus();
        timer = new java.util.Timer();
        // CarSearchKeyboardTimer runs once after 998 ms on the Timer's thread. onDestroy cancels
        // the timer.
        timer.schedule(new CarSearchKeyboardTimer(CarSearchActivity.this), 998);
        // The adapter starts with the full cars list. The first text change replaces it with a
        // filtered or empty list.
        resultAdapter = new CarSelectAdapter(this, cars);
        resultList.setAdapter(resultAdapter);
        // The clear button stays hidden until the keyword is non-empty.
        clearButton.setVisibility(View.GONE);
        searchInput.addTextChangedListener(this);
        cancelText.setOnClickListener(new CarSearchCloseListener(CarSearchActivity.this));
        resultList.setOnItemClickListener(new CarSearchItemSelectListener(this));
        clearButton.setOnClickListener(new CarSearchClearClickListener(this));
    }

    /**
     * 当搜索结果发生变化时，刷新搜索结果区域。
     */
    private void refreshResultView() {
        // The null checks let this run safely before initViews has set the views.
        if(resultAdapter != null) {
            resultAdapter.notifyDataSetChanged();
            if(emptyText != null && resultLayout != null) {
                // The check reads the adapter's current list, so it reflects the last setCars
                // call.
                if(resultAdapter.getCars().size() == 0) {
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
        // Falling back to an empty list lets the search loop run without a null check.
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
        // loadCarsFromIntent must run before initViews, because initViews hands cars to the
        // adapter.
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
        // An empty keyword clears the results rather than showing every car.
        if(keyword.equals("")) {
            resultAdapter.setCars(new ArrayList<CarLocation>());
            refreshResultView();
            clearButton.setVisibility(View.GONE);
        } else {
            ArrayList<CarLocation> newCars = new ArrayList<CarLocation>();
            // Both sides are uppercased, so the keyword "ab1" matches the carNo "XAB12". Matches
            // keep the order of cars.
            for(CarLocation loc :cars) {
                if(loc.carNo.toUpperCase().contains(keyword.toUpperCase())) {
                    newCars.add(loc);
                }
            }
            // Both branches do the same thing, so an empty match also ends in refreshResultView,
            // which shows the empty text.
            if(newCars.size() > 0) {
                resultAdapter.setCars(newCars);
                refreshResultView();
            } else {
                resultAdapter.setCars(newCars);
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
