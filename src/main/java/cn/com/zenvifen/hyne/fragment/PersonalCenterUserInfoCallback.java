/*
 * Receives the loaded user info for PersonalCenterFragment, keeps it on the fragment and shows the
 * user name, or shows the error as a toast.
 */
package cn.com.zenvifen.hyne.fragment;

import cn.com.zenvifen.common.DtLog;
import cn.com.zenvifen.hyne.model.UserInfo;
import cn.com.zenvifen.hyne.presenter.BindView;

class PersonalCenterUserInfoCallback implements BindView {

    final PersonalCenterFragment fragment;

    PersonalCenterUserInfoCallback(PersonalCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(UserInfo userInfo) {
        // The whole UserInfo is kept on the fragment, not just the name that is shown.
        fragment.userInfo = userInfo;
        fragment.userNameView.setText(userInfo.userName);
    }

    @Override
    public void onFault(String err) {
        DtLog.showLongToast(fragment.getActivity(), err);
    }
}
