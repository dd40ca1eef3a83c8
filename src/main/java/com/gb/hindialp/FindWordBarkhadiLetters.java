/*
 * Runs a spelling game: it shows a picture, lays out one blank slot per letter of its word, and
 * below them a shuffled row of choice buttons holding those letters plus two random extra ones.
 * onCreate draws 21 distinct picture indices. chooseQuestion then walks that list by
 * questionNumber, passes over words longer than the current level allows, and builds both button
 * rows. choiceListener fills the first blank slot and, once no slot is blank, checks the answer;
 * resetListener blanks a slot, and nextButtonChangeImageListener moves on to a new question. Every
 * sound goes through the shared mp field, which stopPlaying releases before each new player is
 * created and again on destroy.
 */
package com.gb.hindialp;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Random;
import java.util.logging.Level;
import java.util.logging.Logger;

public class FindWordBarkhadiLetters extends AppCompatActivity {
	
	/**
	 * Index of the picture on screen; images, sounds and namesString each have 51 entries and are
	 * always read at this same index.
	 */
	private int currentImage = 0;
	/**
	 * Single player shared by every sound path; stopPlaying runs before each replacement so the
	 * previous player is released.
	 */
	private MediaPlayer mp;
	/**
	 * One-based position in randomImages of the next question; chooseQuestion reads index
	 * questionNumber-1, and CheckQuestionLimit resets it to 1 once it passes 20, so reads stay
	 * within indices 0 to 19.
	 */
	private int questionNumber = 1;
	private ImageView changeImageViewPic;
	private TextView ansText;
	
	private ImageView nextButton;
	private ImageView home;
	
	private Random random;
	
	/**
	 * Count of accepted questions, which sets maxButton: 0 to 4 allow words of up to 2 letters, 5
	 * to 9 up to 3, later ones up to 7.
	 */
	private int questAttempted=0;
	private int maxButton;
	
	// Total order of number
	int[] totalNos = {0,1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17,18,19,
			          20,21,22,23,24,25};
	String[] alphabets = {"A","B","C","D","E","F","G","H","I","J",
							"K","L","M","N","O","P","Q","R","S","T",
							"U","V","W","X","Y","Z"};
	/**
	 * String resource ids from which generateQuestString draws its two extra choice letters.
	 */
	int[] letters = {R.string.v1_1,R.string.v1_2,R.string.v1_3,R.string.v1_4,
						R.string.v1_5,R.string.v1_6,R.string.v1_7,R.string.v1_8,
						R.string.v1_9,R.string.v1_10,R.string.v1_11,R.string.v1_12,
						R.string.v1_13,R.string.v1_14,R.string.v1_15,R.string.v1_16,
						R.string.v1_17,R.string.v1_18,R.string.v1_19,R.string.v1_20,
						R.string.v1_21,R.string.v1_22,R.string.v1_23,R.string.v1_24,
						R.string.v1_25,R.string.v1_26,R.string.v1_27,R.string.v1_28,
						R.string.v1_29,R.string.v1_30,R.string.v1_31,R.string.v1_32,
						R.string.v1_33,R.string.v1_34,R.string.v1_35, R.string.v1_36};
	// order of question
		int[] images = {R.drawable.annar,R.drawable.aam,R.drawable.imali,
						R.drawable.iikha,R.drawable.uon,R.drawable.rushi,
						R.drawable.edi,R.drawable.eanak,R.drawable.aokhal,
						R.drawable.aurat,R.drawable.aangur,R.drawable.kamal,
						R.drawable.khargosh,R.drawable.gadha,R.drawable.gha,
						R.drawable.chya7,R.drawable.jahaj,R.drawable.tamato,
						R.drawable.damaru,R.drawable.bhan,R.drawable.tarbuj,
						R.drawable.tharmas,R.drawable.daravaja,R.drawable.danushya,
						R.drawable.nal,R.drawable.patang,R.drawable.phal,
						R.drawable.badak,R.drawable.bhalu,R.drawable.machali,
						R.drawable.yan,R.drawable.raja,R.drawable.vajan,
						R.drawable.sharabat,R.drawable.shatakon,R.drawable.sadak,
						R.drawable.hiran,R.drawable.dyani,R.drawable.gaay,
						R.drawable.kitab,R.drawable.paheeya,R.drawable.bakaree,
						R.drawable.football,R.drawable.gulab_2,R.drawable.suraj,
						R.drawable.kela,R.drawable.shear,R.drawable.meana,
						R.drawable.ox,R.drawable.mor,R.drawable.neoka};

