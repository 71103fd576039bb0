/*
 * Backs a photo grid with a path list whose entry 0 is skipped. Each real photo gets a small
 * thumbnail and a delete button, and an extra add cell follows while there is room. Taps go to the
 * adapter's OnItemActionListener through AddPhotoClickListener and DeletePhotoClickListener.
 */
package cn.com.zenvifen.hyne.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;

import cn.com.zenvifen.hyne.R;

import java.util.ArrayList;

/**
 * Grid of the chosen photos, each with a delete button, followed by an "add" cell while fewer than
 * five photos are chosen. Entry 0 of paths is a placeholder; the photo at grid position p is
 * paths[p + 1].
 */
public class PhotoGridAdapter extends BaseAdapter {
    final Context context;
    /**
     * The caller's list is kept and read on every call, so changes to it show after
     * notifyDataSetChanged.
     */
    final ArrayList<String> paths;
    OnItemActionListener listener;

    public PhotoGridAdapter(Context context, ArrayList<String> paths, OnItemActionListener listener) {
        this.context = context;
        this.paths = paths;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        // For example, paths of size 3 hold 2 photos, giving 3 cells with the add cell, while size
        // 6 holds 5 photos, giving 5 cells and no add cell. An empty list gives -1 + 1 = 0 cells.
        int photos = paths.size() - 1;
        return photos < 5 ? photos + 1 : photos;
    }

    @Override
    public Object getItem(int position) {
        // Both the add cell and any position past the photos give null.
        return position < paths.size() - 1 ? paths.get(position + 1) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageItemHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_photo_grid, parent, false);
            holder = new ImageItemHolder(this);
            holder.image = (ImageView) convertView.findViewById(R.id.iv_photo);
            holder.deleteButton = (ImageButton) convertView.findViewById(R.id.ib_delete_photo);
            convertView.setTag(holder);
        } else {
            holder = (ImageItemHolder) convertView.getTag();
        }
        // A recycled view may have shown the other kind of cell before, so each branch resets the
        // image click listener and the delete button's visibility.
        if (position < paths.size() - 1) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Decodes at a quarter of each side, which is a sixteenth of the pixels, so thumbnails
            // stay small.
            options.inSampleSize = 4;
            holder.image.setImageBitmap(BitmapFactory.decodeFile(paths.get(position + 1), options));
            holder.image.setOnClickListener(null);
            holder.deleteButton.setVisibility(View.VISIBLE);
            holder.deleteButton.setOnClickListener(new DeletePhotoClickListener(this, position));
        } else {
            holder.image.setImageResource(R.drawable.btn_add);
            holder.image.setOnClickListener(new AddPhotoClickListener(this));
            holder.deleteButton.setVisibility(View.GONE);
        }
        return convertView;
    }
}
