/*
 * Searches the signed-in user's fault bills by keyword, using the same paged, pull-to-refresh list
 * as MyFailureActivity. initView focuses the search field, schedules a one-shot keyboard task on a
 * Timer, and picks the status filter and empty text from the intent's handle type. It then wires
 * listeners for typing, the editor action, clear and cancel. Every request carries the current
 * keyword. onRefresh fetches page 1, onLoadMore continues after the last loaded bill while hasMore
 * is true, and onDestroy cancels the Timer.
 */
package cn.com.zenvifen.hyne.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.com.zenvifen.hyne.MainApplication;
import cn.com.zenvifen.hyne.R;
import cn.com.zenvifen.hyne.adapter.CarFailureAdapter;
import cn.com.zenvifen.hyne.model.FailureCarInfo;
import cn.com.zenvifen.hyne.presenter.FaultBillListPresenter;
import cn.com.zenvifen.hyne.ui.PagingCallback;
import cn.com.zenvifen.hyne.ui.PagingRefreshLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Timer;

public class MyFailureSearchActivity extends ToolbarBaseActivity implements PagingCallback {
    @Bind(R.id.et_search)
    EditText etSearch;
    @Bind(R.id.iv_delete)
    ImageView ivDelete;
    @Bind(R.id.tv_cancel)
    TextView tvCancel;

    @Bind(R.id.lv)
    ListView lv;
    @Bind(R.id.v_line)
    View vLine;
    @Bind(R.id.srl_list)
    PagingRefreshLayout refresh;

    @Bind(R.id.tv_place_holder)
    TextView tvPlaceHolder;

    private FaultBillListPresenter request;
    /**
     * Sent as the third request argument. It starts empty, so a refresh before any input sends a
     * blank keyword.
     */
    String keyword = "";
    private int pageIndex = 1;
    /**
     * Set to "1" or "2" by initView from handleType; it stays empty for any other type.
     */
    private String statusType = "";

    private int handleType = 1;

    ArrayList<FailureCarInfo> dataList = new ArrayList<FailureCarInfo>();
    boolean hasMore = true;
    CarFailureAdapter adapter;
    /**
     * Created in initView and cancelled in onDestroy, so initView must have run before the
     * activity is destroyed.
     */
    Timer timer;

    @Override
    public void onRefresh(final PagingRefreshLayout refreshLayout) {
        pageIndex = 1;
        hasMore = true;
        request = new FaultBillListPresenter(new SearchLoadCallback(this, refreshLayout));

        String lastRefreshTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());

        showLoading();
        // Unlike MyFailureActivity, the page-size argument is blank here, and the last two
        // arguments are blank for the first page.
        request.fetchFaultBills(MainApplication.getSettings().getSecretId(), "" , keyword, String.valueOf(MainApplication.getSettings().getUserId()), statusType, String.valueOf(pageIndex), "", lastRefreshTime, "", "");
    }

    @Override
    public void onLoadMore(final PagingRefreshLayout refreshLayout) {
        pageIndex = pageIndex + 1;
        request = new FaultBillListPresenter(new SearchMoreCallback(this, refreshLayout));

        // Precondition: dataList must not be empty here, because its last element gives the
        // continuation point.
        if (hasMore) {
            String lastRefreshTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
            // the next page continues after the last loaded bill
            String updateTime = dataList.get(dataList.size() - 1).updateTime;
            String lastId = dataList.get(dataList.size() - 1).id + "";

            showLoading();
            // The keyword and status filter match the refresh request, so later pages continue the
            // same search.
            request.fetchFaultBills(MainApplication.getSettings().getSecretId(), "" , keyword, String.valueOf(MainApplication.getSettings().getUserId()), statusType, String.valueOf(pageIndex), "", lastRefreshTime, updateTime, lastId);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Releases the keyboard timer's thread.
     */
    @Override
    protected void onDestroy() {
        // cancel drops the keyboard task if it has not yet run; a task that is already running
        // still finishes.
        timer.cancel();
        super.onDestroy();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_my_failure_search);
        ButterKnife.bind(this);

        // The field must be focusable in touch mode, or requestFocus would not move focus to it on
        // a touch screen.
        etSearch.setFocusable(true);
        etSearch.setFocusableInTouchMode(true);
        etSearch.requestFocus();

        // The keyboard timer runs once, 998 ms later, on the Timer's own background thread rather
        // than the UI thread.
        timer = new Timer();
        timer.schedule(new MyFailureSearchKeyboardTimer(this), 998);

        // The handle type defaults to 1 when the intent lacks the extra.
        handleType = getIntent().getIntExtra("my_handle_type", 1);
        if(handleType == 1) {
            statusType = "1";

            // Only the empty-list text is set; this screen's layout has no action bar title.
            tvPlaceHolder.setText("暂无我处理的故障");
        }

        if(handleType == 2) {
            statusType = "2";

            tvPlaceHolder.setText("暂无我审核的故障");
        }

        // The adapter receives handleType, so results look the same as in MyFailureActivity.
        adapter = new CarFailureAdapter(this, handleType, dataList);
        lv.setAdapter(adapter);

        lv.setOnItemClickListener(new SearchResultItemClickListener(this));

        // Each listener receives this activity, so it can work with the keyword, the list and the
        // refresh layout.
        etSearch.addTextChangedListener(new SearchTextWatcher(this));

        tvCancel.setOnClickListener(new MyFailureSearchCloseListener(this));

        etSearch.setOnEditorActionListener(new MyFailureSearchEditorActionListener(this));

        ivDelete.setOnClickListener(new MyFailureSearchClearClickListener(this));

        // Registers this activity as the PagingCallback for refresh and load-more gestures.
        refresh.setRefreshListener(this);
    }
}
