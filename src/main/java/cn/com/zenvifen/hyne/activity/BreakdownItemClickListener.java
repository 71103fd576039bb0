package cn.com.zenvifen.hyne.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class BreakdownItemClickListener implements AdapterView.OnItemClickListener {
    final MonitorDetailActivity activity;

    BreakdownItemClickListener(MonitorDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * Position i indexes failureList directly, so that list must match the rows the adapter shows.
     * BreakdownDetailActivity receives carId, failureId, failureNum and levelId.
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        Intent intent = new Intent();
        intent.setClass(activity, BreakdownDetailActivity.class);
        intent.putExtra("carId", activity.failureList.get(i).carId);
        intent.putExtra("failureId", activity.failureList.get(i).failureId);
        intent.putExtra("failureNum", activity.failureList.get(i).failureNum);
        intent.putExtra("levelId", activity.failureList.get(i).levelId);
        activity.startActivity(intent);
    }
}
