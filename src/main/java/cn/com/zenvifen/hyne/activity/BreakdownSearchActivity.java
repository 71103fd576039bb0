/*
 * Searches fault bills by keyword in a list with pull-to-refresh and paged loading. onRefresh
 * resets the paging state and requests page 1. onLoadMore advances the page and uses the last
 * loaded record's updateTime and id as a cursor. The settings type chooses the request: "car"
 * sends the car id through fetchFaultBillsAlt, and any other type sends the user id through
 * fetchFaultBills. Click, text and editor events are handled by helper listener classes that
 * receive this activity.
 */
package cn.com.zenvifen.hyne.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.com.zenvifen.hyne.MainApplication;
import cn.com.zenvifen.hyne.R;
import cn.com.zenvifen.hyne.adapter.CarAdapter;
import cn.com.zenvifen.hyne.model.FailureCarInfo;
import cn.com.zenvifen.hyne.presenter.FaultBillListPresenter;
import cn.com.zenvifen.hyne.ui.PagingCallback;
import cn.com.zenvifen.hyne.ui.PagingRefreshLayout;

import com.baidu.mapapi.search.geocode.GeoCoder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Timer;

public class BreakdownSearchActivity extends ToolbarBaseActivity implements PagingCallback {
    @Bind(R.id.et_search)
    EditText etSearch;
    @Bind(R.id.iv_delete)
    ImageView ivDelete;
    GeoCoder geoCoder;
    Timer timer;
    CarAdapter adapter;
    int counter = 0;
    Handler handler;
    /**
     * Sent unchanged as the keyword argument of every fetch. It starts empty, so a refresh before
     * anything is typed sends an empty keyword.
     */
    String keyword = "";
    @Bind(R.id.v_line)
    View vLine;
    @Bind(R.id.lv)
    ListView lv;
    @Bind(R.id.tv_cancel)
    TextView tvCancel;
    @Bind(R.id.tv_place_holder)
    TextView tvPlaceHolder;
    @Bind(R.id.refresh)
    PagingRefreshLayout refresh;
    private FaultBillListPresenter request;
    /**
     * Starts at 1 and is reset to 1 by onRefresh. onLoadMore increments it before building its
     * request, so the first load-more after a refresh asks for page 2.
     */
    private int pageNum = 1;
    /**
     * Replaced in initView with the intent extra "search_failure_status". It is null when the
     * launching intent lacks that extra.
     */
    private String failureStatus = "";
    /**
     * This list is passed to the CarAdapter in initView, and onLoadMore reads its last element as
     * the paging cursor.
     */
    ArrayList<FailureCarInfo> records = new ArrayList<FailureCarInfo>();
    /**
     * Reset to true by onRefresh. onLoadMore sends a request only while it is true.
     */
    boolean hasMore = true;
    /**
     * Set by each new search, so that the running address chain's answers are no longer posted;
     * the search's answer clears it.
     */
    boolean stopped = false;

    @Override
    protected void initVariables() {
        geoCoder = GeoCoder.newInstance();
        // The handler is built with this activity so it can deliver results back to it.
        handler = new SearchResultHandler(BreakdownSearchActivity.this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_breakdown_search);
        ButterKnife.bind(this);
        // Making the box focusable in touch mode before requestFocus lets it take focus right
        // away, so typed keys go straight into the search box.
        etSearch.setFocusable(true);
        etSearch.setFocusableInTouchMode(true);
        etSearch.requestFocus();
        timer = new Timer();
        // ShowKeyboardTask runs once on the Timer's own thread after 998 ms. onDestroy cancels
        // this timer.
        timer.schedule(new ShowKeyboardTask(BreakdownSearchActivity.this), 998);
        failureStatus = getIntent().getStringExtra("search_failure_status");
        // The adapter draws its rows from records.
        adapter = new CarAdapter(this, records);
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(new SearchItemClickListener(BreakdownSearchActivity.this));
        etSearch.addTextChangedListener(new SearchTextWatcher(BreakdownSearchActivity.this));
        tvCancel.setOnClickListener(new FinishClickListener(BreakdownSearchActivity.this));
        etSearch.setOnEditorActionListener(new SearchEditorActionListener(BreakdownSearchActivity.this));
        ivDelete.setOnClickListener(new ClearSearchClickListener(BreakdownSearchActivity.this));
        // Registers this activity so its onRefresh and onLoadMore receive the layout's paging
        // events.
        refresh.setRefreshListener(BreakdownSearchActivity.this);
    }

