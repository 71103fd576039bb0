/*
 * Opens the full-screen photo view for the fifth picture of an analysis and passes its address as
 * the imageUrl extra. AnalysisAdapter attaches it only when that picture's imgUrl is non-empty.
 */
package cn.com.zenvifen.hyne.adapter;

import android.content.Intent;
import android.view.View;

import cn.com.zenvifen.hyne.MainApplication;
import cn.com.zenvifen.hyne.activity.PhotoViewActivity;
import cn.com.zenvifen.hyne.model.FailureAnalysis;

class FifthPhotoClickListener implements View.OnClickListener {

    final AnalysisAdapter owner;
    final FailureAnalysis item;

    FifthPhotoClickListener(AnalysisAdapter owner, FailureAnalysis item)
    {
        this.owner = owner;
        this.item = item;
    }

    /**
     * The address is rebuilt at click time from the current server url, in the same form as the
     * thumbnail.
     */
    @Override
    public void onClick(View v) {
        Intent intent = new Intent( owner.context, PhotoViewActivity.class );
        intent.putExtra("imageUrl", MainApplication.getSettings().getServerUrl() + "/" +item.picList.get(4).imgUrl);
        owner.context.startActivity(intent);
    }
}
