/*
 * Shows one consonant entry at a time out of 36: a picture, a name image, a letter icon, the
 * letter text and an English meaning. The letter's sound plays whenever the entry changes. The
 * field currentImage is the one index shared by every parallel array and every listener. The next
 * button, the previous button, a tap on the picture and a pick from the grid dialog all change it
 * and then call setImageSound to redraw and replay. onCreate must run setUserSettings before the
 * first setImageSound, because the preference-driven swaps rewrite array slots in place.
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
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.gb.hindialp.setting.BitmapSetting;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Each instance builds its own copies of the resource arrays from the field initializers. The
 * swaps made by setUserSettings therefore last only for the life of this activity and are redone
 * on every onCreate.
 */
public class VanjanPageActivity extends AppCompatActivity {

	/**
	 * Dialog id passed to showDialog and matched in onCreateDialog. As a final int with a constant
	 * initializer, it can serve as a switch case label.
	 */
	public final int CATEGORY_ID=0;
	/**
	 * Index of the shown entry, kept between 0 and 35 by the navigation listeners. Every array
	 * below is read at this index, so all of them must keep the same length of 36 and the same
	 * order.
	 */
	private int currentImage=0;
	/**
	 * The player in use. Before any new sound is created, stopPlaying releases it and sets it to
	 * null, so taps and redraws never leave an old player running alongside the new one.
	 */
	private MediaPlayer mp;
 	private ImageView alphabetButton,selectDlg;
	private ImageButton nextButton,preButton,home,draw;
	private ImageView chgImageViewPic,nameImage;
	private TextView latinText,englishText;
	/**
	 * Held in a field so the grid and close listeners built inside onCreateDialog can dismiss the
	 * dialog they belong to.
	 */
	private Dialog dialog;
	/**
	 * The last decoded bitmaps, replaced on every setImageSound call.
	 */
	private Bitmap bmImage;
	private Bitmap bmName;
	private Bitmap bmAlphabet;
    /**
     * Loaded once in onCreate and started on each tapped view as click feedback.
     */
    private Animation fadeInAnimation;
		
	// ************************ Initialization data image id's
	// ********************************************************************************************
	int[] images ={
			
		// Vanjan Images....
			R.drawable.kamal, R.drawable.khargosh,R.drawable.gadha,R.drawable.gha,R.drawable.dahaa5,R.drawable.chammach, 
			R.drawable.chya7,R.drawable.jahaj,R.drawable.zhanda,  R.drawable.tra10, R.drawable.tamato,R.drawable.thapa,
			R.drawable.damaru, R.drawable.dhakan,R.drawable.bhan,R.drawable.tarbuj,R.drawable.tharmas,R.drawable.daravaja,
			R.drawable.danushya, R.drawable.nal,R.drawable.patang,R.drawable.phal,R.drawable.badak,R.drawable.bhalu, 
			R.drawable.machali, R.drawable.yan,R.drawable.raja,R.drawable.ladoo,  R.drawable.vajan, R.drawable.sharabat,
			R.drawable.shatakon,R.drawable.sadak, R.drawable.hal, R.drawable.kshatriya,R.drawable.trishul, R.drawable.dyani,

			};
	/**
	 * Name images in the same order as images. Slots 4 and 9 point at a blank image, matching the
	 * empty English meaning at those indexes and the same cons5 and cons10 sounds used in both
	 * sound arrays there.
	 */
	int [] nameImages= {
		//PhoneticName Images
			R.drawable.kamal_name, R.drawable.khargosh_name,R.drawable.gadha_name,R.drawable.gha_name,R.drawable.hindi_blank_math_200,R.drawable.chammach_name,
			R.drawable.chya7_name,R.drawable.jahaj_name, R.drawable.zhanda_name,  R.drawable.hindi_blank_math_200, R.drawable.tamato_name,R.drawable.thapa_name,
			R.drawable.damaru_name, R.drawable.dhakan_name,R.drawable.bhan_name,R.drawable.tarbuj_name,R.drawable.tharmas_name,R.drawable.daravaja_name,
			R.drawable.danushya_name, R.drawable.nal_name,R.drawable.patang_name,R.drawable.phal_name,R.drawable.badak_name,R.drawable.bhalu_name,
			R.drawable.machali_name, R.drawable.yan_name,R.drawable.raja_name,R.drawable.ladoo_name,R.drawable.vajan_name,R.drawable.sharabat_name,
			R.drawable.shatakon_name,R.drawable.sadak_name,R.drawable.hal_name, R.drawable.kshatriya_name,R.drawable.trishul_name,R.drawable.dyani_name,

			};