    @Override
    public void onRefresh(PagingRefreshLayout refresh) {
        pageNum = 1;
        hasMore = true;
        // Raised together with the page reset, as the field's own doc describes.
        stopped = true;
        // Each request gets a new presenter, whose callback receives the layout that started the
        // refresh.
        request = new FaultBillListPresenter(new FirstPageLoadCallback(BreakdownSearchActivity.this, refresh));
        // The first page sends empty lastUpdateTime, updateTime, lastId and searchEndTime, meaning
        // no cursor.
        String lastUpdateTime = "";
        // Formats the current time as year-month-day hour:minute:second in the device's default
        // time zone. The value is sent as the currentTime argument.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String currentTime  = sdf.format(new Date());
        String updateTime = "";
        String lastId = "";
        String searchEndTime = "";
        // Only a type exactly equal to "car" takes this branch. Every other type, including a
        // different letter case, goes to fetchFaultBills with the user id.
        if(MainApplication.getSettings().getType().equals("car")) {
            showLoading();
            request.fetchFaultBillsAlt(MainApplication.getSettings().getSecretId(),
                    failureStatus,
                    keyword,
                    String.valueOf(MainApplication.getSettings().getCarId()),
                    lastUpdateTime,
                    String.valueOf(pageNum),
                    searchEndTime,
                    currentTime,
                    updateTime,
                    lastId
            );
        } else {
            showLoading();
            request.fetchFaultBills(MainApplication.getSettings().getSecretId(),
                    failureStatus,
                    keyword,
                    String.valueOf(MainApplication.getSettings().getUserId()),
                    lastUpdateTime,
                    String.valueOf(pageNum),
                    searchEndTime,
                    currentTime,
                    updateTime,
                    lastId
            );
        }
    }

    @Override
    public void onLoadMore(PagingRefreshLayout refresh) {
        // pageNum is incremented before the hasMore check, so it rises even when no request
        // follows.
        pageNum ++;
        request = new FaultBillListPresenter(new NextPageLoadCallback(BreakdownSearchActivity.this, refresh));
        // lastUpdateTime and searchEndTime stay empty on later pages as well. Only updateTime and
        // lastId carry the cursor.
        String lastUpdateTime = "";
        String updateTime = "";
        String lastId = "";
        String searchEndTime = "";
        if(hasMore) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String currentTime = sdf.format(new java.util.Date());
            // records must be non-empty here, because get(size() - 1) on an empty list throws
            // IndexOutOfBoundsException.
            updateTime = records.get(records.size()-1).updateTime;
            // Appending an empty string turns the id into its decimal text.
            lastId = records.get(records.size()-1).id+"";
            if (MainApplication.getSettings().getType().equals("car")) {
                showLoading();
                request.fetchFaultBillsAlt(MainApplication.getSettings().getSecretId(),
                        failureStatus,
                        keyword,
                        String.valueOf(MainApplication.getSettings().getCarId()),
                        lastUpdateTime,
                        String.valueOf(pageNum),
                        searchEndTime,
                        currentTime,
                        updateTime,
                        lastId
                );
            } else {
                showLoading();
                request.fetchFaultBills(MainApplication.getSettings().getSecretId(),
                        failureStatus,
                        keyword,
                        String.valueOf(MainApplication.getSettings().getUserId()),
                        lastUpdateTime,
                        String.valueOf(pageNum),
                        searchEndTime,
                        currentTime,
                        updateTime,
                        lastId
                );
            }
        }
    }

    /**
     * Activity生命周期start***********************************************************************
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Releases the keyboard timer's thread and the GeoCoder created in initVariables.
     */
    @Override
    protected void onDestroy() {
        timer.cancel();
        geoCoder.destroy();
        super.onDestroy();
    }



}
