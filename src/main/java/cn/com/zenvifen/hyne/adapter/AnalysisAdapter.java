/*
 * Feeds a list view with failure-analysis rows: the analyzer, the time, the analysis text, a
 * result badge, the method, the suggestion and up to five photos. getView inflates the row layout
 * once, keeps its views in an AnalysisHolder stored in the view tag, and rebinds every field each
 * time the row is reused. Each photo that is shown gets its own click listener. That listener
 * reads this adapter's context back to open the full image screen. The item list is set once in
 * the constructor and there is no setter.
 */
package cn.com.zenvifen.hyne.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.com.zenvifen.hyne.MainApplication;
import cn.com.zenvifen.hyne.R;
import cn.com.zenvifen.hyne.model.FailureAnalysis;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;

public class AnalysisAdapter extends BaseAdapter {

    /**
     * Package-private because the five photo click listeners read owner.context to start the image
     * screen. It is also used to inflate rows and to resolve colours.
     */
    Context context;
    private ArrayList<FailureAnalysis> items;

    /**
     * A null list is replaced by an empty one, so getCount returns 0 instead of throwing.
     */
    public AnalysisAdapter(Context context, ArrayList<FailureAnalysis> list ) {
        this.context = context;
        this.items = list;

        if( this.items == null )
        {
            this.items = new ArrayList<>();
        }
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object getItem(int position) {
        return this.items.get(position);
    }

    /**
     * Row ids are just positions, so an id does not follow an item if the list's order or contents
     * change.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Exceptions are printed and the row is returned partly bound.
        try {

            FailureAnalysis item = (FailureAnalysis)getItem(position);
            AnalysisHolder holder;

            // Only a new row is inflated and searched with findViewById. A recycled row reuses the
            // holder stored in its tag.
            if( convertView == null )
            {
                convertView  = LayoutInflater.from(context).inflate(R.layout.item_custom_failure_analysis,parent,false);

                holder = new AnalysisHolder();

                holder.analyzerView = (TextView)convertView.findViewById(R.id.reviewer);
                holder.analysisTimeView = (TextView)convertView.findViewById(R.id.review_time);
                holder.failureAnalysisView = (TextView)convertView.findViewById(R.id.failure_analysis);
                holder.resultView = (TextView)convertView.findViewById(R.id.result);

                holder.analysisMethodView = (TextView)convertView.findViewById(R.id.analysis_method);
                holder.suggestionView = (TextView)convertView.findViewById(R.id.suggestion);

                holder.firstPhotoView = (SimpleDraweeView)convertView.findViewById(R.id.first_photo);
                holder.secondPhotoView = (SimpleDraweeView)convertView.findViewById(R.id.second_photo);
                holder.thirdPhotoView = (SimpleDraweeView)convertView.findViewById(R.id.third_photo);
                holder.fourthPhotoView = (SimpleDraweeView)convertView.findViewById(R.id.fourth_photo);
                holder.fifthPhotoView = (SimpleDraweeView)convertView.findViewById(R.id.fifth_photo);


                convertView.setTag(holder);
            }
            else
            {
                holder = (AnalysisHolder) convertView.getTag();
            }

            holder.analyzerView.setText(item.analyzer);
            holder.analysisTimeView.setText(item.analysisTime);
            holder.failureAnalysisView.setText(item.failureAnalysis);


            // "0" gives a red badge and "1" a green one. Other values, null too, leave it blank.
            holder.resultView.setText("");
            // Resource 0 removes any background drawable, so a recycled row never keeps the
            // previous item's badge colour when the new result matches neither value.
            holder.resultView.setBackgroundResource(0);
            if( "0".equals(item.result) )
            {
                holder.resultView.setText("未处理");
                holder.resultView.setBackgroundResource(R.drawable.corner_red);
                holder.resultView.setTextColor(context.getResources().getColor(R.color.white));
            }

            if( "1".equals(item.result) )
            {
                holder.resultView.setText("已处理");
                holder.resultView.setBackgroundResource(R.drawable.corner_green);
                holder.resultView.setTextColor(context.getResources().getColor(R.color.hyne_dark));
            }

            holder.analysisMethodView.setText(item.analysisMethod);
            holder.suggestionView.setText(item.suggestion);


                // Photo slot n (counting from 0) is shown only when picList has more than n
                // entries and entry n has a non-empty imgUrl. A list that is too short hides this
                // slot and every later one, so all five slots get a visibility on each bind. For
                // example, a two-entry list with both urls set shows the first two photos. The
                // third check then hides slots three to five. A null picList hides all five here.
                if( item.picList != null && item.picList.size() > 0 )
                {
                    if( item.picList.get(0).imgUrl.isEmpty() )
                    {
                        holder.firstPhotoView.setVisibility(View.GONE);
                    }
                    else
                    {
                        holder.firstPhotoView.setVisibility(View.VISIBLE);
                        // The address is the configured server url, a slash, then the stored
                        // relative path. With server url S and imgUrl p it becomes S/p.
                        Uri uri = Uri.parse( MainApplication.getSettings().getServerUrl() + "/" +item.picList.get(0).imgUrl);
                        holder.firstPhotoView.setImageURI(uri);

                        // A new listener is set on every bind and replaces the one a recycled view
                        // carried, so a tap opens the photo of the item shown now.
                        holder.firstPhotoView.setOnClickListener(new FirstPhotoClickListener(this, item));

                    }
                }
                else {
                    holder.firstPhotoView.setVisibility(View.GONE);
                    holder.secondPhotoView.setVisibility(View.GONE);
                    holder.thirdPhotoView.setVisibility(View.GONE);
                    holder.fourthPhotoView.setVisibility(View.GONE);
                    holder.fifthPhotoView.setVisibility(View.GONE);
                }




                // Same rule for the second photo: at least two entries are needed, and a shorter
                // list hides slots two to five.
                if( item.picList != null && item.picList.size() >1 )
                {
                    if( item.picList.get(1).imgUrl.isEmpty() )
                    {
                        holder.secondPhotoView.setVisibility(View.GONE);
                    }
                    else
                    {
                        holder.secondPhotoView.setVisibility(View.VISIBLE);
                        Uri uri = Uri.parse( MainApplication.getSettings().getServerUrl() + "/" +item.picList.get(1).imgUrl);
                        holder.secondPhotoView.setImageURI(uri);

                        holder.secondPhotoView.setOnClickListener(new SecondPhotoClickListener(this, item));

                    }
                }
                else {
                    holder.secondPhotoView.setVisibility(View.GONE);
                    holder.thirdPhotoView.setVisibility(View.GONE);
                    holder.fourthPhotoView.setVisibility(View.GONE);
                    holder.fifthPhotoView.setVisibility(View.GONE);
                }




                // Third photo: at least three entries are needed, and a shorter list hides slots
                // three to five.
                if( item.picList != null && item.picList.size() >2 )
                {
                    if( item.picList.get(2).imgUrl.isEmpty() )
                    {
                        holder.thirdPhotoView.setVisibility(View.GONE);
                    }
                    else
                    {
                        holder.thirdPhotoView.setVisibility(View.VISIBLE);
                        Uri uri = Uri.parse( MainApplication.getSettings().getServerUrl() + "/" +item.picList.get(2).imgUrl);
                        holder.thirdPhotoView.setImageURI(uri);

                        holder.thirdPhotoView.setOnClickListener(new ThirdPhotoClickListener(this, item));

                    }
                }
                else {
                    holder.thirdPhotoView.setVisibility(View.GONE);
                    holder.fourthPhotoView.setVisibility(View.GONE);
                    holder.fifthPhotoView.setVisibility(View.GONE);
                }




                // Fourth photo: at least four entries are needed, and a shorter list hides the
                // fourth and fifth slots.
                if( item.picList != null && item.picList.size() >3 )
                {
                    if( item.picList.get(3).imgUrl.isEmpty() )
                    {
                        holder.fourthPhotoView.setVisibility(View.GONE);
                    }
                    else
                    {
                        holder.fourthPhotoView.setVisibility(View.VISIBLE);
                        Uri uri = Uri.parse( MainApplication.getSettings().getServerUrl() + "/" +item.picList.get(3).imgUrl);
                        holder.fourthPhotoView.setImageURI(uri);

                        holder.fourthPhotoView.setOnClickListener(new FourthPhotoClickListener(this, item));

                    }
                }
                else {
                    holder.fourthPhotoView.setVisibility(View.GONE);
                    holder.fifthPhotoView.setVisibility(View.GONE);
                }




                // Fifth photo: at least five entries are needed. Entries past the fifth are never
                // shown.
                if( item.picList != null && item.picList.size()>4 )
                {
                    if( item.picList.get(4).imgUrl.isEmpty() )
                    {
                        holder.fifthPhotoView.setVisibility(View.GONE);
                    }
                    else
                    {
                        holder.fifthPhotoView.setVisibility(View.VISIBLE);
                        Uri uri = Uri.parse( MainApplication.getSettings().getServerUrl() + "/" +item.picList.get(4).imgUrl);
                        holder.fifthPhotoView.setImageURI(uri);

                        holder.fifthPhotoView.setOnClickListener(new FifthPhotoClickListener(this, item));

                    }
                }
                else
                {
                    holder.fifthPhotoView.setVisibility(View.GONE);
                }


        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return convertView;
    }

}
