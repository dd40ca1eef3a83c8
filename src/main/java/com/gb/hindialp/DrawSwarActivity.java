/*
 * Shows one tracing picture behind a finger-drawing layer: onCreate picks the picture from
 * drawImages by the "imageNumber" extra, and subclasses swap in their own array before onCreate
 * reads it. The clear button wipes the drawing, and the other registered button goes back.
 */
package com.gb.hindialp;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Tracing page: shows the entry given by the "imageNumber" extra behind a DrawingView. This class
 * traces the vowels; DrawVanjanActivity and DrawNumberActivity only give other pictures.
 */
public class DrawSwarActivity extends AppCompatActivity implements View.OnClickListener {
	int[] drawImages = {
			R.drawable.color_a1, R.drawable.color_a2, R.drawable.color_a3, R.drawable.color_a4,
			R.drawable.color_a5, R.drawable.color_a6, R.drawable.color_a7, R.drawable.color_a8,
			R.drawable.color_a9, R.drawable.color_a10, R.drawable.color_a11, R.drawable.color_a12,
			R.drawable.color_a13
	};
	private DrawingView drawView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.paint_page);
		ImageView background = findViewById(R.id.BGWriteImageView);
		// A missing extra shows entry 0; a given extra must be a valid index into drawImages.
		background.setImageResource(drawImages[getIntent().getIntExtra("imageNumber", 0)]);
		drawView = findViewById(R.id.drawing);
		findViewById(R.id.clear_btn).setOnClickListener(this);
		findViewById(R.id.HomeButton).setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {
		if (view.getId() == R.id.clear_btn) {
			drawView.startNew();
		} else {
			onBackPressed();
		}
	}
}
