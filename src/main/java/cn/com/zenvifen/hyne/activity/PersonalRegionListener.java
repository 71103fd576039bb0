/*
 * Receives region lists in two rounds after the user info loads. The first reply becomes the
 * province list and triggers a level 2 request. The second becomes the city list, and the names
 * matching the user's province and city ids are shown in the area field and saved.
 */
package cn.com.zenvifen.hyne.activity;

import android.util.Log;

import cn.com.zenvifen.common.DtLog;
import cn.com.zenvifen.hyne.MainApplication;
import cn.com.zenvifen.hyne.model.NodeList;
import cn.com.zenvifen.hyne.presenter.VerifyCodeView;

class PersonalRegionListener implements VerifyCodeView {
    private final PersonalInfoActivity activity;

    PersonalRegionListener(PersonalInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void showResult(NodeList nodes) {

        activity.hideLoading();

        // PersonalUserInfoListener sets dataReady to false before asking for level 1, so the next
        // reply is taken as the provinces.
        if (!activity.dataReady) {
            activity.dataReady = true;

            activity.regionRequest.loadRegions(MainApplication.getSettings().getSecretId(), 2);
            activity.provinceList = nodes;

        } else {

            activity.cityList = nodes;

            StringBuilder builder = new StringBuilder();
            // Each match is appended, so a repeated id adds its name twice. With no match,
            // savedProvince keeps its earlier value.
            for (int i = 0 ; i < activity.provinceList.list.size() ; i ++) {
                if (activity.provinceList.list.get(i).id == activity.userInfo.proviceId) {
                    builder.append(activity.provinceList.list.get(i).name);
                    activity.savedProvince = activity.provinceList.list.get(i).name;
                }
            }

            // A space goes before each city name, so if no province matched, the text starts with
            // that space.
            for (int i = 0 ; i < activity.cityList.list.size() ; i ++) {
                if (activity.cityList.list.get(i).id == activity.userInfo.cityId) {
                    builder.append(" ");
                    builder.append(activity.cityList.list.get(i).name);
                    activity.savedCity = activity.cityList.list.get(i).name;
                }
            }

            activity.tvArea.setText(builder);

        }
    }

    @Override
    public void showError(String msg) {
        activity.hideLoading();
        Log.e(PersonalInfoActivity.TAG, msg);
        DtLog.showLongToast(activity, msg);
    }
}
