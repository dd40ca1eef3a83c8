/*
 * Feeds an Android list or grid with one text cell per entry of a fixed array of string resource
 * ids. getCount reports the array length, and getView fills the cell for a position, reusing a
 * recycled TextView when the view passes one in.
 */
package com.gb.hindialp;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * Grid adapter that shows one large text cell per string resource in mLetterIds.
 */
public class ImageAdapterWriteWordDialog extends BaseAdapter {
	private Context mContext;

	/**
	 * Order here is display order, since getView indexes this array by position; the v1 entries
	 * skip v1_5 and v1_10.
	 */
	private int[] mLetterIds = {
			R.string.a1_1,
			R.string.a1_2,
			R.string.a1_3,
			R.string.a1_4,
			R.string.a1_5,
			R.string.a1_6,
			R.string.a1_7,
			R.string.a1_8,
			R.string.a1_9,
			R.string.a1_10,
			R.string.a1_11,
			R.string.a1_12,
			R.string.a1_13,

			R.string.v1_1,
			R.string.v1_2,
			R.string.v1_3,
			R.string.v1_4,
			R.string.v1_6,
			R.string.v1_7,
			R.string.v1_8,
			R.string.v1_9,
			R.string.v1_11,
			R.string.v1_12,
			R.string.v1_13,
			R.string.v1_14,
			R.string.v1_15,
			R.string.v1_16,
			R.string.v1_17,
			R.string.v1_18,
			R.string.v1_19,
			R.string.v1_20,
			R.string.v1_21,
			R.string.v1_22,
			R.string.v1_23,
			R.string.v1_24,
			R.string.v1_25,
			R.string.v1_26,
			R.string.v1_27,
			R.string.v1_28,
			R.string.v1_29,
			R.string.v1_30,
			R.string.v1_31,
			R.string.v1_32,
			R.string.v1_33,
			R.string.v1_34,
			R.string.v1_35,
			R.string.v1_36
			};

	int numberImages = mLetterIds.length;
	int white = -1;

	public ImageAdapterWriteWordDialog(Context c) {
		mContext = c;
	}

	public int getCount() {
		return mLetterIds.length;
	}

	/**
	 * Every position returns null here and id 0 below, so callers cannot tell items apart through
	 * these two methods.
	 */
	public Object getItem(int position) {
		return null;
	}

	public long getItemId(int position) {
		return 0;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
	      TextView tview;
	      
	      if (convertView == null) {
	          // If it's not recycled, initialize some attributes
	    	  tview = new TextView(mContext);
	    	  // setTextSize with one argument takes scaled pixels; the padding is in raw pixels.
	    	  tview.setTextSize(50);
	    	  tview.setPadding(5, 5, 5, 5);
	    	  
	      } else {
	          tview = (TextView) convertView;
	      }

	      tview.setText(mLetterIds[position]);
	      return tview;
	}
}