		// According to total order.
						
		/* Letters of each word; the number of letters decides
		 * from which level on the word can be asked.
		 */
		int[][] namesString = { {R.string.a1_1,R.string.v2_20,R.string.v1_27},{R.string.a1_2,R.string.v1_25},{R.string.a1_3,R.string.v1_25,R.string.v4_28},
								{R.string.a1_4,R.string.v1_2},{R.string.a1_6,R.string.v1_20},{R.string.a1_7,R.string.v4_31},
								{R.string.a1_8,R.string.v4_13},{R.string.a1_9,R.string.v1_20,R.string.v1_1},{R.string.a1_10,R.string.v1_2,R.string.v1_28},
								{R.string.a1_11,R.string.v1_27, R.string.v1_16},{R.string.a1_12, R.string.v5_3,  R.string.v1_27},{R.string.v1_1,R.string.v1_25
								,R.string.v1_28},{R.string.v1_2,R.string.v1_27,R.string.v10_3,R.string.v1_30},{R.string.v1_3,R.string.v2_19},
								{R.string.v1_4,R.string.v1_27},{ R.string.v1_7,R.string.v1_16, R.string.v4_27},{R.string.v1_8,R.string.v2_33,R.string.v1_8},
								{R.string.v1_11,R.string.v2_25, R.string.v1_11,R.string.v1_27},{R.string.v1_13,R.string.v1_25,R.string.v5_27},{R.string.v2_23,R.string.v1_15},
								{ R.string.v1_16,R.string.v1_27,R.string.v6_23,R.string.v1_8},{R.string.v1_17,R.string.v1_27,R.string.v2_25,R.string.v1_32},{R.string.v1_18,R.string.v1_27,R.string.v2_29,R.string.v2_8},
								{ R.string.v1_19,R.string.v5_20, R.string.v1_31},{R.string.v1_20,R.string.v1_28},{ R.string.v1_21,R.string.v12_16, R.string.v1_3},
								{ R.string.v1_22, R.string.v1_28},{ R.string.v1_23,R.string.v1_16, R.string.v1_2},{ R.string.v2_24,R.string.v6_28},
								{ R.string.v1_25,R.string.v1_7, R.string.v4_28},{R.string.v2_26,R.string.v1_20},{R.string.v2_27,R.string.v2_8},
								{R.string.v1_29,R.string.v1_8, R.string.v1_20},{R.string.v1_30,R.string.v1_27,R.string.v1_23, R.string.v1_16},{R.string.v1_31,R.string.v1_11,R.string.v10_1,R.string.v1_15},
								{R.string.v1_32,R.string.v1_13, R.string.v1_1},{R.string.v1_33,R.string.v4_27, R.string.v1_20},{R.string.v2_36, R.string.v4_20},
								{R.string.v2_3,R.string.v1_26},{R.string.v3_1, R.string.v2_16, R.string.v1_23},{R.string.v1_21, R.string.v3_33, R.string.v2_26},
								{R.string.v1_23,R.string.v1_1, R.string.v4_27},{R.string.v5_22,R.string.v1_11,R.string.v2_23, R.string.v1_28},{R.string.v5_3, R.string.v2_28, R.string.v1_23},
								{R.string.v6_32, R.string.v1_27, R.string.v1_8},{R.string.v8_1, R.string.v2_28},{R.string.v8_30, R.string.v1_27},
								{R.string.v9_25, R.string.v2_20},{R.string.v9_23, R.string.v1_28},{R.string.v10_25,R.string.v1_27},
								{R.string.v11_20,R.string.v2_1}};
		/* Sounds for each picture */
	    int[] sounds = {R.raw.a1_annar,R.raw.a2_aam,R.raw.a3_imalee,R.raw.a4_eekh,R.raw.a6_oon,R.raw.a7_rishi,
	    				R.raw.a8_aedee,R.raw.a9_ainak,R.raw.a10_okhal,R.raw.a11_aurat,R.raw.a12_grape,R.raw.v1_kamal,
	    				R.raw.v2_khargosh,R.raw.v3_gadha, R.raw.v4_ghar,R.raw.v7_chhatari,R.raw.v8_jahaj,R.raw.v11_tamatar,
	    				R.raw.v13_damaru,R.raw.v15_baan,R.raw.v16_tarbuj,R.raw.v17_tharmas,R.raw.v18_darvaja,R.raw.v19_dhanushta,
	    				R.raw.v20_nal,R.raw.v21_patang, R.raw.v22_phal,R.raw.v23_bathakha, R.raw.v24_bhalu,R.raw.v25_machali,
	    				R.raw.v26_yana,R.raw.v27_raja, R.raw.v29_vajan,R.raw.v30_sharabat,R.raw.v31_shatakon,R.raw.v32_sadak,
	    				R.raw.v33_hiran,R.raw.v36_gyani,R.raw.prani_cow,R.raw.sound_book,R.raw.sound_wheel,R.raw.prani_goat,
	    				R.raw.sound_football,R.raw.sound_rose,R.raw.sound_sun,R.raw.phal_banana,R.raw.prani_lion,R.raw.sound_maina,
	    				R.raw.prani_ox,R.raw.prani_peacock,R.raw.vahan_yatch};
	
