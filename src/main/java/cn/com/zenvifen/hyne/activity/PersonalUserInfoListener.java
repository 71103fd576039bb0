/*
 * Fills the personal info screen from the loaded user, showing a dash for an empty company, phone
 * or email. It then starts the two-round region lookup that PersonalRegionListener finishes. On
 * failure it hides loading and shows the message as a toast.
 */
package cn.com.zenvifen.hyne.activity;

import cn.com.zenvifen.common.DtLog;
import cn.com.zenvifen.hyne.MainApplication;
import cn.com.zenvifen.hyne.model.UserInfo;
import cn.com.zenvifen.hyne.presenter.BindView;

class PersonalUserInfoListener implements BindView {
    private final PersonalInfoActivity activity;

    PersonalUserInfoListener(PersonalInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(UserInfo userInfo) {
        activity.hideLoading();
        activity.userInfo = userInfo;
        activity.tvIdentity.setText(activity.userInfo.userName);
        activity.tvName.setText(activity.userInfo.userRealName);
        // Only an empty string gets the dash. The field must be non-null, because equals is called
        // on it.
        if (activity.userInfo.companyName.equals("")) {
            activity.tvCompany.setText("——");
        } else {
            activity.tvCompany.setText(activity.userInfo.companyName);
        }
        if (activity.userInfo.phoneNum.equals("")) {
            activity.tvPhone.setText("——");
        } else {
            activity.tvPhone.setText(activity.userInfo.phoneNum);
        }
        if (activity.userInfo.email.equals("")) {
            activity.tvEmail.setText("——");
        } else {
            activity.tvEmail.setText(activity.userInfo.email);
        }
        activity.tvRemark.setText(activity.userInfo.remark);

        // Resetting dataReady before the level 1 request makes PersonalRegionListener treat the
        // next reply as the province list.
        activity.dataReady = false;
        activity.regionRequest.loadRegions(MainApplication.getSettings().getSecretId(), 1);
    }

    @Override
    public void onFault(String fault) {
        activity.hideLoading();
        DtLog.showLongToast(activity, fault);
    }
}
