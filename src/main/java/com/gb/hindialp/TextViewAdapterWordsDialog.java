/*
 * Supplies an adapter view with one large TextView per string resource in mLetterIds, which holds
 * 49 entries: thirteen a1_ ids followed by thirty-six v1_ ids. getCount returns that length, while
 * getItem always returns null and getItemId always returns 0. getView reuses a recycled TextView
 * when one is passed in, otherwise builds a new padded view with a text size of 50, and then sets
 * the string for the requested position.
 */
package com.gb.hindialp;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

public class TextViewAdapterWordsDialog extends BaseAdapter {
	private Context mContext;
	private int[] mLetterIds = { 
			R.string.a1_1, R.string.a1_2, R.string.a1_3, 
			R.string.a1_4, R.string.a1_5, R.string.a1_6, 
			R.string.a1_7, R.string.a1_8, R.string.a1_9, 
			R.string.a1_10, R.string.a1_11, R.string.a1_12, R.string.a1_13,
			R.string.v1_1, R.string.v1_2, R.string.v1_3, 
			R.string.v1_4, R.string.v1_5, R.string.v1_6, 
			R.string.v1_7, R.string.v1_8, R.string.v1_9,
			R.string.v1_10, R.string.v1_11, R.string.v1_12, 
			R.string.v1_13, R.string.v1_14, R.string.v1_15, 
			R.string.v1_16, R.string.v1_17, R.string.v1_18,
			R.string.v1_19, R.string.v1_20, R.string.v1_21, 
			R.string.v1_22, R.string.v1_23, R.string.v1_24, 
			R.string.v1_25, R.string.v1_26, R.string.v1_27,
			R.string.v1_28, R.string.v1_29, R.string.v1_30, 
			R.string.v1_31, R.string.v1_32, R.string.v1_33, 
			R.string.v1_34, R.string.v1_35, R.string.v1_36
			};
	
	int numberImages = mLetterIds.length;
	
	int white = -1;

	public TextViewAdapterWordsDialog(Context c) {
		mContext = c;
	}

	@Override
	public int getCount() {
		return mLetterIds.length;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextView text = null;

		// New views get the size and padding set here; recycled views keep the ones they were
		// built with.
		if (convertView == null) {
			text = new TextView(mContext);
			text.setTextSize(50f);
			text.setPadding(5, 5, 5, 5);
		} else {
			text = (TextView) convertView;
		}
		// Set on both paths, so a recycled view shows the string for its new position rather than
		// its old one.
		text.setText(mLetterIds[position]);
		
        return text;
	}
}