	    int[] sets = {0,1,2,3,4,5,6,7,8};
	    
	    /**
	     * Its length, 21, sets how many picture indices randomPick draws; onCreate and
	     * CheckQuestionLimit replace these contents with a random selection.
	     */
	    private int[] randomImages = {0,1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17,18,19,20};
	    /**
	     * Refilled with 0 to images.length-1 before each draw so that randomPick samples every
	     * picture.
	     */
	    private int[] totalImages = new int[images.length];	    
	    /**
	     * Expected answer: the current word's letter strings joined in order, compared with the
	     * filled slots.
	     */
	    String currentString;
	    int[] currentStringArray;
	    /**
	     * The word's letter ids followed by two random extra ids, one per choice button.
	     */
	    int[] questStringArray;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	    	setContentView(R.layout.find_word_bar_lett_page);
	    	changeImageViewPic = findViewById(R.id.ChangePicture);
	    	nextButton = findViewById(R.id.NextButton);
	    	home = findViewById(R.id.HomeButton);
	    	ansText  = findViewById(R.id.AnswertextView);
	    	nextButton.setOnClickListener(nextButtonChangeImageListener);
	    	changeImageViewPic.setOnClickListener(findImageListener);
	    	// Next and home stay hidden until the current word is solved.
	    	nextButton.setVisibility(View.INVISIBLE);
	    	home.setVisibility(View.INVISIBLE);	    	
	    	changeImageViewPic.setImageResource(images[currentImage]);
	 
	    	random = new Random();	    	
	    		    	
