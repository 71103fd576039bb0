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
     * position indexes failureList directly, so that list must match the rows the adapter shows.
     * BreakdownDetailActivity receives carId, failureId, failureNum and levelId.
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        Intent intent = new Intent();
        intent.setClass(activity, BreakdownDetailActivity.class);
        intent.putExtra("carId", activity.failureList.get(position).carId);
        intent.putExtra("failureId", activity.failureList.get(position).failureId);
        intent.putExtra("failureNum", activity.failureList.get(position).failureNum);
        intent.putExtra("levelId", activity.failureList.get(position).levelId);
        activity.startActivity(intent);
    }
}
