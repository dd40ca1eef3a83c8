package com.gb.hindialp;

/**
 * Tracing page of the numbers one to ten, in NumberActivity's order.
 */
public class DrawNumberActivity extends DrawSwarActivity {
	{
		drawImages = new int[] {
				R.drawable.color_h_n1, R.drawable.color_h_n2, R.drawable.color_h_n3, R.drawable.color_h_n4,
				R.drawable.color_h_n5, R.drawable.color_h_n6, R.drawable.color_h_n7, R.drawable.color_h_n8,
				R.drawable.color_h_n9, R.drawable.color_h_n10
		};
	}
}