	/**
	 * Hindi-script variants of the name images, in the same order. setUserSettings points
	 * nameImages at this array when English phonic names are turned off.
	 */
	int [] nameHindiImages= {
			//HindiName Images
			R.drawable.kamal_h_name,R.drawable.khargosh_h_name, R.drawable.gadha_h_name,R.drawable.gha_h_name,R.drawable.hindi_blank_math_200,R.drawable.chammach_h_name,
			R.drawable.chya7_h_name,R.drawable.jahaj_h_name, R.drawable.zhanda_h_name,  R.drawable.hindi_blank_math_200, R.drawable.tamato_h_name,R.drawable.thapa_h_name,
			R.drawable.damaru_h_name,R.drawable.dhakan_h_name,R.drawable.bhan_h_name,R.drawable.tarbuj_h_name,R.drawable.tharmas_h_name,R.drawable.daravaja_h_name,
			R.drawable.danushya_h_name, R.drawable.nal_h_name,R.drawable.patang_h_name,R.drawable.phal_h_name,R.drawable.badak_h_name,R.drawable.bhalu_h_name,
			R.drawable.machali_h_name, R.drawable.yan_h_name,R.drawable.raja_h_name,R.drawable.ladoo_h_name,R.drawable.vajan_h_name,R.drawable.sharabat_h_name,
			R.drawable.shatakon_h_name,R.drawable.sadak_h_name, R.drawable.hal_h_name, R.drawable.kshatriya_h_name,R.drawable.trishul_h_name,R.drawable.dyani_h_name,

	};

	/**
	 * Letter sounds, played on every redraw and when the letter icon is tapped. Unlike
	 * imageSounds, setUserSettings never changes this array, so the letter sound stays the same
	 * whichever picture the user has chosen.
	 */
	int[] sounds ={

				R.raw.kamal, R.raw.kha,R.raw.ga, R.raw.gha, R.raw.cons5,
				R.raw.cha6,R.raw.cha7,R.raw.ja, R.raw.za, R.raw.cons10,R.raw.ta11,R.raw.tha12,
				R.raw.da13, R.raw.dha14,R.raw.cons15,R.raw.ta16,R.raw.thaaa17, R.raw.da18,
				R.raw.dha18, R.raw.na20, R.raw.pa21,R.raw.pha22,R.raw.ba23, R.raw.bhaa24, 
				R.raw.ma25,R.raw.ya26, R.raw.ra27, R.raw.la28, R.raw.va29,R.raw.sha30,
				R.raw.sha31, R.raw.sa32, R.raw.ha33, R.raw.shya34, R.raw.tra35 ,R.raw.cons36,
			};

	//Sound list of Phonetic name
	int[] imageSounds ={
		R.raw.v1_kamal, R.raw.v2_khargosh,R.raw.v3_gadha, R.raw.v4_ghar, R.raw.cons5,
		R.raw.v6_chammach,R.raw.v7_chhatari,R.raw.v8_jahaj, R.raw.v9_jhanda, R.raw.cons10,R.raw.v11_tamatar,R.raw.v12_thappa,
		R.raw.v13_damaru, R.raw.v14_dhakkan,R.raw.v15_baan,R.raw.v16_tarbuj,R.raw.v17_tharmas, R.raw.v18_darvaja,
		R.raw.v19_dhanushta, R.raw.v20_nal, R.raw.v21_patang,R.raw.v22_phal,R.raw.v23_bathakha, R.raw.v24_bhalu, 
		R.raw.v25_machali,R.raw.v26_yana, R.raw.v27_raja, R.raw.v28_laddu, R.raw.v29_vajan,R.raw.v30_sharabat,
		R.raw.v31_shatakon, R.raw.v32_sadak, R.raw.v33_hal, R.raw.v34_shartiya, R.raw.v35_trishul, R.raw.v36_gyani
	};

