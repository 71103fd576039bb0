/*
 * ListView adapter for choosing one FileLink by name. It tracks a single selectedPosition, and
 * getView checks the box and shades the background for that row while clearing both on every other
 * row. findPositionByName turns a stored name into the position that setSelectedPosition takes.
 */
package cn.com.zenvifen.hyne.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.zenvifen.hyne.R;
import cn.com.zenvifen.hyne.model.FileLink;

import java.util.ArrayList;

public class SingleChoiceAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<FileLink> items;
    private final int itemLayoutId = R.layout.item_single_choice;
    /**
     * -1 means nothing is selected; it never equals a row index, so every row draws unchecked.
     */
    private int selectedPosition = -1;

    public SingleChoiceAdapter(Context context, ArrayList<FileLink> list) {
        this.context = context;
        this.items = list;
    }

    /**
     * Linear scan that returns the first index whose name equals the argument, so duplicate names
     * resolve to the earliest one. It returns -1 when nothing matches, which setSelectedPosition
     * accepts as no selection.
     */
    public int findPositionByName(String name) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).name.equals(name)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Only stores the index; rows show it on their next redraw. There is no range check, so an
     * out-of-range value leaves every row unselected.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        LinearLayout itemView = null;
        try {
            FileLink file = (FileLink) getItem(i);
            // The layout is inflated into a new LinearLayout wrapper as its child, so a recycled
            // convertView is that wrapper and is cast back to LinearLayout.
            if (convertView == null) {
                itemView = new LinearLayout(context);
                LayoutInflater vi = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                vi.inflate(itemLayoutId, itemView, true);
            } else {
                itemView = (LinearLayout) convertView;
            }
            if (file != null) {
                TextView nameTxt = (TextView) itemView.findViewById(R.id.txtName);
                nameTxt.setText(file.name);

                CheckBox positionCheckBox = (CheckBox) itemView.findViewById(R.id.choiceCheckBox);

                if(i == selectedPosition){
                    positionCheckBox.setChecked(true);
                    itemView.setBackgroundResource(R.color.gray_list_item_clicked_color);
                } else {
                    // recycled rows must not keep the selected look
                    positionCheckBox.setChecked(false);
                    itemView.setBackgroundResource(0);
                }
            }
        } catch (Exception e) {
            // Any exception while binding is printed, and the row is returned as far as binding
            // got.
            e.printStackTrace();
        }
        return itemView;
    }
}
