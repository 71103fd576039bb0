/*
 * Caches one analysis row's six text views and five photo views, so AnalysisAdapter finds them
 * once per inflated row and then only rebinds them on reuse.
 */
package cn.com.zenvifen.hyne.adapter;

import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

class AnalysisHolder {

    public TextView analyzerView;
    public TextView analysisTimeView;
    public TextView failureAnalysisView;
    public TextView resultView;

    public TextView analysisMethodView;
    public TextView suggestionView;

    public SimpleDraweeView firstPhotoView;
    public SimpleDraweeView secondPhotoView;
    public SimpleDraweeView thirdPhotoView;
    public SimpleDraweeView fourthPhotoView;
    public SimpleDraweeView fifthPhotoView;
}
