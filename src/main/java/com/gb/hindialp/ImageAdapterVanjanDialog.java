package com.gb.hindialp;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Letter grid of the 36 consonants, in VanjanPageActivity's order: the words grid after its 13
 * vowels.
 */
public class ImageAdapterVanjanDialog extends TextViewAdapterWordsDialog {
	private static final int VOWELS = 13;

	public ImageAdapterVanjanDialog(Context c) {
		super(c);
	}

	@Override
	public int getCount() {
		return super.getCount() - VOWELS;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return super.getView(position + VOWELS, convertView, parent);
	}
}
