/*
 * Steps through ten numbers in a loop, keeping a single index, currentImage, that setImageSound
 * uses to fill the main picture, the name picture and both text views and to play the matching
 * sound. The next and previous handlers wrap the index and then call setImageSound. Tapping the
 * main picture acts like next, tapping the name picture replays the sound, and the draw button
 * hands the index to DrawNumberActivity. The one MediaPlayer field is released through stopPlaying
 * before each new sound and when the activity is destroyed.
 */
package com.gb.hindialp;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Pages through the numbers one to ten. The images, sounds, nameImages, names and letters arrays
 * are read at the same index, so they must stay in the same order and all be at least
 * images.length long.
 */
public class NumberActivity extends AppCompatActivity {
	 private ImageView chgImageViewPic;
	 private ImageView nameImage;

	private ImageButton nextButton;

	private  ImageButton preButton;
	private  ImageButton home;
	private  ImageButton draw;
	/**
	 * Stays within 0 to images.length - 1 because both change handlers reduce it modulo that
	 * length.
	 */
	private int currentImage = 0;
	int [] images = {
			R.drawable.num1_hindi,
			R.drawable.num2_hindi,
			R.drawable.num3_hindi,
			R.drawable.num4_hindi,
			R.drawable.num5_hindi,
			R.drawable.num6_hindi,
			R.drawable.num7_hindi,
			R.drawable.num8_hindi,
			R.drawable.num9_hindi,
			R.drawable.num10_hindi
	};
	int [] sounds = {
			R.raw.n1_hindi,
			R.raw.n2_hindi,
			R.raw.n3_hindi,
			R.raw.n4_hindi,
			R.raw.n5_hindi,
			R.raw.n6_hindi,
			R.raw.n7_hindi,
			R.raw.n8_hindi,
			R.raw.n9_hindi,
			R.raw.n10_hindi
	};
	int [] nameImages = {
			R.drawable.num_name_1,
			R.drawable.num_name_2,
			R.drawable.num_name_3,
			R.drawable.num_name_4,
			R.drawable.num_name_5,
			R.drawable.num_name_6,
			R.drawable.num_name_7,
			R.drawable.num_name_8,
			R.drawable.num_name_9,
			R.drawable.num_name_10
	};
	String [] names = {
			"One",
			"Two",
			"Three",
			"Four",
			"Five",
			"Six",
			"Seven",
			"Eight",
			"Nine",
			"Ten"
	};

	int [] letters = {
			R.string.n1,
			R.string.n2,
			R.string.n3,
			R.string.n4,
			R.string.n5,
			R.string.n6,
			R.string.n7,
			R.string.n8,
			R.string.n9,
			R.string.n10
	};
	private TextView latinText;
	private TextView englishText;
	private MediaPlayer mp;
	private Animation fadeInAnimation;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.numberpage_new);
		// Loaded before any listener is attached, since every click handler starts this animation
		// on the tapped view.
		fadeInAnimation = AnimationUtils.loadAnimation(this, R.anim.fade_in_anim);
		AdView mAdView = findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);

		chgImageViewPic = findViewById(R.id.changeImage);
		nameImage = findViewById(R.id.nameImage);
		nextButton = findViewById(R.id.NextButton);
		preButton = findViewById(R.id.PreButton);
		home = findViewById(R.id.HomeButton);
		draw = findViewById(R.id.DrawButton);

		latinText = findViewById(R.id.LatintextView);
		englishText = findViewById(R.id.EnglishText);

		nextButton.setOnClickListener(nextButtonChangeImageListener);
		preButton.setOnClickListener(preButtonChangeImageListener);
		chgImageViewPic.setOnClickListener(nextButtonChangeImageListener);
		// Must follow the findViewById calls above, because setImageSound writes into all four
		// views and would fail on unset fields.
		setImageSound();
		draw.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				v.startAnimation(fadeInAnimation);
				Intent in1 = new Intent(v.getContext(),DrawNumberActivity.class);
				// Passes the zero-based index, so the first number is sent as 0; the request code
				// is 0.
				in1.putExtra("imageNumber", currentImage);
				startActivityForResult(in1, 0);
			}
		});

		nameImage.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				v.startAnimation(fadeInAnimation);
				// Releasing the current player first stops two sounds overlapping and frees the
				// old player before mp is overwritten.
				stopPlaying();
				mp = MediaPlayer.create(NumberActivity.this, sounds[currentImage]);
				mp.start();
			}
		});
		home.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) { 
				v.startAnimation(fadeInAnimation);
				onBackPressed();
				}
		});
	}
	private void stopPlaying() {
		if (mp != null) {
			mp.stop();
			mp.release(); 
			mp=null;
		}
	}
	View.OnClickListener nextButtonChangeImageListener = new View.OnClickListener() {
		public void onClick(View v) {
			v.startAnimation(fadeInAnimation);
			currentImage++;
			// Example with ten images: from index 9, the increment gives 10 and 10 % 10 wraps it
			// back to 0.
			currentImage = currentImage % images.length;
			setImageSound();
		}
	};

	View.OnClickListener preButtonChangeImageListener = new View.OnClickListener() {
		public void onClick(View v) {
			v.startAnimation(fadeInAnimation);
			currentImage--;
			// Adding the length first keeps the operand non-negative, because Java's % keeps the
			// sign of the dividend: from 0, the decrement gives -1, then (-1 + 10) % 10 = 9.
			currentImage = ( currentImage + images.length ) % images.length;
			setImageSound();

		}
	};

	protected void setImageSound() {
		chgImageViewPic.setImageResource(images[currentImage]);
		nameImage.setImageResource(nameImages[currentImage]);
		latinText.setText(letters[currentImage]);
		englishText.setText(names[currentImage]);
		stopPlaying();
		mp = MediaPlayer.create(this, sounds[currentImage]);
		mp.start(); 
	}
	public void onBackPressed() {
		super.onBackPressed();
	}

	public void onDestroy(){
		stopPlaying();
		// Clearing the drawables drops the image views' references to their images before
		// teardown; the gc calls that follow only ask the runtime to collect.
		chgImageViewPic.setBackgroundResource(0);
		chgImageViewPic.setImageResource(0);
		nameImage.setImageResource(0);
		System.gc();
		Runtime.getRuntime().gc();
		super.onDestroy();
	}
}
