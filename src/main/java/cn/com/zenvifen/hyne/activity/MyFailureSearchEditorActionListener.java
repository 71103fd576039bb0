/*
 * Turns the keyboard's search action into a search on the fault search screen. The typed text
 * becomes the activity's keyword, and a refresh runs through onRefresh.
 */
package cn.com.zenvifen.hyne.activity;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import cn.com.zenvifen.common.DtLog;

/**
 * 监听搜索框的搜索动作,搜索内容为空时弹出提示
 */
class MyFailureSearchEditorActionListener implements TextView.OnEditorActionListener {
    final MyFailureSearchActivity activity;

    MyFailureSearchEditorActionListener(MyFailureSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean handle = false;
        // Only the search action is consumed; other actions return false for default handling. The
        // keyword is stored even when empty, and an empty one shows a toast instead of searching.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            activity.keyword = v.getText().toString();
            if (!(activity.keyword.isEmpty())) {
                // The search goes through the same onRefresh entry point as a refresh, passing the
                // activity's own refresh field.
                activity.onRefresh(activity.refresh);
            } else {
                DtLog.showLongToast(activity, "请输入搜索内容");
            }
            handle = true;
        }
        return handle;
    }
}
