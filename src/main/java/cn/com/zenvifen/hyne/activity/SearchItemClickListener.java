/*
 * Opens the breakdown detail screen for a tapped search result and passes the record's carId,
 * failureId, failureNum and levelId as intent extras.
 */
package cn.com.zenvifen.hyne.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import cn.com.zenvifen.hyne.model.FailureCarInfo;

class SearchItemClickListener implements AdapterView.OnItemClickListener {
    final BreakdownSearchActivity activity;

    SearchItemClickListener(BreakdownSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        int last = activity.records.size() - 1;

        // last is the index of the final record. For example, with 10 records and 1 footer, last
        // is 9, so positions 0 to 9 give values below 9 and open a detail, while position 10 or
        // higher is ignored.
        if (position - activity.lv.getFooterViewsCount() < last) {
            Intent intent = new Intent();
            intent.setClass(activity, BreakdownDetailActivity.class);
            intent.putExtra("carId",
                    ((FailureCarInfo) (activity.adapter.getItem(position))).carId);
            intent.putExtra("failureId",
                    ((FailureCarInfo) (activity.adapter.getItem(position))).failureId);
            intent.putExtra("failureNum",
                    ((FailureCarInfo) (activity.adapter.getItem(position))).failureNum);
            intent.putExtra("levelId",
                    ((FailureCarInfo) (activity.adapter.getItem(position))).levelId);
            activity.startActivity(intent);
        }
    }
}
