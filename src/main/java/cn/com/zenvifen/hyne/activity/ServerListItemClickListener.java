/*
 * Stores the tapped server row in the activity and the adapter, then sets the adapter on the list
 * again so the rows redraw with the new selected position.
 */
package cn.com.zenvifen.hyne.activity;

import android.view.View;
import android.widget.AdapterView;

class ServerListItemClickListener implements AdapterView.OnItemClickListener {
    final ChooseServerActivity activity;

    ServerListItemClickListener(ChooseServerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        activity.selectedPosition = position;
        activity.serverAdapter.setSelectedPosition(position);
        activity.serverList.setAdapter(activity.serverAdapter);
    }
}
