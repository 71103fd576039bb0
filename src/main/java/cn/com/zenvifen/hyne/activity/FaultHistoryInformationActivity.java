/*
 * Shows a paged history of one failure for one car. initView reads failureName, carId and
 * failureId from the intent and links the list to historyItems through BreakdownAdapter. loadData
 * then starts with onRefresh. Refresh and load-more requests ask for pages of 15 records and use
 * separate callbacks, each given the PagingRefreshLayout that triggered it.
 */
package cn.com.zenvifen.hyne.activity;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.com.zenvifen.hyne.MainApplication;
import cn.com.zenvifen.hyne.R;
import cn.com.zenvifen.hyne.adapter.BreakdownAdapter;
import cn.com.zenvifen.hyne.model.FailureRecord;
import cn.com.zenvifen.hyne.presenter.RefundPresent;
import cn.com.zenvifen.hyne.ui.DefaultActionbar;
import cn.com.zenvifen.hyne.ui.PagingCallback;
import cn.com.zenvifen.hyne.ui.PagingRefreshLayout;

import java.util.ArrayList;

/**
 * @FileName:cn.com.zenvifen.hyne.activity.FaultHistoryInformationActivity.java
 * @Description: 故障历史信息
 */
public class FaultHistoryInformationActivity extends ToolbarBaseActivity implements PagingCallback {
    @Bind(R.id.normal_actionbar)
    DefaultActionbar normalActionbar;
    @Bind(R.id.tv_failure_name)
    TextView tvFailureName;
    @Bind(R.id.fault_history_information_list)
    ListView lvFaultHistory;
    @Bind(R.id.refresh)
    PagingRefreshLayout refresh;
    BreakdownAdapter historyAdapter;
    /**
     * 故障历史
     */
    ArrayList<FailureRecord> historyItems = new ArrayList<FailureRecord>();
    /**
     * 第几页
     */
    private int pageNumber = 1;
    /**
     * Gates onLoadMore and is set back to true on every refresh.
     */
    boolean hasMore = true;
    private String failureName;
    private String carId;
    /**
     * 故障ID
     */
    private String failureId;
    /**
     * 获取故障历史请求
     */
    RefundPresent historyRequest;

    @Override
    public void onRefresh(PagingRefreshLayout refreshLayout) {
        // A refresh always restarts at page 1 and allows further pages again.
        pageNumber = 1;
        hasMore = true;
        historyRequest = new RefundPresent(new FaultHistoryRefreshCallback(this, refreshLayout));
        showLoading();
        historyRequest.loadFaultHistory(MainApplication.getSettings().getSecretId(), carId, failureId, pageNumber + "", "15");
    }

    @Override
    public void onLoadMore(PagingRefreshLayout refreshLayout) {
        // The page number advances before the hasMore check. After a refresh, the first load-more
        // asks for page 2. When hasMore is false, no request and no loading indicator are started.
        pageNumber++;
        historyRequest = new RefundPresent(new FaultHistoryLoadMoreCallback(this, refreshLayout));
        if (hasMore) {
            showLoading();
            historyRequest.loadFaultHistory(MainApplication.getSettings().getSecretId(), carId, failureId, pageNumber + "", "15");
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_fault_history_information);
        // Must come after setContentView, because the fields are found in the inflated layout.
        ButterKnife.bind(this);

        setupToolbar(normalActionbar);
        //接收传值的数据
        failureName = getIntent().getStringExtra("failureName");
        carId = getIntent().getStringExtra("carId");
        failureId = getIntent().getStringExtra("failureId");
        normalActionbar.setTitle("故障历史信息");
        tvFailureName.setText(failureName);
        //创建适配器
        historyAdapter = new BreakdownAdapter(this, historyItems);
        lvFaultHistory.setAdapter(historyAdapter);
        refresh.setRefreshListener(this);
    }

    @Override
    protected void loadData() {
        // The first page goes through the same path as a pull-to-refresh, using the bound layout.
        onRefresh(refresh);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
