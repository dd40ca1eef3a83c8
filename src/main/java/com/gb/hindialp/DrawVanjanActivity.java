/*
 * Reuses the vowel tracing page with the consonant pictures, so only the picture array differs.
 */
package com.gb.hindialp;

/**
 * Tracing page of the 36 consonants, in VanjanPageActivity's order.
 */
public class DrawVanjanActivity extends DrawSwarActivity {
	{
		// An instance initializer runs after DrawSwarActivity's field initializers, so this array
		// replaces the vowel array before onCreate indexes it; its 36 entries must keep the order
		// of the screen that sends the index.
		drawImages = new int[] {
				R.drawable.color_v1, R.drawable.color_v2, R.drawable.color_v3, R.drawable.color_v4,
				R.drawable.color_v5, R.drawable.color_v6, R.drawable.color_v7, R.drawable.color_v8,
				R.drawable.color_v9, R.drawable.color_v10, R.drawable.color_v11, R.drawable.color_v12,
				R.drawable.color_v13, R.drawable.color_v14, R.drawable.color_v15, R.drawable.color_v16_ta,
				R.drawable.color_v17, R.drawable.color_v18, R.drawable.color_v19, R.drawable.color_v20,
				R.drawable.color_v21_pa, R.drawable.color_v22, R.drawable.color_v23, R.drawable.color_v24,
				R.drawable.color_v25, R.drawable.color_v26_ya, R.drawable.color_v27, R.drawable.color_v28,
				R.drawable.color_v29, R.drawable.color_v30, R.drawable.color_v31_sha, R.drawable.color_v32,
				R.drawable.color_v33, R.drawable.color_v34, R.drawable.color_v35, R.drawable.color_v36
		};
	}
}
