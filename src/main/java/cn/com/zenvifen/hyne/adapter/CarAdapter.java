/*
 * ListView adapter that draws one failure-car record per row from an ArrayList of FailureCarInfo.
 * getView inflates item_failure_car only when no recycled view is offered, and keeps a
 * CarItemHolder in the view tag. It then rebinds the row's views on each call. The holder turns
 * the numeric car and failure statuses into icons and labels.
 */
package cn.com.zenvifen.hyne.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.com.zenvifen.hyne.R;
import cn.com.zenvifen.hyne.model.FailureCarInfo;

import java.util.ArrayList;

public class CarAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<FailureCarInfo> cars;

    /**
     * The list is not null-checked, so getCount needs a non-null list.
     */
    public CarAdapter(Context context, ArrayList<FailureCarInfo> cars) {
        this.context = context;
        this.cars = cars;
    }

    /**
     * Swaps the backing list only; the ListView redraws after notifyDataSetChanged is called.
     */
    public void setCars(ArrayList<FailureCarInfo> cars) {
        this.cars = cars;
    }

    @Override
    public int getCount() {
        return cars.size();
    }

    @Override
    public Object getItem(int position) {
        return cars.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FailureCarInfo car = (FailureCarInfo) getItem(position);
        CarItemHolder holder;
        // Widget lookups happen only on inflation; recycled views reuse the holder stored in their
        // tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.item_failure_car, parent, false);
            holder = new CarItemHolder(this).bindViews(convertView);
            convertView.setTag(holder);
        } else {
            holder = (CarItemHolder) convertView.getTag();
        }
        holder.setStatusIcon(car.carStatus);
        holder.carNoText.setText(car.carNo);
        holder.setFailureStatus(car.failureStatus);
        holder.vinText.setText(car.vin);
        holder.updateTimeText.setText(car.updateTime);
        holder.lastFailureText.setText(car.lastFailureTime);

        // Appends the level in parentheses only when it is non-empty. Name X with level 2 shows
        // X(2); with an empty level it shows just X.
        if (car.failureLevel.length() > 0) {
            holder.failureNameText.setText(car.failureName + "(" + car.failureLevel + ")");
        } else {
            holder.failureNameText.setText(car.failureName);
        }

        holder.failureNumText.setText(car.failureNum);

        // INVISIBLE keeps the read icon's space in the row, whereas the reproduced tag below uses
        // GONE and gives up its space.
        if (car.readSt == 0) {
            holder.readIcon.setVisibility(View.INVISIBLE);
        } else {
            holder.readIcon.setVisibility(View.VISIBLE);
        }

        holder.addressText.setText(car.address);

        if (car.isReproduced == 0) {
            holder.reproducedTag.setVisibility(View.GONE);
        } else {
            holder.reproducedTag.setVisibility(View.VISIBLE);
        }

        // Hides the container on the last row only. With 3 cars, position 2 equals getCount() - 1
        // and hides it, while positions 0 and 1 show it. The else branch restores it on recycled
        // views.
        if(position == getCount() - 1) {
            holder.container.setVisibility(View.GONE);
        } else {
            holder.container.setVisibility(View.VISIBLE);
        }

        return convertView;
    }
}
