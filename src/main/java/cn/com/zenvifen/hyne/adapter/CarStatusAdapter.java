/*
 * Read-only ListView adapter that shows each CarLocation's number, status label and status icon,
 * with no selection. It inflates listitem_with_image, uses the same view ids as CarSelectAdapter,
 * and recycles rows through a TextIconHolder kept in the view tag.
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
import cn.com.zenvifen.hyne.model.CarLocation;

import java.util.ArrayList;

public class CarStatusAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<CarLocation> cars;

    public CarStatusAdapter(Context context, ArrayList<CarLocation> list) {

        this.context = context;
        // A null list is replaced with an empty one, while setCars stores its argument as given.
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

        CarLocation carLocation = (CarLocation)getItem(i);

        TextIconHolder holder;
        if (convertView == null) {
            // Lookups run only when a view is inflated; recycled views reuse the holder from the
            // tag.
            convertView = LayoutInflater.from(context).inflate(R.layout.listitem_with_image, viewGroup, false);
            holder = new TextIconHolder();
            holder.firstTextView = (TextView)convertView.findViewById(R.id.carNoText);
            holder.secondTextView = (TextView)convertView.findViewById(R.id.carStatusText);
            holder.iconView = (ImageView)convertView.findViewById(R.id.carStatusIcon);
            convertView.setTag(holder);
        } else {
            holder = (TextIconHolder)convertView.getTag();
        }

        holder.firstTextView.setText(carLocation.carNo);
        // Uses full-width parentheses, unlike CarSelectAdapter's ASCII ones, so a label L shows as
        // （L）.
        holder.secondTextView.setText(String.format("（%1$s）", carLocation.getStatus().getLabel()));
        // Mirrors the status-to-icon mapping in CarSelectAdapter.getView case for case.
        switch (carLocation.getStatus()) {
            case DRIVING:
                holder.iconView.setImageResource(R.drawable.ic_status_driving);
                break;
            case STOPPED:
                holder.iconView.setImageResource(R.drawable.ic_status_stoped);
                break;
            case DEFAULT:
                holder.iconView.setImageResource(R.drawable.ic_status_default);
                break;
            case OFFLINE:
                holder.iconView.setImageResource(R.drawable.ic_status_offline);
                break;
        }
        return convertView;
    }
}
