/*
 * Lists car breakdown records as rows of alternating colour, each with a start time, an end time
 * and a failure number. The failure number opens the record's detail screen. Row views are
 * inflated once and their children kept in a BreakdownHolder in the view tag. setItems only swaps
 * the list reference and does not call notifyDataSetChanged, so the caller must do that after
 * replacing the data.
 */
package cn.com.zenvifen.hyne.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.zenvifen.hyne.R;
import cn.com.zenvifen.hyne.model.FailureRecord;

import java.util.ArrayList;

public class BreakdownAdapter extends BaseAdapter {

    private ArrayList<FailureRecord> items;
    /**
     * Package-private so BreakdownClickListener can start the detail screen from it.
     */
    Context context;

    /**
     * A null list becomes empty here. setItems has no such guard, so it must be given a non-null
     * list.
     */
    public BreakdownAdapter(Context context,ArrayList<FailureRecord> lists ) {
        this.context = context;
        this.items = lists;
        if( this.items == null )
        {
            this.items = new ArrayList<>();
        }
    }

    public void setItems( ArrayList<FailureRecord> list )
    {
        this.items = list;
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        try {
            FailureRecord item = (FailureRecord)getItem(position);
            BreakdownHolder holder;

            if( convertView == null )
            {
                convertView  = LayoutInflater.from(context).inflate(R.layout.item_car_breakdown,parent,false);

                holder = new BreakdownHolder();

                holder.rowLayout = (LinearLayout) convertView.findViewById(R.id.row_layout);
                holder.endTimeView = (TextView)convertView.findViewById(R.id.end_time);
                holder.startTimeView = (TextView)convertView.findViewById(R.id.start_time);
                holder.failureNumView = (TextView)convertView.findViewById(R.id.failure_num);

                convertView.setTag(holder);

            }
            else
            {
                holder = (BreakdownHolder) convertView.getTag();
            }

            // Even positions get white and odd positions light grey. For example, position 3 gives
            // 3 % 2 = 1, which picks grey. Both branches set a colour, so a recycled row never
            // keeps its old shade.
            if( (position%2) == 0 )
            {
                holder.rowLayout.setBackgroundColor(Color.parseColor("#ffffff"));
            }
            else
            {
                holder.rowLayout.setBackgroundColor(Color.parseColor("#f7f7f7"));
            }

            holder.endTimeView.setText(item.endTime);
            holder.startTimeView.setText(item.startTime);

            holder.failureNumView.setText(item.failureNum);

            // A new listener on each bind ties the tap to the current record and not to the one a
            // recycled row last showed.
            holder.failureNumView.setOnClickListener(new BreakdownClickListener(this, item));
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        return convertView;
    }


}
