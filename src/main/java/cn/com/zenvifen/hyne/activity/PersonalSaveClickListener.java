package cn.com.zenvifen.hyne.activity;

import android.view.View;

import cn.com.zenvifen.hyne.MainApplication;

class PersonalSaveClickListener implements View.OnClickListener {

    private final PersonalInfoActivity activity;

    PersonalSaveClickListener(PersonalInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        // Names map back to ids by exact match. With no match the previous province id stays, and
        // with duplicate names the last entry wins. The blank city of a province with no cities
        // matches none and sends city id 0.
        for (int i = 0 ; i < activity.provinceList.list.size() ; i++) {
            if (activity.selectedProvince.equals(activity.provinceList.list.get(i).name)) {
                activity.selectedProvinceId = activity.provinceList.list.get(i).id;
            }
        }

        activity.selectedCityId = 0;
        for (int i = 0 ; i < activity.cityList.list.size() ; i++) {
            if (activity.selectedCity.equals(activity.cityList.list.get(i).name)) {
                activity.selectedCityId = activity.cityList.list.get(i).id;
            }
        }

        activity.showLoading();
        // The region is sent as "provinceId,cityId", so 5 and 12 give "5,12". The last argument
        // goes as the string "3".
        activity.profilePresenter.modifyUserInfo(MainApplication.getSettings().getSecretId(),
                String.valueOf(MainApplication.getSettings().getUserId()),
                activity.selectedProvinceId + "," + activity.selectedCityId,
                String.valueOf(3));

        activity.pickerDialog.dismiss();
    }
}
