/*
 * Shows review records: the reviewer, the review time, the remark and a pass or fail badge. Each
 * row is inflated once and its four text views are kept in a ReviewHolder stored in the view tag.
 * On reuse every field is bound again. The review list is set once in the constructor with no
 * setter, and getItemId simply returns the position.
 */
package cn.com.zenvifen.hyne.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.com.zenvifen.hyne.R;
import cn.com.zenvifen.hyne.model.FailureReview;

import java.util.ArrayList;

public class ReviewAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<FailureReview> reviews;


    /**
     * A null list becomes empty, so getCount returns 0 and does not throw.
     */
    public ReviewAdapter(Context context, ArrayList<FailureReview> list ) {
        this.context = context;
        this.reviews = list;
        if( reviews == null )
        {
            reviews = new ArrayList<>();
        }
    }

    @Override
    public int getCount() {
        return reviews.size();
    }

    @Override
    public Object getItem(int position) {
        return reviews.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions serve as ids, so an id is not tied to a particular review if the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Exceptions are printed and the row is returned partly bound.
        try {
            FailureReview item = (FailureReview)getItem(position);

            ReviewHolder holder;

            // Only a new row is inflated and searched. A recycled row brings its holder in the
            // tag, so findViewById runs once per row view.
            if( convertView == null )
            {
                convertView  = LayoutInflater.from(context).inflate(R.layout.item_failure_review,parent,false);

                holder = new ReviewHolder();

                holder.reviewerView = (TextView)convertView.findViewById(R.id.reviewer);
                holder.reviewTimeView = (TextView)convertView.findViewById(R.id.review_time);
                holder.remarkView = (TextView)convertView.findViewById(R.id.remark);
                holder.resultView = (TextView)convertView.findViewById(R.id.result);

                convertView.setTag(holder);
            }
            else
            {
                holder = (ReviewHolder) convertView.getTag();
            }

            holder.reviewerView.setText(item.reviewer);
            holder.reviewTimeView.setText(item.reviewTime);
            holder.remarkView.setText(item.remak);


            // "0" gives a red badge with white text and "1" gives a green badge with dark text.
            // The two checks are independent. Any other value, null too, leaves the badge blank.
            holder.resultView.setText("");
            // Text and background are cleared before the checks, so a recycled row does not show
            // the badge of the review it held before.
            holder.resultView.setBackgroundResource(0);
            if( "0".equals(item.result) )
            {
                holder.resultView.setText("未通过");
                holder.resultView.setBackgroundResource(R.drawable.corner_red);
                holder.resultView.setTextColor(context.getResources().getColor(R.color.white));
            }

            if( "1".equals(item.result) )
            {
                holder.resultView.setText("通 过");
                holder.resultView.setBackgroundResource(R.drawable.corner_green);
                holder.resultView.setTextColor(context.getResources().getColor(R.color.hyne_dark));
            }

        }catch (Exception e)
        {
            e.printStackTrace();
        }

        return convertView;
    }
}
