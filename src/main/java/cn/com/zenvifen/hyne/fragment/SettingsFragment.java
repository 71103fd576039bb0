/*
 * Settings screen that shows the service phone number and the installed version name, and hands
 * each row's tap to a listener class. The four navigation rows share one SettingsRowClickListener,
 * while hotline, version check and logout each get their own. Those listeners keep this fragment
 * and call back into it for startActivity, the progress dialog and currentVersionCode.
 */
package cn.com.zenvifen.hyne.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.com.zenvifen.common.activity.BaseFragment;
import cn.com.zenvifen.hyne.MainApplication;
import cn.com.zenvifen.hyne.R;

/**
 * 设置：通知设置、账号安全、关于我们、意见反馈、客服热线、版本检查、退出登录
 */
public class SettingsFragment extends BaseFragment {

    TextView tvServicePhone;
    TextView tvVersion;

    @Override
    protected void initVariables() {
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_settings, container, false);
        tvServicePhone = (TextView) v.findViewById(R.id.tv_service_phone);
        tvVersion = (TextView) v.findViewById(R.id.tv_version);
        SettingsRowClickListener rowClickListener = new SettingsRowClickListener(this);
        v.findViewById(R.id.layout_notify_setting).setOnClickListener(rowClickListener);
        v.findViewById(R.id.layout_account_safe).setOnClickListener(rowClickListener);
        v.findViewById(R.id.layout_about_us).setOnClickListener(rowClickListener);
        v.findViewById(R.id.layout_feedback).setOnClickListener(rowClickListener);
        v.findViewById(R.id.layout_service_hotline).setOnClickListener(new SettingsHotlineClickListener(this));
        v.findViewById(R.id.layout_version_check).setOnClickListener(new SettingsVersionClickListener(this));
        v.findViewById(R.id.btn_logout).setOnClickListener(new SettingsLogoutClickListener(this));
        return v;
    }

    @Override
    protected void loadData() {
        // Writes into the views found in initView, so it must run after that method has returned
        // the inflated layout.
        tvServicePhone.setText(MainApplication.getSettings().getServicePhoneNum());
        tvVersion.setText(currentVersionName());
    }

    /**
     * Any exception, such as a null activity once the fragment is detached, yields 0.
     * SettingsVersionCallback compares server codes against this value, so 0 makes every positive
     * server code look newer.
     */
    int currentVersionCode() {
        try {
            return getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0).versionCode;
        } catch (Exception e) {
            return 0;
        }
    }

    String currentVersionName() {
        try {
            return getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "";
        }
    }
}
