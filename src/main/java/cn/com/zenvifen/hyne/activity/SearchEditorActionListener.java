/*
 * Handles the keyboard's search action: the typed text becomes the activity's keyword and, when it
 * is not empty, refreshes the results; an empty keyword only shows a toast.
 */
package cn.com.zenvifen.hyne.activity;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import cn.com.zenvifen.common.DtLog;

class SearchEditorActionListener implements TextView.OnEditorActionListener {
    final BreakdownSearchActivity activity;

    SearchEditorActionListener(BreakdownSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            activity.keyword = v.getText().toString();
            if (!activity.keyword.isEmpty()) {
                activity.onRefresh(activity.refresh);
            } else {
                DtLog.showLongToast(activity, "请输入搜索内容");
            }
            // Returning true consumes the search action; other actions return false and keep their
            // default handling.
            return true;
        }
        return false;
    }
}