	    	// Draws 21 of the 51 picture indices without repeats; chooseQuestion then takes the
	    	// first one that fits the first level.
	    	for (int i=0; i<images.length;i++) {
	    		totalImages[i] = i;
	    	}
	    	randomImages = randomPick(totalImages,randomImages.length);
	    	questAttempted = 0;
	    	chooseQuestion();
	    	
	    	
	    // MAnage Home Button
	    	home.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View view) {
					onBackPressed();
				}
			});
	    	
	}
	





	/**
	 * Advances through randomImages until a word whose letter count fits the current level turns
	 * up, then rebuilds both button rows for it. Example: with questAttempted 0, maxButton is 2,
	 * so a picture whose entry holds 3 letters is passed over and the next position is tried; each
	 * skipped picture still uses up a position.
	 */
	private void chooseQuestion() {
		boolean stringLargerThenMax = false; 
		nextButton.setVisibility(View.INVISIBLE);
    	home.setVisibility(View.INVISIBLE);
		do {
    		// Read before questionNumber is incremented, so the one-based position maps to index
    		// questionNumber-1.
    		currentImage = randomImages[questionNumber-1];
    		int l = namesString[currentImage].length;
    		questionNumber += 1;
    		//Check Limit
    		CheckQuestionLimit();
    		// Longer words are allowed as more questions are attempted
    		if (questAttempted < 5) {
    			maxButton = 2;
    		} else if (questAttempted < 10 && questAttempted > 4) {
    			maxButton = 3;
    		} else {
    			maxButton = 7;
    		}
    		// If string is larger than max buttons then skip it by changing questions
    		stringLargerThenMax = l > maxButton;
    	
		} while(stringLargerThenMax);
		
		//increase levels after each round
		// Counts accepted questions only. It is reset only in onCreate, so the level keeps rising
		// for this activity instance.
		questAttempted++;
		
		// Each getString call resolves one letter, so the string holds the whole word in slot
		// order.
		currentString = "";  
   	    for (int i=0; i<namesString[currentImage].length;i++) {
   	    	currentString = currentString + getString(namesString[currentImage][i]) ;
   	    	}
		
		
		ansText.setText("");
		changeImageViewPic.setImageResource(images[currentImage]);
		LinearLayout linearLayoutChild1 =  findViewById(R.id.LinearDyanLayout1);
    	LinearLayout linearLayoutChild2 =  findViewById(R.id.LinearDyanLayout2);
    	// The choice row is hidden after a correct answer, so it is shown again before being
    	// refilled.
    	linearLayoutChild2.setVisibility(View.VISIBLE);
    	// Removing the old children keeps the previous word's slots and choices off the screen.
    	linearLayoutChild1.removeAllViews();
		linearLayoutChild2.removeAllViews();		
		currentStringArray = new int[namesString[currentImage].length] ;  
		for (int i=0; i<namesString[currentImage].length;i++) {
			currentStringArray[i] = namesString[currentImage][i] ;
			}
		
		questStringArray = generateQuestString(currentStringArray);

		
		// Width 0 with weight 1 splits each row's width evenly among its buttons; one params
		// object is shared by all of them.
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
		layoutParams.weight = 1.0f;
		
		// One slot per letter, showing "_" until a choice fills it; tapping a slot returns it to
		// "_" through resetListener.
		for (int i=0 ; i<currentStringArray.length; i++ ) {
			Button btn = new Button(this);
			btn.setLayoutParams(layoutParams);			
			btn.setText("_");
			btn.setId(i);
			btn.setOnClickListener(resetListener);
			btn.setBackgroundResource(R.drawable.custom_btn_black_pearl);
			btn.setTextAppearance(getApplicationContext(),R.style.btnStyleBlackpearl);
			btn.setTextSize(30);
			linearLayoutChild1.addView(btn);			
		}

				
		Button[] buttons = new Button[questStringArray.length];
		for (int i=0 ; i<questStringArray.length; i++ ) {			
			buttons[i] = new Button(this);
			buttons[i].setId(i);
			// setText with an int loads the string resource of that id, so each choice shows its
			// letter text.
			buttons[i].setText(questStringArray[i]);
			buttons[i].setLayoutParams(layoutParams);
			buttons[i].setBackgroundResource(R.drawable.custom_btn_beige);
			buttons[i].setTextAppearance(getApplicationContext(),R.style.btnStyleBeige);
			buttons[i].setTextSize(25);
			buttons[i].setOnClickListener(choiceListener);
						
		}
		
		
		// Shuffles the display order of the choice buttons. totalNos has 26 entries, which caps a
		// word at 24 letters.
		int[] randomTotalNos = new int[questStringArray.length];
		for (int j=0; j<questStringArray.length; j++) {
			randomTotalNos[j] = totalNos[j];
		}
		// Example: for 5 choices randomTotalNos starts as 0 to 4 and is shuffled, say to
		// 3,0,4,1,2, so buttons[3] is added first.
		randomTotalNos = randomPick(randomTotalNos, questStringArray.length);
		
		for (int i=0 ; i<questStringArray.length; i++ ) {
			linearLayoutChild2.addView(buttons[randomTotalNos[i]]);
		}
			
	
	}
	
	/**
	 * Once questionNumber passes 20, a new round starts: the position returns to 1 and 21 fresh
	 * indices are drawn, which may include pictures from the last round.
	 */
	private void CheckQuestionLimit() {
		//Check Limit
		if ( questionNumber > 20 ) {
			questionNumber = 1;
			for (int i=0; i<images.length;i++) {
				totalImages[i] = i;
			}	
			randomImages = randomPick(totalImages,randomImages.length);
		}
		
	}





	/**
	 * Copies the tapped choice into the leftmost slot still showing "_", rebuilds the answer text
	 * from the filled slots and, when no slot is blank, checks it. The choice button stays in its
	 * row, so one letter can be used more than once.
	 */
	View.OnClickListener choiceListener = new View.OnClickListener() {
	    @Override
	    public void onClick(View v) {
	    	LinearLayout linearLayoutChild1 =  findViewById(R.id.LinearDyanLayout1);
	    	LinearLayout linearLayoutChild2 =  findViewById(R.id.LinearDyanLayout2);
	    	// Slots are read back from the layout each time because chooseQuestion keeps no
	    	// references to them.
	    	Button[] buttons = new Button[linearLayoutChild1.getChildCount()];
	    	for (int i=0 ; i<linearLayoutChild1.getChildCount(); i++ ) {
	    		buttons[i] = (Button) linearLayoutChild1.getChildAt(i);
	    	}
	    	
	    	String temp = ((Button)v).getText().toString();
	    	for (int i=0; i<buttons.length; i++) {
	    		if ( (buttons[i].getText() == "_") ) {
	    			buttons[i].setText(temp);
	    			stopPlaying();					
					mp = MediaPlayer.create(FindWordBarkhadiLetters.this, R.raw.coin);
					mp.start();
	    			// Setting i past the end stops the loop once the first blank slot is filled.
	    			i = buttons.length;
	    		}
	    	}
	    	String currentAns = "";
	    	String tmpCurrentAns = "";
	    	ansText.setText("");
	    	// currentAns leaves out blank slots for display, while tmpCurrentAns keeps the "_"
	    	// marks so blanks can be detected.
	    	for (int i=0; i<buttons.length;i++) {
	    		if (buttons[i].getText() != "_") {
	    		currentAns = currentAns + buttons[i].getText()  ;
	    		}
	     		tmpCurrentAns = tmpCurrentAns + buttons[i].getText()  ;
			}
			ansText.setText(currentAns);
		    boolean empty = tmpCurrentAns.contains("_");
		    
		    if ( (! empty)){
	    		// Case-insensitive match against currentString; a wrong full answer leaves the
	    		// slots filled, and the child clears them by tapping.
	    		if (currentAns.equalsIgnoreCase(currentString) ) {
			    	Toast.makeText(getApplicationContext(),"Great job. "+"Try for next one", Toast.LENGTH_SHORT).show();	    	


				// If music is already playing then Stop MediaPlayer

							stopPlaying();

				// Create the MediaPlayer and pass The Resource
							mp = MediaPlayer.create(FindWordBarkhadiLetters.this, sounds[currentImage]);
				
				//Play Music
									mp.start();
	    		
	    		//Make next button visible
	    		nextButton.setVisibility(View.VISIBLE);
	    		home.setVisibility(View.VISIBLE);
	    		linearLayoutChild2.setVisibility(View.INVISIBLE);
	    		// Removing the slot listeners freezes the solved word until Next builds a new
	    		// question.
	    		for (int i=0 ; i<buttons.length; i++ ) {
		    		buttons[i].setOnClickListener(null);
		    	}	    		
	    	} else {
	        	Toast.makeText(getApplicationContext(), "Wrong, Try again", Toast.LENGTH_SHORT).show();

	    	}
	    	}
	    }
	};
	
	/**
	 * Blanks the tapped slot so that position can take another choice; the choice row is not
	 * changed.
	 */
	View.OnClickListener resetListener = new View.OnClickListener() {
	    @Override
	    public void onClick(View v) {
	    	
	    	Button btn = (Button)v;
	    	btn.setText("_");
	    	stopPlaying();				
			mp = MediaPlayer.create(FindWordBarkhadiLetters.this, R.raw.coin);
			mp.start();
	    }
	};
	
	
	/**
	 * Tapping the picture plays the current word's sound again.
	 */
	View.OnClickListener findImageListener = new View.OnClickListener() {
	    @Override
	    public void onClick(View v) {
	    	stopPlaying();				
			mp = MediaPlayer.create(FindWordBarkhadiLetters.this, sounds[currentImage]);
			mp.start();
	  
	    }
	};
	
	
	
	 /*
	  * Next Button change image
	  */
	 
	 View.OnClickListener nextButtonChangeImageListener = new View.OnClickListener() {
	     @Override
	     public void onClick(View v) {
	    	 // Hides the navigation buttons again before chooseQuestion rebuilds the rows.
	    	 nextButton.setVisibility(View.INVISIBLE);
	    	 home.setVisibility(View.INVISIBLE);
	    	 questionNumber += 1;
		    	//Check Limit
		    	CheckQuestionLimit();
		    chooseQuestion();



	     }
	 };
	
	/**
	 * Splits text into one string per char, so a character outside the Basic Multilingual Plane
	 * takes two entries; empty text gives an empty array.
	 */
	private String[] convertToString(String text) {
		
		String[] tmp = new String[text.length()];
		for (int i=0; i<text.length();i++) {
			char c= text.charAt(i);
			tmp[i] = String.valueOf(c);
			
		}
		return tmp; 
	}
	


	/*
	 *  Function to generate the choice letters: the given letters plus two random ones
	 */
	private  int[] generateQuestString(int word[]) {
		// Example: a 3-letter word gives an array of 5, with the word's ids in 0 to 2 and two ids
		// drawn from letters in 3 and 4, which may repeat each other or a letter of the word.
		int[] tmp = new int[word.length + 2];
		int i=0;
		for (i=0; i<word.length; i++) {
			tmp[i] = word[i] ;
		}
		tmp[i]= letters[random.nextInt(letters.length)];
		i++;
		tmp[i]= letters[random.nextInt(letters.length)];
		
		return tmp;
		
	}
	
	
	
	/**
	   * Stops MediaPlayer instance
	   */
	  private void stopPlaying() {
	    // Clearing mp after release makes a second call do nothing.
	    if (mp != null) {
	      mp.stop();
	      mp.release();
	      mp = null;
	    
	    }
	  }

	@Override
	protected void onDestroy() {
		// Releases any sound still playing before the activity goes away.
		stopPlaying();
		super.onDestroy();
	}

	  /**
	   * Returns the first n values of a shuffled copy of source, so they come from distinct
	   * positions of source; n must not exceed source.length, or list.get throws
	   * IndexOutOfBoundsException. Example: the values 0 to 50 with n 21 give 21 distinct indices
	   * in random order.
	   */
	  public static int[] randomPick(int[] source, int n) {
		    int[] result = new int[n];
		    List<Integer> list = new ArrayList<Integer>(source.length);
		    for (int i : source)
		      list.add(i);
		    Collections.shuffle(list);
		    for (int i = 0; i < n; i++) {
		      result[i] = list.get(i);
		    }
		    return result;
		  }
	  
	  /**
	   * Returns every element of source in shuffled order and, as a side effect, sorts the
	   * caller's source array in place by ascending length.
	   */
	  public static String[] randomStringPick(String[] source) {
		    List<String> list = new ArrayList<String>(source.length);
		    for (String s : source)
		      list.add(s);
		    Collections.shuffle(list);
		    
		    
		    // Sort on the basics of length
		    Arrays.sort(source,new Comparator<String>() {
				@Override
				public int compare(String arg0, String arg1) {
					return (arg0.length() - arg1.length());
				}
			});
	  		    
		    String[] result = new String[source.length];
		    for (int i = 0; i < source.length; i++) {
		      result[i] = list.get(i);
		    }
		    
		    return result;
		  }
	  
	  public static String HindiConvertUni(String argParam)
	    {
	        StringBuffer uniCodeBuffer = new StringBuffer();

	        for (int iLoop = 0; iLoop < argParam.length(); iLoop++)
	            if (argParam.charAt(iLoop) >= 32 && argParam.charAt(iLoop) <= 126)
	                uniCodeBuffer.append(argParam.charAt(iLoop));
	            else
	            {
	                uniCodeBuffer.append("\\u");
	                String asciiString = Integer.toHexString(argParam.charAt(iLoop) & 0xffff);
	                for (int jLoop = 0; jLoop < 4 - asciiString.length(); jLoop++)
	                    uniCodeBuffer.append("0");
	                uniCodeBuffer.append(asciiString.toLowerCase());
	            }

	        return new String(uniCodeBuffer);
	    }
	  
	  public static String UniConvertHindi(String argParam)
	    {
		  // getBytes uses the platform default charset and the bytes are then decoded as UTF-8; if
		  // that encoding were unsupported, the exception is logged and null is returned.
		  byte ptext[] = argParam.getBytes(); 
		  String value = null;
		  try {
			value = new String(ptext, "UTF-8");
		  	} catch (UnsupportedEncodingException ex) {
		  		Logger.getLogger(FindWordBarkhadiLetters.class.getName()).log(Level.SEVERE, null, ex);
		  	}
		return value;
	}
}
