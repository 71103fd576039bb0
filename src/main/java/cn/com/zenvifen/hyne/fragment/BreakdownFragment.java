/*
 * Shows a paged list of fault bills for either a single car or a user account, filtered by status,
 * with refresh and load-more events arriving through PagingCallback. initView binds the views and
 * wires listeners, initVariables creates the geocoder and address handler, and loadData starts the
 * first refresh. Each refresh or page load builds a fresh FaultBillListPresenter, whose callback
 * receives that request's results, and each refresh also starts a CarTypePresent request for state
 * counts. The static active and stopped flags are shared by every instance of the class, and the
 * stop and view-teardown hooks cancel the presenter's pending calls.
 */
package cn.com.zenvifen.hyne.fragment;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.com.zenvifen.common.DtLog;
import cn.com.zenvifen.common.activity.BaseFragment;
import cn.com.zenvifen.hyne.MainApplication;
import cn.com.zenvifen.hyne.R;
import cn.com.zenvifen.hyne.activity.HomeActivity;
import cn.com.zenvifen.hyne.adapter.CarAdapter;
import cn.com.zenvifen.hyne.model.FailureCarInfo;
import cn.com.zenvifen.hyne.presenter.CarTypePresent;
import cn.com.zenvifen.hyne.presenter.FaultBillListPresenter;
import cn.com.zenvifen.hyne.ui.PagingCallback;
import cn.com.zenvifen.hyne.ui.PagingRefreshLayout;

