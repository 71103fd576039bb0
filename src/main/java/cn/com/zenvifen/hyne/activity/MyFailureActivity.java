/*
 * Lists the signed-in user's fault bills in a paged, pull-to-refresh list. initView reads the
 * handle type from the intent, which chooses the status filter, title and empty text, then wires
 * the adapter and listeners. loadData starts the first page through onRefresh. onRefresh and
 * onLoadMore each build a new FaultBillListPresenter whose callback receives this activity and the
 * refresh layout, and onLoadMore continues from the last bill in dataList.
 */
package cn.com.zenvifen.hyne.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.com.zenvifen.hyne.MainApplication;
import cn.com.zenvifen.hyne.R;
import cn.com.zenvifen.hyne.adapter.CarFailureAdapter;
import cn.com.zenvifen.hyne.model.FailureCarInfo;
import cn.com.zenvifen.hyne.presenter.FaultBillListPresenter;
import cn.com.zenvifen.hyne.ui.DefaultActionbar;
import cn.com.zenvifen.hyne.ui.PagingCallback;
import cn.com.zenvifen.hyne.ui.PagingRefreshLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class MyFailureActivity extends ToolbarBaseActivity implements PagingCallback {
    @Bind(R.id.actionbar)
    DefaultActionbar normalActionbar;

    @Bind(R.id.lv)
    ListView lv;
    @Bind(R.id.srl_list)
    PagingRefreshLayout refresh;
    @Bind(R.id.v_line)
    View vLine;
    @Bind(R.id.tv_place_holder)
    TextView tvPlaceHolder;
    @Bind(R.id.fl_history2)
    FrameLayout flSearch;

    /**
     * Replaced on every refresh and load-more, so each request reports to the callback created for
     * it.
     */
    private FaultBillListPresenter request;
    /**
     * One-based page number: onRefresh resets it to 1, and onLoadMore adds one.
     */
    private int pageIndex = 1;
    private int pageSize = 15;
    /**
     * Status filter sent with every request. initView sets "1" or "2" from handleType; any other
     * type leaves it empty.
     */
    String statusType = "";
    int handleType = 1;

    /**
     * Given to the adapter in initView; onLoadMore reads its last item to find where the next page
     * starts.
     */
    ArrayList<FailureCarInfo> dataList = new ArrayList<FailureCarInfo>();
    /**
     * Reset to true by onRefresh; onLoadMore sends a request only while it is true.
     */
    boolean hasMore = true;
    CarFailureAdapter adapter;

    @Override
    public void onRefresh(final PagingRefreshLayout refreshLayout) {
        // A refresh starts again at page 1 and allows paging again.
        pageIndex = 1;
        hasMore = true;
        request = new FaultBillListPresenter(new MyFailureLoadCallback(this, refreshLayout));

        // The current local time, formatted as year-month-day hour:minute:second, goes with the
        // request.
        String lastRefreshTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        showLoading();
        // The last two arguments are blank here; onLoadMore fills them with the last loaded bill's
        // update time and id.
        request.fetchFaultBills(MainApplication.getSettings().getSecretId(), "" , "", String.valueOf(MainApplication.getSettings().getUserId()) , statusType, String.valueOf(pageIndex), String.valueOf(pageSize), lastRefreshTime, "", "");
    }

    @Override
    public void onLoadMore(final PagingRefreshLayout refreshLayout) {
        pageIndex = pageIndex + 1;
        request = new FaultBillListPresenter(new MyFailureMoreCallback(this, refreshLayout));

        // Precondition: dataList must not be empty inside this branch, because its last element is
        // read.
        if (hasMore) {
            String lastRefreshTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
            // the next page continues after the last loaded bill
            String query_start_time = dataList.get(dataList.size() - 1).updateTime;
            String query_last_order_id = dataList.get(dataList.size() - 1).id + "";

            showLoading();
            request.fetchFaultBills(MainApplication.getSettings().getSecretId(), "" , "", String.valueOf(MainApplication.getSettings().getUserId()), statusType, String.valueOf(pageIndex), String.valueOf(pageSize), lastRefreshTime, query_start_time, query_last_order_id);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_my_failure);
        ButterKnife.bind(this);
        setupToolbar(normalActionbar);

        // Without the extra the type defaults to 1. A value other than 1 or 2 keeps the layout's
        // own title and placeholder text.
        handleType = getIntent().getIntExtra("my_handle_type", 1);
        if(handleType == 1) {
            statusType = "1";
            normalActionbar.setTitle("我处理的故障");
            tvPlaceHolder.setText("暂无我处理的故障");
        }

        if(handleType == 2) {
            statusType = "2";
            normalActionbar.setTitle("我审核的故障");
            tvPlaceHolder.setText("暂无我审核的故障");
        }

        // The adapter also receives handleType, so both list screens can share it.
        adapter = new CarFailureAdapter(this, handleType, dataList);
        lv.setAdapter(adapter);

        lv.setOnItemClickListener(new MyFailureItemClickListener(this));

        flSearch.setOnClickListener(new OpenFailureSearchClickListener(this));

        // Registers this activity as the PagingCallback, so the layout's refresh and load-more
        // gestures call onRefresh and onLoadMore.
        refresh.setRefreshListener(this);
    }

    @Override
    protected void loadData() {
        // The first load reuses the refresh path and resets paging in the same way.
        onRefresh(refresh);
    }
}
