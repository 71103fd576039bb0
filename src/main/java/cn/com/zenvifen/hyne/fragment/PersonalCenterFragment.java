/*
 * Shows the personal-center screen: the user name, three car counts and a set of rows that each
 * open another screen through their own click listener. Views are bound in initView, called from
 * onCreateView. Data is fetched in onResume, and only while the fragment is not hidden: a
 * BindPresent loads the user info and a PersonalCenterPresenter loads the counts, which call back
 * into showResult or showError. The host activity must implement PersonalCenterListener, as
 * checked on attach.
 */
package cn.com.zenvifen.hyne.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.zenvifen.common.DtLog;
import cn.com.zenvifen.common.activity.BaseFragment;
import cn.com.zenvifen.hyne.MainApplication;
import cn.com.zenvifen.hyne.R;
import cn.com.zenvifen.hyne.model.CarCountStats;
import cn.com.zenvifen.hyne.model.UserInfo;
import cn.com.zenvifen.hyne.presenter.BindPresent;
import cn.com.zenvifen.hyne.presenter.PersonalCenterPresenter;
import cn.com.zenvifen.hyne.presenter.PersonalCenterView;

public class PersonalCenterFragment extends BaseFragment implements PersonalCenterView {

    /**
     * Set in onAttach and cleared in onDetach.
     */
    private PersonalCenterListener listener;
    private LinearLayout followLayout;
    private LinearLayout carDetailLayout;
    private LinearLayout carOnlineLayout;
    private LinearLayout carServiceLayout;
    private LinearLayout failureHandleLayout;
    private LinearLayout failureReviewLayout;

    private PersonalCenterPresenter presenter;

    private TextView allCarCountView;
    private TextView onlineCarCountView;
    private TextView operationCarCountView;
    /**
     * Written by PersonalCenterUserInfoCallback when the user info arrives, so it is
     * package-private.
     */
    UserInfo userInfo;
    /**
     * Package-private so PersonalCenterUserInfoCallback can set the user name on it.
     */
    TextView userNameView;
    private TextView setupView;
    /**
     * Set to true by SetupClickListener and reset to false on each visible onResume.
     */
    boolean setupOpened = false;
    private LinearLayout personalInfoLayout;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to a context that does not implement PersonalCenterListener throws a
        // RuntimeException, so the host activity must implement it.
        if (context instanceof PersonalCenterListener) {
            listener = (PersonalCenterListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initVariables();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = initView(inflater, container, savedInstanceState);
        // loadData is empty here, so onResume makes the requests instead, and they repeat on each
        // visible resume.
        loadData();
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pending presenter work is cancelled once the views it writes to are gone. There is no
        // presenter yet if the fragment was never resumed while visible.
        if (presenter != null) {
            presenter.cancel();
        }
        DtLog.info("PersonalCenterPresent", "onDestroyView");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        DtLog.info("PersonalCenterPresent", "onDetach");
        listener = null;
    }

    @Override
    public void showResult(CarCountStats carCountStats) {
        // All three counts are formatted through the same car_count string resource, with the
        // count as its argument.
        allCarCountView.setText(getString(R.string.car_count, carCountStats.allCarCount));
        onlineCarCountView.setText(getString(R.string.car_count, carCountStats.onlineCarCount));
        operationCarCountView.setText(getString(R.string.car_count, carCountStats.operationCarCount));
    }

    @Override
    public void showError(String message) {
        // The presenter's error message is shown as a long toast.
        DtLog.showLongToast(getActivity(), message);
    }

    @Override
    protected void initVariables() {

    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        View v = inflater.inflate(R.layout.fragment_personal_center, container, false);
        personalInfoLayout = (LinearLayout) v.findViewById(R.id.personal_info_layout);
        setupView = (TextView) v.findViewById(R.id.setup_view);
        userNameView = (TextView) v.findViewById(R.id.user_name);
        allCarCountView = (TextView) v.findViewById(R.id.all_car_count);
        onlineCarCountView = (TextView) v.findViewById(R.id.online_car_count);
        operationCarCountView = (TextView) v.findViewById(R.id.operation_car_count);
        failureHandleLayout = (LinearLayout) v.findViewById(R.id.failure_handle_layout);
        failureReviewLayout = (LinearLayout) v.findViewById(R.id.failure_review_layout);
        carDetailLayout = (LinearLayout) v.findViewById(R.id.car_detail_layout);
        carOnlineLayout = (LinearLayout) v.findViewById(R.id.car_online_layout);
        carServiceLayout = (LinearLayout) v.findViewById(R.id.car_service_layout);
        followLayout = (LinearLayout) v.findViewById(R.id.follow_layout);
        // Each row gets its own listener object, and each listener holds this fragment to reach
        // its activity.
        followLayout.setOnClickListener(new FollowClickListener(this));
        personalInfoLayout.setOnClickListener(new PersonalInfoClickListener(this));
        setupView.setOnClickListener(new SetupClickListener(this));
        failureHandleLayout.setOnClickListener(new FailureHandleClickListener(this));
        failureReviewLayout.setOnClickListener(new FailureReviewClickListener(this));
        carDetailLayout.setOnClickListener(new CarDetailClickListener(this));
        carOnlineLayout.setOnClickListener(new CarOnlineClickListener(this));
        carServiceLayout.setOnClickListener(new CarServiceClickListener(this));
        return v;
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume also runs for a fragment hidden with hide(), so the requests are skipped while
        // it is hidden.
        if (!isHidden()) {
            setupOpened = false;
            // The user info request passes the secret id and the numeric user id as a string, and
            // its result goes to PersonalCenterUserInfoCallback.
            new BindPresent(new PersonalCenterUserInfoCallback(this))
                    .loadUserInfo(MainApplication.getSettings().getSecretId(), String.valueOf(MainApplication.getSettings().getUserId()));
            // A new presenter replaces the reference on every visible resume, so onDestroyView
            // cancels only the latest one.
            presenter = new PersonalCenterPresenter(this);
            presenter.loadPersonalCenter(MainApplication.getSettings().getSecretId());

        }
    }
}
