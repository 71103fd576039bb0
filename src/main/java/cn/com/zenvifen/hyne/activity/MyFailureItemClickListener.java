/*
 * Opens BreakdownDetailActivity for the tapped row of the failure list. It passes carId,
 * failureId, failureNum and levelId from that row's FailureCarInfo.
 */
package cn.com.zenvifen.hyne.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import cn.com.zenvifen.hyne.model.FailureCarInfo;

class MyFailureItemClickListener implements AdapterView.OnItemClickListener {
    final MyFailureActivity activity;

    MyFailureItemClickListener(MyFailureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent();
        intent.setClass(activity, BreakdownDetailActivity.class);
        // Items come from the adapter, not from a separate list. The cast needs each item to be a
        // FailureCarInfo, and getItem is called once for every extra.
        intent.putExtra("carId", ((FailureCarInfo) activity.adapter.getItem(position)).carId);
        intent.putExtra("failureId", ((FailureCarInfo) activity.adapter.getItem(position)).failureId);
        intent.putExtra("failureNum", ((FailureCarInfo) activity.adapter.getItem(position)).failureNum);
        intent.putExtra("levelId", ((FailureCarInfo) activity.adapter.getItem(position)).levelId);
        activity.startActivity(intent);
    }
}
