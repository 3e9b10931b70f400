/*
 * Feeds a GridView from a list of GridItems, one cell per entry. Count, item and id come straight
 * from the list and the position. getView reuses a recycled cell when the grid offers one, and
 * always refills its image and title from the item at that position.
 */
package com.app.railwych_livestatus.farecalcute_railwyonlinds;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * The home grid's adapter: one cell per GridItems, in list order, showing its image over its title.
 */
public class NearByAdapter extends BaseAdapter {
    Context context;
    ArrayList<GridItems> gridItems;

    /**
     * The list is kept by reference, so the count and the cells follow whatever it holds when the
     * grid next asks.
     */
    public NearByAdapter(Context context, ArrayList<GridItems> gridItems) {
        this.context = context;
        this.gridItems = gridItems;
    }

    @Override
    public int getCount() {
        return gridItems.size();
    }

    @Override
    public Object getItem(int position) {
        return gridItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is simply the position, e.g. the third cell has id 2, so an id names a slot
        // rather than a particular item.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflation happens only without a recycled cell. A reused cell still shows its old image
        // and title until both are overwritten below.
        if (convertView == null)
            convertView = LayoutInflater.from(context).inflate(R.layout.grid_item, parent, false);
        GridItems item = gridItems.get(position);
        ((ImageView) convertView.findViewById(R.id.grid_image)).setImageResource(item.getImage());
        ((TextView) convertView.findViewById(R.id.grid_title)).setText(item.getTitle());
        return convertView;
    }
}
