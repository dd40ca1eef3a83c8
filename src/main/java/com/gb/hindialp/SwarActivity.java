/*
 * Shows one vowel entry at a time by indexing thirteen parallel resource arrays (picture, name
 * image, letter icon, letter text, meaning text, letter sound, word sound) with currentImage.
 * onCreate restores that index from saved state or an "imageNumber" intent extra, applies
 * preference-driven swaps into the arrays through setUserSettings, and then calls setImageSound,
 * which decodes the three bitmaps, sets both texts and plays the letter sound. The next and
 * previous buttons wrap the index around the array length, and a grid dialog sets it directly. A
 * single MediaPlayer field is shared, and stopPlaying releases it before each new sound and when
 * the activity is destroyed.
 */
package com.gb.hindialp;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.gb.hindialp.setting.BitmapSetting;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class SwarActivity extends AppCompatActivity {
    /**
     * Id passed to showDialog and matched in onCreateDialog to build the letter-picker grid
     * dialog.
     */
    public final int CATEGORY_ID = 0;

    private Bitmap bmImage;
    private Bitmap bmName;
    private Bitmap bmAlphabet;

    /**
     * Index into every parallel array below; the listeners keep it between 0 and images.length -
     * 1.
     */
    private int currentImage = 0;
    private ImageView chgImageViewPic;

    private ImageButton nextButton;
    private ImageButton preButton;
    private ImageButton draw;
    private ImageButton home;

    private TextView englishText;
    private TextView latinText;
    private ImageView nameImage;
    private ImageView alphabetButton;
    private ImageView selectDlg;
    private Dialog dialog;
    private MediaPlayer mp;

    private Animation fadeInAnimation;

    /**
     * Parallel arrays: entry i of each one belongs to the same letter, so all of them must keep
     * the same length and order, and images.length drives the wrap-around.
     */
    int[] images = {
            R.drawable.annar, R.drawable.aam,
            R.drawable.imali, R.drawable.iikha,
            R.drawable.ullu, R.drawable.uon,
            R.drawable.rushi, R.drawable.edi,
            R.drawable.eanak, R.drawable.aokhal,
            R.drawable.aurat, R.drawable.aangur,
            R.drawable.aha
    };
    /**
     * Replaced by nameHindiImages when English phonic display is off; from then on both fields
     * refer to one array, so the swaps in setUserSettings land in nameHindiImages.
     */
    int[] nameImages = {
            R.drawable.annar_name, R.drawable.aam_name,
            R.drawable.imali_name, R.drawable.iikha_name,
            R.drawable.ullu_name, R.drawable.uon_name,
            R.drawable.rushi_name, R.drawable.edi_name,
            R.drawable.eanak_name, R.drawable.aokhal_name,
            R.drawable.aurat_name, R.drawable.aangur_name,
            R.drawable.hindi_blank_math_200		//BLANK_IMAGE
    };
    int[] nameHindiImages = {
            R.drawable.annar_h_name, R.drawable.aam_h_name,
            R.drawable.imali_h_name, R.drawable.iikha_h_name,
            R.drawable.ullu_h_name, R.drawable.uon_h_name,
            R.drawable.rushi_h_name, R.drawable.edi_h_name,
            R.drawable.eanak_h_name, R.drawable.aokhal_h_name,
            R.drawable.aurat_h_name, R.drawable.aangur_h_name,
            R.drawable.hindi_blank_math_200		//BLANK_IMAGE
    };
    int[] sounds = {
            R.raw.a1,R.raw.a2,
            R.raw.a3,R.raw.aa4,
            R.raw.a5,R.raw.a6,
            R.raw.raaa7, R.raw.aanak7,
            R.raw.aaa8, R.raw.a9,
            R.raw.a10_au, R.raw.a11_aa,
            R.raw.a12_aha
    };
    int[] imageSounds = {
            R.raw.a1_annar, R.raw.a2_aam,
            R.raw.a3_imalee, R.raw.a4_eekh,
            R.raw.a5_ullu, R.raw.a6_oon,
            R.raw.a7_rishi, R.raw.a8_aedee,
            R.raw.a9_ainak, R.raw.a10_okhal,
            R.raw.a11_aurat, R.raw.a12_grape,
            R.raw.a12_aha
    };
    int[] alphabets = {
            R.drawable.icon_a1_200, R.drawable.icon_a2_200,
            R.drawable.icon_a3_200, R.drawable.icon_a4_200,
            R.drawable.icon_a5_200, R.drawable.icon_a6_200,
            R.drawable.icon_a7_200, R.drawable.icon_a8_200,
            R.drawable.icon_a9_200, R.drawable.icon_a10_200,
            R.drawable.icon_a11_200, R.drawable.icon_a12_200,
            R.drawable.icon_a13_200
    };
    int[] langNames = {
            R.string.lang_pomegranate, R.string.lang_mango,
            R.string.lang_tamarind, R.string.lang_sugarcane,
            R.string.lang_owl, R.string.lang_wool,
            R.string.lang_sage, R.string.lang_heel,
            R.string.lang_spectacles, R.string.lang_mortar,
            R.string.lang_woman, R.string.lang_grapes,
            R.string.lang_empty
    };
    int[] letters = {
            R.string.a1, R.string.a2,
            R.string.a3, R.string.a4,
            R.string.a5, R.string.a6,
            R.string.a7, R.string.a8,
            R.string.a9, R.string.a10,
            R.string.a11, R.string.a12,
            R.string.a13
    };

    /**
     * Called when the activity is first created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.swarpage_new);

        fadeInAnimation = AnimationUtils.loadAnimation(this, R.anim.fade_in_anim);

        // Saved state takes precedence over the intent extra, so recreating the activity (for
        // example on rotation) keeps the letter the user reached instead of going back to the
        // starting one. The extra defaults to -1, so an absent or negative value leaves the index
        // at 0.
        if (savedInstanceState != null) {
            currentImage = savedInstanceState.getInt("imageNumber");
        } else {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                int value = bundle.getInt("imageNumber", -1);
                if (value >= 0) {
                    currentImage = value;
                }
            }
        }

        AdView adView = this.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        chgImageViewPic = findViewById(R.id.changeImage);
        nameImage = findViewById(R.id.nameImage);
        alphabetButton = findViewById(R.id.Alphabet_Image);
        nextButton = findViewById(R.id.NextButton);
        preButton = findViewById(R.id.PreButton);
        home = findViewById(R.id.HomeButton);
        draw = findViewById(R.id.DrawButton);
        latinText = findViewById(R.id.LatintextView);
        englishText = findViewById(R.id.EnglishText);
        selectDlg = findViewById(R.id.SelectAlphabetDialog);

        nextButton.setOnClickListener(nextButtonChangeImageListener);
        preButton.setOnClickListener(preButtonChangeImageListener);
        // Tapping the picture advances exactly like the next button does.
        chgImageViewPic.setOnClickListener(nextButtonChangeImageListener);

        selectDlg.setOnClickListener(selectDialogImageListener);
        latinText.setOnClickListener(selectDialogImageListener);

        // Settings must run before the first setImageSound so that the first letter shown already
        // uses any swapped resources.
        setUserSettings();
        setImageSound();

        draw.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(fadeInAnimation);
                Intent i = new Intent(v.getContext(), DrawSwarActivity.class);
                // Hands the current index to the drawing screen under the same key this activity
                // reads in onCreate.
                i.putExtra("imageNumber", currentImage);
                startActivityForResult(i, 0);
            }
        });

        alphabetButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(fadeInAnimation);
                // Releases any previous player before creating a new one, so only one sound plays
                // at a time and no player is left unreleased.
                stopPlaying();
                mp = MediaPlayer.create(SwarActivity.this, sounds[currentImage]);
                mp.start();
            }
        });

        nameImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(fadeInAnimation);
                stopPlaying();
                mp = MediaPlayer.create(SwarActivity.this, imageSounds[currentImage]);
                mp.start();
            }
        });

        home.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(fadeInAnimation);
                onBackPressed();
            }
        });
    }

    private void setUserSettings() {
        // get the settings
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // Only hides the meaning text; setImageSound still fills it in.
        if (!HindiAlphaApp.isEnglishMeaningDisplay()) {
            englishText.setVisibility(View.GONE);
        }
        boolean eng = HindiAlphaApp.isEnglishPhonicDisplay();
        // Aliasing the array here means later writes to nameImages[i] go into nameHindiImages, and
        // the eng flag below picks which variant of a swapped name image to store.
        if (eng == false) {
            // use Hindi images.
            nameImages = nameHindiImages;
        }

        // option "1" swaps in the oont item at position 5
        String opt = prefs.getString(HindiAlphaApp.S6_OPTION, "NULL");
        // The "NULL" default means a missing preference fails this test, so the item keeps its
        // standard resources; only an exact "1" (any case) triggers the swap.
        if (opt.equalsIgnoreCase("1")) {
            // camel
            images[5] = R.drawable.oont;
            if (eng) {
                nameImages[5] = R.drawable.oont_name;
            } else {
                nameImages[5] = R.drawable.oont_h_name;
            }
            imageSounds[5] = R.raw.s6_oont;
            langNames[5] = R.string.lang_camel;
        }

        // option "1" swaps in the eak item at position 7
        opt = prefs.getString(HindiAlphaApp.S8_OPTION, "NULL");
        if (opt.equalsIgnoreCase("1")) {
            images[7] = R.drawable.eak;
            if (eng) {
                nameImages[7] = R.drawable.eak_name;
            } else {
                nameImages[7] = R.drawable.eak_h_name;
            }
            imageSounds[7] = R.raw.s8_eak;
            langNames[7] = R.string.lang_n1;
        }

        // option "1" swaps in the aushadha item at position 10
        opt = prefs.getString(HindiAlphaApp.S11_OPTION, "NULL");
        if (opt.equalsIgnoreCase("1")) {
            // aushadha
            images[10] = R.drawable.aushadha;
            if (eng) {
                nameImages[10] = R.drawable.aushadha_name;
            } else {
                nameImages[10] = R.drawable.aushadha_h_name;
            }
            imageSounds[10] = R.raw.s11_aushadha;
            langNames[10] = R.string.lang_medicine;
        }
    }

    /**
     * Stops, releases and clears the player, so calling this again, or when nothing has played
     * yet, does nothing.
     */
    private void stopPlaying() {
        if (mp != null) {
            mp.stop();
            mp.release();
            mp = null;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under the key onCreate reads first, so the current letter survives recreation.
        outState.putInt("imageNumber", currentImage);
    }

    @Override
    protected void onDestroy() {
        stopPlaying();
        super.onDestroy();
    }

    OnClickListener selectDialogImageListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            v.startAnimation(fadeInAnimation);
            showDialog(CATEGORY_ID);
        }
    };

    OnClickListener nextButtonChangeImageListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            v.startAnimation(fadeInAnimation);
            ++currentImage;
            // Worked example with 13 entries: from index 12, incrementing gives 13, and 13 % 13 =
            // 0 wraps back to the first letter.
            currentImage = currentImage % images.length;
            setImageSound();
        }
    };
    OnClickListener preButtonChangeImageListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            v.startAnimation(fadeInAnimation);
            --currentImage;
            // Adding the length first keeps the operand non-negative, because Java's % returns a
            // negative remainder for a negative left side: from 0, decrementing gives -1, and (-1
            // + 13) % 13 = 12 wraps to the last letter.
            currentImage = (currentImage + images.length) % images.length;
            setImageSound();
        }
    };

    protected void setImageSound() {
        // Tries a full-size decode first and falls back to a sampled decode at 350x350 only when
        // the plain decode returns null; the other two bitmaps follow the same pattern at smaller
        // sizes.
        bmImage = BitmapFactory.decodeResource(getResources(), images[currentImage]);
        if (bmImage == null) {
            bmImage = BitmapSetting.decodeSampledBitmapFromResource(getResources(), images[currentImage], 350, 350);
        }

        bmName = BitmapFactory.decodeResource(getResources(), nameImages[currentImage]);
        if (bmName == null) {
            bmName = BitmapSetting.decodeSampledBitmapFromResource(getResources(), nameImages[currentImage], 200, 50);
        }

        bmAlphabet = BitmapFactory.decodeResource(getResources(), alphabets[currentImage]);
        if (bmAlphabet == null) {
            bmAlphabet = BitmapSetting.decodeSampledBitmapFromResource(getResources(), alphabets[currentImage], 150, 150);
        }
        chgImageViewPic.setImageBitmap(bmImage);
        nameImage.setImageBitmap(bmName);
        alphabetButton.setImageBitmap(bmAlphabet);

        latinText.setText(letters[currentImage]);
        englishText.setText(langNames[currentImage]);

        // Every change of letter, whether from the buttons, the picture or the dialog,
        // automatically plays the letter sound.
        stopPlaying();

        mp = MediaPlayer.create(SwarActivity.this, sounds[currentImage]);
        mp.start();
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        // showDialog calls this only the first time an id is shown; the activity keeps the
        // returned dialog and reuses it for later calls with CATEGORY_ID.
        switch (id) {
            case CATEGORY_ID:
                LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                View layout = inflater.inflate(R.layout.categorydialog, findViewById(R.id.layout_root));

                final GridView gridView = layout.findViewById(R.id.gridview);
                gridView.setBackgroundResource(R.drawable.background_livender);
                gridView.setAdapter(new ImageAdapterSwarDialog(this));
                gridView.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                        // Uses the grid position directly as the array index, so the adapter's
                        // item order has to follow the order of these arrays.
                        currentImage = position;
                        setImageSound();
                        dialog.dismiss();
                    }
                });

                ImageView image = layout.findViewById(R.id.close);
                image.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setView(layout);
                // Kept in a field so that the item listener and the close listener can dismiss it.
                dialog = builder.create();
                break;
            default:
                dialog = null;
                break;
        }
        return dialog;
    }

    @Override
    public void onBackPressed() {
        // Only delegates to the default behaviour; the home button calls this to leave the screen.
        super.onBackPressed();
    }
}
