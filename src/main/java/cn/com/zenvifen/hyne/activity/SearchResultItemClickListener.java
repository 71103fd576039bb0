/*
 * Opens BreakdownDetailActivity for a tapped search result. It passes carId, failureId, failureNum
 * and levelId from the adapter's FailureCarInfo at that position.
 */
package cn.com.zenvifen.hyne.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import cn.com.zenvifen.hyne.model.FailureCarInfo;

class SearchResultItemClickListener implements AdapterView.OnItemClickListener {
    final MyFailureSearchActivity activity;

    SearchResultItemClickListener(MyFailureSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent();
        intent.setClass(activity, BreakdownDetailActivity.class);
        // Each extra looks the item up again. The cast needs the adapter to hold FailureCarInfo
        // objects, and the extra names must match the keys BreakdownDetailActivity reads.
        intent.putExtra("carId", ((FailureCarInfo) activity.adapter.getItem(position)).carId);
        intent.putExtra("failureId", ((FailureCarInfo) activity.adapter.getItem(position)).failureId);
        intent.putExtra("failureNum", ((FailureCarInfo) activity.adapter.getItem(position)).failureNum);
        intent.putExtra("levelId", ((FailureCarInfo) activity.adapter.getItem(position)).levelId);
        activity.startActivity(intent);
    }
}
