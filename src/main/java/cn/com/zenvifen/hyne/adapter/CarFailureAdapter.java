/*
 * Lists failing cars: a status icon, the carNo, vin and failureNum texts, the failure name with an
 * optional level, and a time whose label depends on the adapter's mode. Views are inflated once
 * per row and kept in a CarFailureHolder held in the view tag. Unlike the other adapters here,
 * getView has no try/catch, so a binding error reaches the list view.
 */
package cn.com.zenvifen.hyne.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.zenvifen.hyne.R;
import cn.com.zenvifen.hyne.model.FailureCarInfo;

import java.util.ArrayList;

public class CarFailureAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<FailureCarInfo> items;
    /**
     * Set at construction. 1 labels the time as processing time, 2 labels it as review time, and
     * any other value keeps the layout's own label. Because the mode never changes, every row gets
     * the same label and recycled rows stay consistent.
     */
    private int mode;

    /**
     * There is no null guard here. items must be non-null before the list calls getCount, and
     * setItems must also get a non-null list.
     */
    public CarFailureAdapter(Context context, int mode, ArrayList<FailureCarInfo> items) {
        this.context = context;
        this.items = items;
        this.mode = mode;
    }

    public void setItems( ArrayList<FailureCarInfo> list )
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

        FailureCarInfo item = (FailureCarInfo)getItem(position);

        CarFailureHolder holder;

        if( convertView == null )
        {
            convertView  = LayoutInflater.from(context).inflate(R.layout.item_car_failure,parent,false);

            holder = new CarFailureHolder();

            holder.statusIcon = (ImageView) convertView.findViewById(R.id.status_icon);

            holder.carNoView = (TextView)convertView.findViewById(R.id.car_no);
            holder.vinView = (TextView)convertView.findViewById(R.id.vin);
            holder.failureNumView = (TextView)convertView.findViewById(R.id.failure_num);
            holder.failureNameView = (TextView)convertView.findViewById(R.id.failure_name);
            holder.timeLabelView = (TextView)convertView.findViewById(R.id.time_label);
            holder.updateTimeView = (TextView)convertView.findViewById(R.id.update_time);

            convertView.setTag(holder);
        } else {
            holder = (CarFailureHolder) convertView.getTag();
        }

        // Status 1 gets the priority shape and 3 the ordinary shape. Status 2 and every other
        // value get the order shape, so a recycled row's icon is always overwritten.
        switch( item.carStatus )
        {
            case 1:
                holder.statusIcon.setImageResource(R.drawable.shape_priority);
                break;
            case 2:
                holder.statusIcon.setImageResource(R.drawable.shape_order);
                break;
            case 3:
                holder.statusIcon.setImageResource(R.drawable.shape_ordinary);
                break;
            default:
                holder.statusIcon.setImageResource(R.drawable.shape_order);
                break;

        }

        holder.carNoView.setText(item.carNo);
        holder.vinView.setText(item.vin);
        holder.failureNumView.setText(item.failureNum);

        // failureLevel must be non-null. When it is non-empty it is added in parentheses: name X
        // with level B shows X(B).
        if( item.failureLevel.length() >0 )
        {
            holder.failureNameView.setText(item.failureName + "(" + item.failureLevel + ")" );
        }
        else
        {
            holder.failureNameView.setText(item.failureName);
        }

        holder.updateTimeView.setText(item.updateTime);

        if( mode == 2 )
        {
            holder.timeLabelView.setText("审核时间");
        }

        if( mode == 1 )
        {
            holder.timeLabelView.setText("处理时间");
        }

        return convertView;
    }
}
