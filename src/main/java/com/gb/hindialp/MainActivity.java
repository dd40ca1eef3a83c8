/*
 * Builds the launcher menu by pairing each button id with the screen class at the same index and
 * starting that screen on click.
 */
package com.gb.hindialp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Launcher menu: one button per screen.
 */
public class MainActivity extends AppCompatActivity {
	int[] buttons = {
			R.id.swar, R.id.vanjan, R.id.aanka, R.id.Words_Btn, R.id.WriteWordBtn,
			R.id.FindImgButton, R.id.SequenceButton, R.id.FindWordsButton, R.id.App_Setting_Button
	};
	/**
	 * Must match buttons in length and order; the loop runs over buttons and reads this array at
	 * the same index.
	 */
	Class<?>[] screens = {
			SwarActivity.class, VanjanPageActivity.class, NumberActivity.class, WordsActivity.class,
			WriteWordsActivity.class, FirstLatterActivity.class, SequenceActivity.class,
			FindWordBarkhadiLetters.class, SettingsActivity.class
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		for (int i = 0; i < buttons.length; i++) {
			// Copied to a final local so each listener keeps its own screen class.
			final Class<?> screen = screens[i];
			findViewById(buttons[i]).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					startActivity(new Intent(MainActivity.this, screen));
				}
			});
		}
	}
}
