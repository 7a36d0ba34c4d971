package com.telvoto.cloudlibrary.widget.videopicker;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

/**
 * A interface that extends {@link android.widget.ListAdapter} that provides the user
 * the methods necessary to have headers on StickyGridHeadersGridView.
 *
 */
public interface StickyGridHeadersBaseAdapter extends ListAdapter {

        /**
         * Get the number of headers in the data set represented by this Adapter.
         * 
         * @return Count of headers within the data set.
         */
        public int getNumHeaders();

        /**
         * Get the number of data item associated with the specified header of the adapter.
         * 
         * @param header
         *            The header that should be queried for its data count.
         * @return The data count of the header.
         */
        public int getCountForHeader(int header);

        /**
         * Get the view associated with a given header from the adapter.
         * 
         * @param header
         *            the number of the header to request the {@link android.view.View} from.
         * @param convertView
         *            if not null, convertView can be used as a recycled view.
         * @param parent
         *            The {@link android.view.ViewGroup} that is used for inflation.
         * @return The {@link android.view.View} corresponding to the given header.
         */
        public View getHeaderView(int header, View convertView, ViewGroup parent);

}
