package com.gb.hindialp;

import android.os.Bundle;
import android.preference.PreferenceActivity;

/**
 * Settings screen for R.xml.settings, which HindiAlphaApp reads.
 */
public class SettingsActivity extends PreferenceActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.settings);
	}
}
