/*
 * Receives the count for each failure status and writes it onto the matching status-popup button,
 * or shows the error as a toast.
 */
package cn.com.zenvifen.hyne.fragment;

import cn.com.zenvifen.common.DtLog;
import cn.com.zenvifen.hyne.model.FailureStateCount;
import cn.com.zenvifen.hyne.model.FailureStateList;
import cn.com.zenvifen.hyne.presenter.CarTypeView;

class BreakdownStateCountCallback implements CarTypeView {

    final BreakdownFragment fragment;

    BreakdownStateCountCallback(BreakdownFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(FailureStateList stateList) {
        // The progress dialog is hidden before the destroyed check, so it is dismissed even when
        // the fragment is already gone.
        fragment.hideProgressDialog();
        if (!fragment.destroyed) {
            // Counts are reset first, so a status missing from this list does not keep a number
            // from an earlier call.
            fragment.statusPopup.resetNumbers();
            for (FailureStateCount stateCount : stateList.list) {
                fragment.statusPopup.setButtonNumber(stateCount.state, stateCount.count);
            }
        }
    }

    @Override
    public void onFault(String err) {
        fragment.hideProgressDialog();
        if (!fragment.destroyed) {
            DtLog.showLongToast(fragment.getActivity(), err);
        }
    }
}
