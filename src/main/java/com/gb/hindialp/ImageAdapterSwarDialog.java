package com.gb.hindialp;

import android.content.Context;

/**
 * Letter grid of the 13 vowels, in SwarActivity's order: the first 13 cells of the words grid.
 */
public class ImageAdapterSwarDialog extends TextViewAdapterWordsDialog {

	public ImageAdapterSwarDialog(Context c) {
		super(c);
	}

	@Override
	public int getCount() {
		return 13;
	}
}
