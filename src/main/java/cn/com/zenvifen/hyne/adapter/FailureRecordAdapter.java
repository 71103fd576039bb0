/*
 * Shows failure items as rows of two texts: the start time and the failure name. getView inflates
 * a row once, stores its FailureRecordHolder in the view tag, and on reuse only rewrites the two
 * texts. Binding errors are caught and printed, and the row view is still returned.
 */
package cn.com.zenvifen.hyne.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.com.zenvifen.hyne.R;
import cn.com.zenvifen.hyne.model.FailureItem;

import java.util.ArrayList;

public class FailureRecordAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<FailureItem> items;

    /**
     * A null list is swapped for an empty one, which gives a count of 0.
     */
    public FailureRecordAdapter(Context context, ArrayList<FailureItem> items ) {
        this.context =  context;
        this.items = items;
        if( this.items == null )
        {
            this.items = new ArrayList<>();
        }
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        try {

            FailureItem item = (FailureItem)getItem(position);

            FailureRecordHolder holder;

            if( convertView == null )
            {
                convertView  = LayoutInflater.from(context).inflate(R.layout.item_failure_record,parent,false);

                holder = new FailureRecordHolder();

                // startTime is shown in the view with id update_time, and failureName in the view
                // with id time.
                holder.startTimeView = (TextView)convertView.findViewById(R.id.update_time);
                holder.failureNameView = (TextView)convertView.findViewById(R.id.time);

                convertView.setTag(holder);
            }
            else
            {
                holder = (FailureRecordHolder) convertView.getTag();
            }



            holder.startTimeView.setText(item.startTime);
            holder.failureNameView.setText(item.failureName);

        }catch (Exception e)
        {
            e.printStackTrace();
        }

        return convertView;
    }
}
