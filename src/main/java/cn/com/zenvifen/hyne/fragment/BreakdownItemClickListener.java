/*
 * Opens the detail screen for a tapped breakdown row, passing that row's FailureCarInfo fields as
 * extras and waiting for a result.
 */
package cn.com.zenvifen.hyne.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import cn.com.zenvifen.hyne.activity.BreakdownDetailActivity;
import cn.com.zenvifen.hyne.model.FailureCarInfo;

class BreakdownItemClickListener implements AdapterView.OnItemClickListener {

    final BreakdownFragment fragment;

    BreakdownItemClickListener(BreakdownFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // With 10 items and one footer view, position 9 gives 8 < 9 and opens the detail screen,
        // while position 10 gives 9, which is not below 9, so the tap is ignored.
        if (position - fragment.lv.getFooterViewsCount() < fragment.items.size() - 1) {
            // The tapped position is stored on the fragment before the detail screen starts.
            fragment.clickedPosition = position;
            Intent intent = new Intent();
            intent.setClass(fragment.getActivity(), BreakdownDetailActivity.class);
            intent.putExtra("readSt", ((FailureCarInfo) fragment.adapter.getItem(position)).readSt);
            intent.putExtra("carId", ((FailureCarInfo) fragment.adapter.getItem(position)).carId);
            intent.putExtra("failureId", ((FailureCarInfo) fragment.adapter.getItem(position)).failureId);
            intent.putExtra("id", ((FailureCarInfo) fragment.adapter.getItem(position)).id);
            intent.putExtra("failureNum", ((FailureCarInfo) fragment.adapter.getItem(position)).failureNum);
            intent.putExtra("levelId", ((FailureCarInfo) fragment.adapter.getItem(position)).levelId);
            // Request code 2000 marks this screen's reply when Android returns it to the
            // fragment's onActivityResult.
            fragment.startActivityForResult(intent, 2000);
        }
    }
}
