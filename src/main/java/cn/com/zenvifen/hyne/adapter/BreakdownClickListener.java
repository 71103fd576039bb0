/*
 * Opens the breakdown detail screen for one record when its failure number is tapped. It passes
 * the record's carId, failureId, failureNum and levelId as intent extras under those same key
 * names. The activity is started from the owning adapter's context.
 */
package cn.com.zenvifen.hyne.adapter;

import android.content.Intent;
import android.view.View;

import cn.com.zenvifen.hyne.activity.BreakdownDetailActivity;
import cn.com.zenvifen.hyne.model.FailureRecord;

class BreakdownClickListener implements View.OnClickListener {

    final BreakdownAdapter owner;
    final FailureRecord item;

    BreakdownClickListener(BreakdownAdapter owner, FailureRecord item)
    {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(owner.context, BreakdownDetailActivity.class);
        intent.putExtra("carId", item.carId);
        intent.putExtra("failureId", item.failureId);
        intent.putExtra("failureNum", item.failureNum);
        intent.putExtra("levelId", item.levelId);
        owner.context.startActivity(intent);
    }
}
