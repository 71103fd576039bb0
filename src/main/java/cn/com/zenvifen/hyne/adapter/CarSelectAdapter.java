/*
 * ListView adapter for picking cars from a list of CarLocation. Each row shows the car number, its
 * status label and icon, and a checkbox that mirrors the car's isSelected flag. Rows are recycled
 * through a CarCheckHolder kept in the view tag. The adapter reads isSelected but never writes it,
 * and getCars returns the same list the rows are drawn from.
 */
package cn.com.zenvifen.hyne.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.zenvifen.hyne.R;
import cn.com.zenvifen.hyne.model.CarLocation;

import java.util.ArrayList;

public class CarSelectAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<CarLocation> cars;

    public CarSelectAdapter(Context context, ArrayList<CarLocation> list) {
        this.context = context;
        // A null list becomes an empty one, so getCount returns 0; setCars stores its argument
        // without this guard.
        this.cars = list == null ? new ArrayList<CarLocation>() : list;
    }

    public ArrayList<CarLocation> getCars() {
        return cars;
    }

    public void setCars(ArrayList<CarLocation> cars) {
        this.cars = cars;
    }

    @Override
    public int getCount() {
        return cars.size();
    }

    @Override
    public Object getItem(int i) {
        return cars.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }



    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {

        CarLocation carLocation = (CarLocation) getItem(i);

        CarCheckHolder holder;
        // The four widget lookups run only on inflation; recycled views take the holder back from
        // the tag.
        if(convertView == null) {
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.item_car_check_list, viewGroup, false);
            holder = new CarCheckHolder(this);
            holder.nameText = (TextView)convertView.findViewById(R.id.carNoText);
            holder.statusText = (TextView)convertView.findViewById(R.id.carStatusText);
            holder.statusIcon = (ImageView)convertView.findViewById(R.id.carStatusIcon);
            holder.checkBox = (CheckBox)convertView.findViewById(R.id.checkBox) ;
            convertView.setTag(holder);
        } else {
            holder = (CarCheckHolder)convertView.getTag();
        }

        holder.nameText.setText(carLocation.carNo);
        // Wraps the status label in ASCII parentheses, so a label L shows as (L).
        holder.statusText.setText(String.format("(%1$s)", carLocation.getStatus().getLabel()));
        // Only 1 counts as selected. Both the checkbox and the background are set on every call,
        // so a recycled row never keeps another car's selection.
        holder.checkBox.setChecked(carLocation.isSelected == 1);

        // Selected rows get an opaque light gray background, and all others get opaque white.
        if (carLocation.isSelected == 1) {
            convertView.setBackgroundColor(0xffececec);
        } else {
            convertView.setBackgroundColor(0xffffffff);
        }

        // Each of the four listed statuses picks its own icon; a null status throws
        // NullPointerException at the switch.
        switch (carLocation.getStatus()) {
            case DRIVING:
                holder.statusIcon.setImageResource(R.drawable.ic_status_driving);
                break;
            case STOPPED:
                holder.statusIcon.setImageResource(R.drawable.ic_status_stoped);
                break;
            case DEFAULT:
                holder.statusIcon.setImageResource(R.drawable.ic_status_default);
                break;
            case OFFLINE:
                holder.statusIcon.setImageResource(R.drawable.ic_status_offline);
                break;
        }
        return convertView;
    }
}