	// ICONS SMALL Images
	int [] alphabets ={

		R.drawable.icon_v1_200, R.drawable.icon_v2_200, R.drawable.icon_v3_200, R.drawable.icon_v4_200, R.drawable.icon_v5_200,
		R.drawable.icon_v6_200, R.drawable.icon_v7_200, R.drawable.icon_v8_200, R.drawable.icon_v9_200, R.drawable.icon_v10_200,
		R.drawable.icon_v11_200, R.drawable.icon_v12_200, R.drawable.icon_v13_200, R.drawable.icon_v14_200, R.drawable.icon_v15_200,
		R.drawable.icon_v16_200, R.drawable.icon_v17_200, R.drawable.icon_v18_200, R.drawable.icon_v19_200, R.drawable.icon_v20_200,
		R.drawable.icon_v21_200, R.drawable.icon_v22_200, R.drawable.icon_v23_200, R.drawable.icon_v24_200, R.drawable.icon_v25_200,
		R.drawable.icon_v26_200, R.drawable.icon_v27_200, R.drawable.icon_v28_200, R.drawable.icon_v29_200,R.drawable.icon_v30_200,
		R.drawable.icon_v31_200, R.drawable.icon_v32_200, R.drawable.icon_v33_200, R.drawable.icon_v34_200,R.drawable.icon_v35_200,
		R.drawable.icon_v36_200,
	};

	//letters list
	int [] letters ={
		R.string.v1,R.string.v2,R.string.v3,R.string.v4,R.string.v5,R.string.v6,
		R.string.v7,R.string.v8,R.string.v9,R.string.v10,R.string.v11,R.string.v12,
			R.string.v13,R.string.v14,R.string.v15,R.string.v16,R.string.v17,
			R.string.v18,R.string.v19,R.string.v20,R.string.v21,R.string.v22,R.string.v23,
			R.string.v24,R.string.v25,R.string.v26,R.string.v27,R.string.v28,R.string.v29,
			R.string.v30,R.string.v31,R.string.v32,R.string.v33,R.string.v34,R.string.v35,
			R.string.v36,
	};

	//English text list
	int[] langNames ={

			R.string.lang_lotus, R.string.lang_rabbit, R.string.lang_donkey, R.string.lang_house,  R.string.lang_empty,
			R.string.lang_spoon, R.string.lang_umbrella, R.string.lang_ship, R.string.lang_flag,R.string.lang_empty,
			R.string.lang_tomato, R.string.lang_stamp,R.string.lang_drum, R.string.lang_lid,R.string.lang_arrow, R.string.lang_watermelon,
			R.string.lang_thermos, R.string.lang_door, R.string.lang_bow,R.string.lang_tap,R.string.lang_kite, R.string.lang_fruits,
			R.string.lang_duck, R.string.lang_bear, R.string.lang_fish, R.string.lang_airplane, R.string.lang_king, R.string.lang_top,
			R.string.lang_weight, R.string.lang_juice, R.string.lang_hexagon, R.string.lang_road, R.string.lang_plough,R.string.lang_warrior,
			R.string.lang_trident,R.string.lang_knowledgeable,

	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.swarpage_new);
		fadeInAnimation = AnimationUtils.loadAnimation(this, R.anim.fade_in_anim);

		// A saved index takes precedence over the intent extra, so recreation keeps the entry the
		// user moved to rather than the one the activity was opened with.
		if(savedInstanceState!=null){
			currentImage=savedInstanceState.getInt("imageNumber");
		}else{
			Bundle b=getIntent().getExtras();
			if(b!=null){
				// The -1 default marks a missing extra. A negative value leaves currentImage at 0.
				int i=b.getInt("imageNumber",-1);
				if(i>=0)currentImage=i;
			}
		}

