/*
 * Switches the paging footer between a loading state, with the hint text and loading ring shown,
 * and an idle state, with both gone. The hint is read from the layout's loadingHint on each call,
 * so setLoadingHint takes effect the next time loading starts.
 */
package cn.com.zenvifen.hyne.ui;

import android.view.View;
import android.widget.TextView;

import cn.com.zenvifen.hyne.R;

class PagingFooter {
    private TextView hintView;
    private LoadingRingView loadingView;

    final PagingRefreshLayout layout;

    PagingFooter(PagingRefreshLayout layout, View footerView) {
        this.layout = layout;
        hintView = (TextView) footerView.findViewById(R.id.pagingHintTextView);
        loadingView = (LoadingRingView) footerView.findViewById(R.id.pagingLoadingRingView);
    }

    final void setLoadingState(boolean isLoading) {
        if (isLoading) {
            hintView.setVisibility(View.VISIBLE);
            hintView.setText(layout.loadingHint);
            loadingView.setVisibility(View.VISIBLE);
        } else {
            hintView.setVisibility(View.GONE);
            loadingView.setVisibility(View.GONE);
        }
    }
}