import com.baidu.mapapi.search.geocode.GeoCoder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class BreakdownFragment extends BaseFragment implements PagingCallback {

    @Bind(R.id.rl_search)
    RelativeLayout rl_search;
    @Bind(R.id.fl_search)
    FrameLayout flSearch;
    @Bind(R.id.v_line)
    View vLine;
    @Bind(R.id.tv_place_holder)
    TextView tvPlaceHolder;
    @Bind(R.id.refresh)
    PagingRefreshLayout refresh;
    @Bind(R.id.lv)
    ListView lv;
    @Bind(R.id.iv_refresh)
    ImageView ivRefresh;
    @Bind(R.id.rl_action_bar)
    RelativeLayout rlActionBar;
    /**
     * Current page index: onRefresh resets it to 1, and onLoadMore increments it before building
     * its request.
     */
    private int page = 1;
    CarAdapter adapter;
    private AnimatorSet blinkAnimator;
    StatusPopup statusPopup;
    GeoCoder geoCoder;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.ll_title)
    LinearLayout mLlTitle;
    @Bind(R.id.iv_title_arrow)
    ImageView mIvTitleArrow;
    @Bind(R.id.tv_tint)
    TextView mTvTint;
    Handler handler;
    /**
     * Index into items that onActivityResult marks as read; it has to be a valid index into items
     * when that result arrives.
     */
    int clickedPosition;
    int addressIndex;
    /**
     * Status sent with each list request: empty means no filter, and the values "1" to "4" each
     * select a different stored newest-update time in onRefresh.
     */
    String statusFilter = "";
    /**
     * Newest-update time sent with each refresh, chosen from the settings according to
     * statusFilter.
     */
    private String statusParam = "";

    /**
     * The same list object is handed to CarAdapter, so any change made here shows once the adapter
     * is notified.
     */
    ArrayList<FailureCarInfo> items = new ArrayList<>();

    /**
     * Reset to true on each refresh; onLoadMore sends a request only while it is true.
     */
    boolean hasMore = true;

    public BreakdownStatus filter = BreakdownStatus.ALL;

    private FaultBillListPresenter billListPresenter;
    private CarTypePresent stateCountPresenter;

    /**
     * Class-wide flags shared by all instances; the synchronized static accessors lock on the
     * class monitor, so their reads and writes are visible across threads.
     */
    private static boolean active = false;
    static boolean stopped = false;

    static synchronized void setActive(boolean isActive) {
        active = isActive;
    }
    static synchronized void setStopped(boolean isStopped) {
        stopped = isStopped;
    }

    static synchronized boolean isActive() {
        return active;
    }

    private boolean returnedFromDetail = false;

    /**
     * Only request 2000 answered with result 2001 is handled: the row at clickedPosition has
     * readSt changed from 0 to 1, the list is redrawn, and returnedFromDetail is set. The size
     * check skips the row update when the list is empty.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 2000 && resultCode == 2001) {
            if (items.size() > 0 && items.get(clickedPosition).readSt == 0) {
                items.get(clickedPosition).readSt = 1;
                adapter.notifyDataSetChanged();
            }
            returnedFromDetail = true;
            // Back on the list: address answers, dropped since onStop, are posted again.
            setStopped(false);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onResume() {
        super.onResume();
        if (isHidden()) {
        }


    }

    boolean destroyed = false;
    boolean loaded = false;

    /**
     * Cancelling happens before ButterKnife.unbind, so the tint animation and any pending list
     * answers are stopped while the view fields are still set. The presenter reference is then set
     * to null.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        destroyed = true;
        DtLog.info("BreakdownFragment", "onDestroyView");
        if (blinkAnimator!=null&&blinkAnimator.isRunning()){
            blinkAnimator.cancel();
        }
        this.billListPresenter.cancel();
        this.billListPresenter = null;
        ButterKnife.unbind(this);
    }


    @Override
    public void onStop() {
        super.onStop();
        billListPresenter.cancel();
        setStopped(true);
    }

    @Override
    public void onDestroy() {
        DtLog.info("BreakdownFragment", "onDestroy");
        super.onDestroy();

        geoCoder.destroy();
        geoCoder = null;
    }

    @Override
    public void onRefresh(final PagingRefreshLayout refreshLayout) {
        HomeActivity activity = (HomeActivity) getActivity();
        if (activity != null)
            activity.hideCircle();
        page = 1;
        hasMore = true;
        // Stops the running address chain, as StatusPopup does, so that none of its answers lands
        // in the reloaded list; the list's answer clears the flag again.
        setStopped(true);


        billListPresenter = new FaultBillListPresenter(new CarListLoadCallback(this, refreshLayout));
        // An empty filter picks the all-bills time. A value other than "" or "1" to "4" leaves
        // statusParam as the previous refresh set it.
        if (statusFilter.equals("")) {
            statusParam = MainApplication.getSettings().getAllNewestUpdateTime();
        } else if (statusFilter.equals("1")) {
            statusParam = MainApplication.getSettings().getWillHandleNewestUpdateTime();

        } else if (statusFilter.equals("2")) {
            statusParam = MainApplication.getSettings().getDoingHandleNewestUpdateTime();
        } else if (statusFilter.equals("3")) {
            statusParam = MainApplication.getSettings().getDidHandleNewestUpdateTime();
        } else if (statusFilter.equals("4")) {
            statusParam = MainApplication.getSettings().getDidReviewNewestUpdateTime();
        }

        if (MainApplication.getSettings().getType().equals("car")) {
            showProgressDialog();
            billListPresenter.fetchFaultBillsAlt(MainApplication.getSettings().getSecretId(), statusFilter, "", String.valueOf(MainApplication.getSettings().getCarId()), "", String.valueOf(page), "", statusParam, "", "");
        } else {
            showProgressDialog();
            billListPresenter.fetchFaultBills(MainApplication.getSettings().getSecretId(), statusFilter, "", String.valueOf(MainApplication.getSettings().getUserId()), "", String.valueOf(page), "", statusParam, "", "");
        }

        // Separate presenter for the per-state counts; it runs alongside the list request, and its
        // result goes to BreakdownStateCountCallback.
        stateCountPresenter = new CarTypePresent(new BreakdownStateCountCallback(this));
        stateCountPresenter.loadFaultBillStates(MainApplication.getSettings().getSecretId());
    }


    @Override
    public void onLoadMore(PagingRefreshLayout refreshLayout) {
        FailureCarInfo item = items.get(items.size() - 1);

        page++;

        billListPresenter = new FaultBillListPresenter(new CarListMoreCallback(this, refreshLayout));

        if (hasMore) {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = new Date(System.currentTimeMillis());
            String nowTime = formatter.format(date);
            if (MainApplication.getSettings().getType().equals("car")) {
                showProgressDialog();
                billListPresenter.fetchFaultBillsAlt(MainApplication.getSettings().getSecretId(), statusFilter, "", String.valueOf(MainApplication.getSettings().getCarId()), "", String.valueOf(page), "", nowTime, item.updateTime, String.valueOf(item.id));
            } else {
                showProgressDialog();
                billListPresenter.fetchFaultBills(MainApplication.getSettings().getSecretId(), statusFilter, "", String.valueOf(MainApplication.getSettings().getUserId()), "", String.valueOf(page), "", nowTime, item.updateTime, String.valueOf(item.id));
            }

        }
    }

    /**
     * Makes mTvTint appear at once, stay fully visible for 2000 ms, then vanish at once; the
     * zero-length steps make this a blink rather than a fade. The animator set is built on first
     * use and reused afterwards. A blink that is still running is cancelled first, so the 2000 ms
     * hold restarts from zero.
     */
    final void startTintAnimation() {
        if (blinkAnimator == null) {
            ObjectAnimator fadeIn = ObjectAnimator.ofFloat(mTvTint, "alpha", 0f, 1f).setDuration(0);
            ObjectAnimator hold = ObjectAnimator.ofFloat(mTvTint, "alpha", 1f, 1f).setDuration(2000);

            ObjectAnimator fadeOut = ObjectAnimator.ofFloat(mTvTint, "alpha", 1f, 0f).setDuration(0);

            blinkAnimator = new AnimatorSet();
            blinkAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            blinkAnimator.play(fadeIn).before(hold);
            blinkAnimator.play(fadeOut).after(hold);
            blinkAnimator.addListener(new TintAnimationListener(this));

        }
        if (blinkAnimator.isRunning()) blinkAnimator.cancel();
        blinkAnimator.start();
    }

    /**
     * Re-applies the current filter by passing it to the status popup.
     */
    public void refresh() {
        statusPopup.selectStatus(filter);
    }


    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_breakdown, container, false);
        // Views are bound before any of the fields below are used. The search bar is hidden for
        // car accounts, which query by their own car id.
        ButterKnife.bind(this, view);
        if (MainApplication.getSettings().getType().equals("car")) {
            rl_search.setVisibility(View.GONE);
        } else {
            rl_search.setVisibility(View.VISIBLE);

        }
        statusPopup = new StatusPopup(this);

        adapter = new CarAdapter(getActivity(), items);
        lv.setAdapter(adapter);


        lv.setOnItemClickListener(new BreakdownItemClickListener(this));

        flSearch.setOnClickListener(new BreakdownSearchClickListener(this));
        ivRefresh.setOnClickListener(new BreakdownRetryClickListener(this));
        mLlTitle.setOnClickListener(new ToolbarClickListener(this));
        // The fragment itself receives the layout's refresh and load-more events.
        refresh.setRefreshListener(this);
        return view;
    }

    @Override
    protected void initVariables() {
        // Created here and released in onDestroy, so its lifetime follows the fragment rather than
        // its view.
        geoCoder = GeoCoder.newInstance();
        handler = new BreakdownAddressHandler(this);


    }

    @Override
    protected void loadData() {
        // Turns on the refresh spinner, then starts the first load by calling onRefresh with the
        // same layout.
        refresh.setRefreshing(true);

        DtLog.info("BreakdownFragment", "loadData");
        onRefresh(refresh);


    }


}