		//setting ads.....
		AdView mAdView = findViewById(R.id.adView);
		// Builds a default request and loads it into the layout's banner AdView.
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);


		//recognising images for accessing....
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

		//Image change button
		nextButton.setOnClickListener(nextButtonChangeImageListener);
		preButton.setOnClickListener(preButtonChangeImageListener);

		// Tapping the picture itself advances to the next entry, sharing the next button's
		// listener.
		chgImageViewPic.setOnClickListener(nextButtonChangeImageListener);
        selectDlg.setOnClickListener(selectDialogImageListener);
        // The letter text opens the same picker dialog as the selector image.
        latinText.setOnClickListener(selectDialogImageListener);

		//initial Image setting
		setUserSettings();
		setImageSound();

		//Draw button here
		draw.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				view.startAnimation(fadeInAnimation);
				// Passes the current index to the drawing screen under the same imageNumber key
				// this activity reads from its own intent.
				Intent intent = new Intent(view.getContext(),DrawVanjanActivity.class);
				intent.putExtra("imageNumber",currentImage);
				VanjanPageActivity.this.startActivityForResult(intent,0);
			}
		});

		//sound playing button for external click.....
		alphabetButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				v.startAnimation(fadeInAnimation);
				// Releases any sound still playing before creating a new player, so repeated taps
				// don't stack players.
				stopPlaying();
				mp = MediaPlayer.create(VanjanPageActivity.this, sounds[currentImage]);
				mp.start();
			}
		});
		nameImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				v.startAnimation(fadeInAnimation);
				stopPlaying();
				// The name image plays the word sound from imageSounds, which setUserSettings may
				// have swapped. The letter icon above plays the fixed letter sound instead.
				mp = MediaPlayer.create(VanjanPageActivity.this, imageSounds[currentImage]);
				mp.start();
			}
		});
		home.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View view) {
				view.startAnimation(fadeInAnimation);
				// Home acts exactly like the back key.
				onBackPressed();
			}
		});
	}

	View.OnClickListener nextButtonChangeImageListener=new View.OnClickListener(){
        @Override
        public void onClick(final View v) {
         	v.startAnimation(fadeInAnimation);
			currentImage++;
            // Wraps past the end: from 35, the increment gives 36, and 36 % 36 returns to 0.
            currentImage=currentImage%images.length;
            setImageSound();
        }
    };

	View.OnClickListener preButtonChangeImageListener = new View.OnClickListener() {
		@Override
		public void onClick(final View v) {
			v.startAnimation(fadeInAnimation);
			currentImage--;
			// Adding the length before the modulo keeps the result non-negative: from 0, the
			// decrement gives -1, and (-1 + 36) % 36 is 35.
			currentImage = (currentImage + images.length) % images.length;
			setImageSound();
		}
	};
	 
	/**
	 * Applies the display preferences and the per-letter picture choices by editing this
	 * instance's arrays before anything is drawn.
	 */
	private void setUserSettings(){
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		//english meaning display
		if(!HindiAlphaApp.isEnglishMeaningDisplay()){
			// Hidden entirely rather than left blank.
			englishText.setVisibility(View.GONE);
		}

		//english phonic name display
		boolean engDis=HindiAlphaApp.isEnglishPhonicDisplay();
		// After this assignment nameImages and nameHindiImages are the same array object, so later
		// writes through nameImages land in it. The engDis checks below pick the Hindi-script
		// variant in exactly that case.
		if(!engDis)nameImages=nameHindiImages;//not to display phonic names just change array..

		//varna1 option setting
		String option=prefs.getString(HindiAlphaApp.V1_OPTION, "NULL");
		// Only the stored value "1", in any letter case, selects the alternative; the "NULL"
		// default and any other value keep the first picture. Each block changes the picture, name
		// image, word sound and English meaning together so the four stay matched.
		if(option.equalsIgnoreCase("1")){//for Kabutar
			images[0]=R.drawable.kabutar;
			if(engDis)nameImages[0]=R.drawable.kabutar_name;
			else nameImages[0]=R.drawable.kabutar_h_name;
			imageSounds[0]=R.raw.v1_kabutar;
			langNames[0]=R.string.lang_dove;
		}

		//varna2 option setting
		option=prefs.getString(HindiAlphaApp.V2_OPTION, "NULL");
		// Slot indexes are one less than the number in the preference key: V2_OPTION edits index
		// 1, and V12_OPTION further down edits index 11.
		if(option.equalsIgnoreCase("1")){//for Kharbuja
			images[1]=R.drawable.kharbuja;
			if(engDis)nameImages[1]=R.drawable.kharbuja_name;
			else nameImages[1]=R.drawable.kharbuja_h_name;
			imageSounds[1]=R.raw.v2_kharbuja;
			langNames[1]=R.string.lang_Muskmelon;
		}

		//varna3 option setting
		option=prefs.getString(HindiAlphaApp.V3_OPTION, "NULL");
		if(option.equalsIgnoreCase("1")){//for Gamla
			images[2]=R.drawable.gamalaa;
			if(engDis)nameImages[2]=R.drawable.gamalaa_name;
			else nameImages[2]=R.drawable.gamalaa_h_name;
			imageSounds[2]=R.raw.v3_gamala;
			langNames[2]=R.string.lang_Flowerpot;
		}
		//varna4 option setting
		option=prefs.getString(HindiAlphaApp.V4_OPTION, "NULL");
		if(option.equalsIgnoreCase("1")){//for watch
			images[3]=R.drawable.ghadi;
			if(engDis)nameImages[3]=R.drawable.ghadi_name;
			else nameImages[3]=R.drawable.ghadi_h_name;
			imageSounds[3]=R.raw.v4_ghadi;
			langNames[3]=R.string.lang_Watch;
		}

		//varna6 option setting
		option=prefs.getString(HindiAlphaApp.V6_OPTION, "NULL");
		// Only the slots that have a block here can be swapped. Index 4, for example, has no V5
		// block and always keeps its first entries.
		if(option.equalsIgnoreCase("1")){//for Charkha
			images[5]=R.drawable.charkha;
			if(engDis)nameImages[5]=R.drawable.charkha_name;
			else nameImages[5]=R.drawable.charkha_h_name;
			imageSounds[5]=R.raw.v6_charakha;
			langNames[5]=R.string.lang_wheel;
		}

		//varna8 option setting
		option=prefs.getString(HindiAlphaApp.V8_OPTION, "NULL");
		if(option.equalsIgnoreCase("1")){//for Jag
			images[7]=R.drawable.jag;
			if(engDis)nameImages[7]=R.drawable.jag_name;
			else nameImages[7]=R.drawable.jag_h_name;
			imageSounds[7]=R.raw.v8_jaga;
			langNames[7]=R.string.lang_Jug;
		}

		//varna9 option setting
		option=prefs.getString(HindiAlphaApp.V9_OPTION, "NULL");
		if(option.equalsIgnoreCase("1")){//for Zarna
			images[8]=R.drawable.zarna;
			if(engDis)nameImages[8]=R.drawable.zarna_name;
			else nameImages[8]=R.drawable.zarna_h_name;
			imageSounds[8]=R.raw.v9_jharana;
			langNames[8]=R.string.lang_cascade;
		}

		//varna12 option setting
		option=prefs.getString(HindiAlphaApp.V12_OPTION, "NULL");
		if(option.equalsIgnoreCase("1")){//for Thatera
			images[11]=R.drawable.thatera;
			if(engDis)nameImages[11]=R.drawable.thatera_name;
			else nameImages[11]=R.drawable.thatera_h_name;
			imageSounds[11]=R.raw.v12_thathera;
			langNames[11]=R.string.lang_Tinker;
		}

		//varna13 option setting
		option=prefs.getString(HindiAlphaApp.V13_OPTION, "NULL");
		if(option.equalsIgnoreCase("1")){//for Dafli
			images[12]=R.drawable.dafli;
			if(engDis)nameImages[12]=R.drawable.dafli_name;
			else nameImages[12]=R.drawable.dafli_h_name;
			imageSounds[12]=R.raw.v13_dafli;
			langNames[12]=R.string.lang_Drum;
		}

		//varna16 option setting
		option=prefs.getString(HindiAlphaApp.V16_OPTION, "NULL");
		if(option.equalsIgnoreCase("1")){//for Talvar
			images[15]=R.drawable.talvar;
			if(engDis)nameImages[15]=R.drawable.talvar_name;
			else nameImages[15]=R.drawable.talvar_h_name;
			imageSounds[15]=R.raw.v16_talvar;
			langNames[15]=R.string.lang_Sword;
		}
		//varna18 option setting
		option=prefs.getString(HindiAlphaApp.V18_OPTION, "NULL");
		if(option.equalsIgnoreCase("1")){//for davat
			images[17]=R.drawable.davat;
			if(engDis)nameImages[17]=R.drawable.davat_name;
			else nameImages[17]=R.drawable.davat_h_name;
			imageSounds[17]=R.raw.v18_davat;
			langNames[17]=R.string.lang_Inkpot;
		}

		//varna23 option setting
		option=prefs.getString(HindiAlphaApp.V23_OPTION, "NULL");
		if(option.equalsIgnoreCase("1")){//for bakaree
			images[22]=R.drawable.bakaree;
			if(engDis)nameImages[22]=R.drawable.bakaree_name;
			else nameImages[22]=R.drawable.bakaree_h_name;
			imageSounds[22]=R.raw.v23_bakari;
			langNames[22]=R.string.lang_goat;
		}

		//varna26 option setting
		option=prefs.getString(HindiAlphaApp.V26_OPTION, "NULL");
		if(option.equalsIgnoreCase("1")){//for yagya
			images[25]=R.drawable.yagya;
			if(engDis)nameImages[25]=R.drawable.yagya_name;
			else nameImages[25]=R.drawable.yagya_h_name;
			imageSounds[25]=R.raw.v26_yagya;
			langNames[25]=R.string.lang_Prayer;
		}

		//varna27 option setting
		option=prefs.getString(HindiAlphaApp.V27_OPTION, "NULL");
		if(option.equalsIgnoreCase("1")){//for ratha
			images[26]=R.drawable.ratha;
			if(engDis)nameImages[26]=R.drawable.ratha_name;
			else nameImages[26]=R.drawable.ratha_h_name;
			imageSounds[26]=R.raw.v27_ratha;
			langNames[26]=R.string.lang_chariot;
		}

		//varna28 option setting
		option=prefs.getString(HindiAlphaApp.V28_OPTION, "NULL");
		if(option.equalsIgnoreCase("1")){//for Lattu
			images[27]=R.drawable.lattu;
			if(engDis)nameImages[27]=R.drawable.lattu_name;
			else nameImages[27]=R.drawable.lattu_h_name;
			imageSounds[27]=R.raw.v28_lattu;
			// The replacement meaning is the same lang_top string already at index 27, so this
			// option changes only the picture, name image and word sound.
			langNames[27]=R.string.lang_top;
		}

		//varna29 option setting
		option=prefs.getString(HindiAlphaApp.V29_OPTION, "NULL");
		if(option.equalsIgnoreCase("1")){//for varsha
			images[28]=R.drawable.varsha;
			if(engDis)nameImages[28]=R.drawable.varsha_name;
			else nameImages[28]=R.drawable.varsha_h_name;
			imageSounds[28]=R.raw.v29_varsha;
			langNames[28]=R.string.lang_Rain;
		}

		//varna30 option setting
		option=prefs.getString(HindiAlphaApp.V30_OPTION, "NULL");
		if(option.equalsIgnoreCase("1")){//for Shalgam
			images[29]=R.drawable.shalgam;
			if(engDis)nameImages[29]=R.drawable.shalgam_name;
			else nameImages[29]=R.drawable.shalgam_h_name;
			imageSounds[29]=R.raw.v30_shalgam;
			langNames[29]=R.string.lang_shalgam;
		}

		//varna32 option setting
		option=prefs.getString(HindiAlphaApp.V32_OPTION, "NULL");
		if(option.equalsIgnoreCase("1")){//for Seb
			images[31]=R.drawable.seb;
			if(engDis)nameImages[31]=R.drawable.seb_name;
			else nameImages[31]=R.drawable.seb_h_name;
			imageSounds[31]=R.raw.v32_seb;
			langNames[31]=R.string.lang_apple;
		}

		//varna33 option setting
		option=prefs.getString(HindiAlphaApp.V33_OPTION, "NULL");
		if(option.equalsIgnoreCase("1")){//for Hiran
			images[32]=R.drawable.hiran;
			if(engDis)nameImages[32]=R.drawable.hiran_name;
			else nameImages[32]=R.drawable.hiran_h_name;
			imageSounds[32]=R.raw.v33_hiran;
			langNames[32]=R.string.lang_deer;
		}
	}

	/////////////////////////////////////////////////////
    ///stop  sound
    private void stopPlaying() {
        // The null check makes this callable at any time, including before the first sound and
        // again from onDestroy. Setting the field to null marks the released player as gone.
        if (mp != null) {
            mp.stop();
            mp.release();
            mp = null;
        }
    }

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Written under the same key onCreate reads back, so the shown entry survives recreation.
		outState.putInt("imageNumber", currentImage);
	}

	@Override
	protected void onDestroy() {
		// Releases the player before the activity is torn down, so no sound keeps playing after
		// it.
		stopPlaying();
		super.onDestroy();
	}

	/**
	 * Redraws every view for currentImage and restarts the letter sound. It is called once at
	 * start, after each next or previous step, and after a grid pick.
	 */
	protected void setImageSound() {

        // A plain full-size decode comes first. Only if it yields null does the code fall back to
        // BitmapSetting's sampled decode, asking for 350 by 350 and then 200 by 200.
        bmImage= BitmapFactory.decodeResource(getResources(),images[currentImage]);
        if(null==bmImage)
            bmImage=BitmapSetting.decodeSampledBitmapFromResource(getResources(), images[currentImage], 350, 350);
        if(null==bmImage)
            bmImage=BitmapSetting.decodeSampledBitmapFromResource(getResources(), images[currentImage], 200, 200);

        // The name image has a single fallback, at 200 by 50.
        bmName=BitmapFactory.decodeResource(getResources(),nameImages[currentImage]);
        if(null==bmName)
            bmName=BitmapSetting.decodeSampledBitmapFromResource(getResources(), nameImages[currentImage], 200, 50);

        // The letter icon follows the same pattern with 150 by 150 and then 100 by 100.
        bmAlphabet=BitmapFactory.decodeResource(getResources(),alphabets[currentImage]);
        if(null==bmAlphabet)
            bmAlphabet=BitmapSetting.decodeSampledBitmapFromResource(getResources(), alphabets[currentImage], 150, 150);
        if(null==bmAlphabet)
            bmAlphabet=BitmapSetting.decodeSampledBitmapFromResource(getResources(), alphabets[currentImage], 100, 100);
        
		chgImageViewPic.setImageBitmap(bmImage);
		nameImage.setImageBitmap(bmName);
		alphabetButton.setImageBitmap(bmAlphabet);
		// These are string resource ids, so setText looks up the text rather than showing the
		// number.
		latinText.setText(letters[currentImage]);
		englishText.setText(langNames[currentImage]);
        // The previous player is released before the new one starts, so stepping quickly plays
        // only the latest letter.
        stopPlaying();
        mp = MediaPlayer.create(this, sounds[currentImage]);
		mp.start();
	}
	/**
	 * The Activity's managed-dialog mechanism behind showDialog calls this once per id and reuses
	 * the result on later calls. That is why the listeners reach the dialog through the field
	 * rather than a local variable.
	 */
	@Override
	protected Dialog onCreateDialog(int id) {
		switch (id) {
		case CATEGORY_ID:
			LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
			View layout = inflater.inflate(R.layout.categorydialog, findViewById(R.id.layout_root));
		
			GridView gridview = layout.findViewById(R.id.gridview);
			gridview.setBackgroundResource(R.drawable.background_livender);
			// The tapped grid position is used directly as the new index, so the adapter's items
			// must be in the same order as the arrays.
			gridview.setAdapter(new ImageAdapterVanjanDialog(this));
			
			gridview.setOnItemClickListener(new AdapterView.OnItemClickListener(){
	            @Override
	            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
	             	currentImage=position;
	            	setImageSound();
	               	// Dismissing only hides the dialog, so the next showDialog reuses this same
	               	// instance and its listeners.
	               	dialog.dismiss();
	            }
	        });
			
			// The close button dismisses without changing the shown entry.
			ImageView cls= layout.findViewById(R.id.close);
	        cls.setOnClickListener(new View.OnClickListener() {
	            @Override
	            public void onClick(final View v) {
	            	dialog.dismiss();	 
	            }
	        });
			
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setView(layout);
			dialog= builder.create();
            break;
		default:
			// Any other id gets no dialog.
			dialog=null;
		}
		return dialog;
	}
	/**
	 * Only delegates to the default behaviour. The home button routes through here too.
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}
	
	View.OnClickListener selectDialogImageListener = new View.OnClickListener() {
		@Override
		public void onClick(final View v) {
			v.startAnimation(fadeInAnimation);
			// Opens the grid picker by its managed-dialog id, which leads to onCreateDialog on
			// first use.
			showDialog(CATEGORY_ID);
		}
	};

}
