/*
 * Runs a fill-the-gap letter quiz. chooseQuestion picks a letter index, shows the letters just
 * before and after it around a blank, and puts the right letter on one of three buttons with two
 * other letters on the rest, storing the right button as answer. onClick compares a pressed button
 * with answer: a right pick fills the blank, hides the other choices, plays that letter's sound
 * and reveals the next control, while a wrong pick marks that choice with a cross and plays a
 * failure sound. The next control asks a new question and hides the feedback again; one
 * MediaPlayer field serves all sounds and is released by stopPlaying before each new one.
 */
package com.gb.hindialp;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class SequenceActivity extends AppCompatActivity implements View.OnClickListener {
    private Toast toast = null;
    /**
     * Index of the letter currently missing from the sequence; alphabets and sounds are both read
     * at this index, and it starts at 0, which chooseQuestion never picks.
     */
    private int currentImage = 0;
    Random randomInt = new Random();

    private ImageButton btn0, btn1, btn2;
    private ImageView checkBtn;
    private ImageView nextButton;
    private ImageView home;
    private ImageView response0,response1,response2;
    private ImageView  sequence1, sequence2, sequence3;
    private ImageView changeImageViewPic;
    private TextView pictureText;
    private TextView question;
    private TextView wrongTxt;
    private TextView scoreTxt;
    private MediaPlayer mp;
    /**
     * Drives question, distractor and button-position choices; it is created in onCreate before
     * the first chooseQuestion call.
     */
    private Random random;
    /**
     * 1-based button number holding the right letter (1 for btn0, 2 for btn1, 3 for btn2);
     * chooseQuestion resets it to 0 and then sets it.
     */
    private int answer = 0;

    /**
     * Drawable shown in the middle slot until the right letter is picked.
     */
    int empty = R.drawable.hindi_empty_200;
    /**
     * Its length, 49, bounds every random index chosen by chooseQuestion; alphabets and sounds are
     * read at those same indices, so the three arrays must keep the same order and length.
     */
    int [] images = {
            R.drawable.annar,
            R.drawable.aam,
            R.drawable.imali,
            R.drawable.iikha,
            R.drawable.ullu,
            R.drawable.uon,
            R.drawable.rushi,
            R.drawable.edi,
            R.drawable.eanak,
            R.drawable.aokhal,
            R.drawable.aurat,
            R.drawable.aangur,
            R.drawable.aha,
            R.drawable.kamal,
            R.drawable.khargosh,
            R.drawable.gadha,
            R.drawable.gha,
            R.drawable.dahaa5,
            R.drawable.chammach,
            R.drawable.chya7,
            R.drawable.jahaj,
            R.drawable.zhanda,
            R.drawable.tra10,
            R.drawable.tamato,
            R.drawable.thapa,
            R.drawable.damaru,
            R.drawable.dhakan,
            R.drawable.bhan,
            R.drawable.tarbuj,
            R.drawable.tharmas,
            R.drawable.daravaja,
            R.drawable.danushya,
            R.drawable.nal,
            R.drawable.patang,
            R.drawable.phal,
            R.drawable.badak,
            R.drawable.bhalu,
            R.drawable.machali,
            R.drawable.yan,
            R.drawable.raja,
            R.drawable.ladoo,
            R.drawable.vajan,
            R.drawable.shahanai,
            R.drawable.shatakon,
            R.drawable.sadak,
            R.drawable.hiran,
            R.drawable.kshatriya,
            R.drawable.trishul,
            R.drawable.dyani

    };
    int[] alphabets = {
            R.drawable.icon_a1_200,

            R.drawable.icon_a2_200,

            R.drawable.icon_a3_200,

            R.drawable.icon_a4_200,

            R.drawable.icon_a5_200,

            R.drawable.icon_a6_200,

            R.drawable.icon_a7_200,

            R.drawable.icon_a8_200,

            R.drawable.icon_a9_200,

            R.drawable.icon_a10_200,

            R.drawable.icon_a11_200,

            R.drawable.icon_a12_200,

            R.drawable.icon_a13_200,

            R.drawable.icon_v1_200,

            R.drawable.icon_v2_200,

            R.drawable.icon_v3_200,

            R.drawable.icon_v4_200,

            R.drawable.icon_v5_200,

            R.drawable.icon_v6_200,

            R.drawable.icon_v7_200,

            R.drawable.icon_v8_200,

            R.drawable.icon_v9_200,

            R.drawable.icon_v10_200,

            R.drawable.icon_v11_200,

            R.drawable.icon_v12_200,

            R.drawable.icon_v13_200,

            R.drawable.icon_v14_200,

            R.drawable.icon_v15_200,

            R.drawable.icon_v16_200,

            R.drawable.icon_v17_200,

            R.drawable.icon_v18_200,

            R.drawable.icon_v19_200,

            R.drawable.icon_v20_200,

            R.drawable.icon_v21_200,

            R.drawable.icon_v22_200,

            R.drawable.icon_v23_200,

            R.drawable.icon_v24_200,

            R.drawable.icon_v25_200,

            R.drawable.icon_v26_200,

            R.drawable.icon_v27_200,

            R.drawable.icon_v28_200,

            R.drawable.icon_v29_200,

            R.drawable.icon_v30_200,

            R.drawable.icon_v31_200,

            R.drawable.icon_v32_200,

            R.drawable.icon_v33_200,

            R.drawable.icon_v34_200,

            R.drawable.icon_v35_200,

            R.drawable.icon_v36_200,

    };

    int [] sounds = {
            R.raw.a1,
            R.raw.a2,
            R.raw.a3,
            R.raw.aa4,
            R.raw.a5,
            R.raw.a6,
            R.raw.raaa7,
            R.raw.aanak7,
            R.raw.aaa8,
            R.raw.a9,
            R.raw.a10_au,
            R.raw.a11_aa,
            R.raw.a12_aha,
            R.raw.kamal,
            R.raw.kha,
            R.raw.ga,
            R.raw.gha,
            R.raw.cons5,
            R.raw.cha6,
            R.raw.cha7,
            R.raw.ja,
            R.raw.za,
            R.raw.cons10,
            R.raw.ta11,
            R.raw.tha12,
            R.raw.da13,
            R.raw.dha14,
            R.raw.cons15,
            R.raw.ta16,
            R.raw.thaaa17,
            R.raw.da18,
            R.raw.dha18,
            R.raw.na20,
            R.raw.pa21,
            R.raw.pha22,
            R.raw.ba23,
            R.raw.bhaa24,
            R.raw.ma25,
            R.raw.ya26,
            R.raw.ra27,
            R.raw.la28,
            R.raw.va29,
            R.raw.sha30,
            R.raw.sha31,
            R.raw.sa32,
            R.raw.ha33,
            R.raw.shya34,
            R.raw.tra35,
            R.raw.cons36

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sequence_alphabet);

        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // An empty toast created once so onStop and onDestroy can cancel it.
        toast = Toast.makeText(this.getApplicationContext(), "", Toast.LENGTH_SHORT);
        response0 = findViewById(R.id.response0);
        response1 = findViewById(R.id.response1);
        response2 = findViewById(R.id.response2);
        sequence1 = findViewById(R.id.sequenceImage1);
        sequence2 = findViewById(R.id.sequenceImage2);
        sequence3 = findViewById(R.id.sequenceImage3);
        btn0 = findViewById(R.id.btn0);
        btn1 = findViewById(R.id.btn1);
        btn2 = findViewById(R.id.btn2);
        checkBtn = findViewById(R.id.check);
        nextButton =  findViewById(R.id.next);

        btn0.setOnClickListener(this);
        btn1.setOnClickListener(this);
        btn2.setOnClickListener(this);
        nextButton.setOnClickListener(this);

        // Must be assigned before chooseQuestion on the next line, which draws all its random
        // numbers from this field.
        random = new Random();
        chooseQuestion();
        // The next control, ticks, crosses and the check image start hidden until a button is
        // pressed.
        nextButton.setVisibility(View.INVISIBLE);
        response0.setVisibility(View.INVISIBLE);
        response1.setVisibility(View.INVISIBLE);
        response2.setVisibility(View.INVISIBLE);
        checkBtn.setVisibility(View.INVISIBLE);

    }

    public void onClick(View v) {
        if (v.getId() == R.id.next) {
            // chooseQuestion makes all three answer buttons visible again, undoing the hiding done
            // after a right pick.
            chooseQuestion();
            nextButton.setVisibility(View.INVISIBLE);
            response0.setVisibility(View.INVISIBLE);
            response1.setVisibility(View.INVISIBLE);
            response2.setVisibility(View.INVISIBLE);
            checkBtn.setVisibility(View.INVISIBLE);
        }
        else if(v.getId() == R.id.btn0) {
            // Hidden on every press and shown again only on a right pick, so after a wrong pick
            // the player must keep choosing.
            nextButton.setVisibility(View.INVISIBLE);
            checkBtn.setVisibility(View.VISIBLE);
            if (answer == 1) {
                checkBtn.setImageResource(R.drawable.icon_correct);
                response0.setImageResource(R.drawable.icon_tick);

                response0.setVisibility(View.VISIBLE);

                nextButton.setVisibility(View.VISIBLE);
                generateCurrentSound();
                btn1.setVisibility(View.INVISIBLE);
                btn2.setVisibility(View.INVISIBLE);
                response1.setVisibility(View.INVISIBLE);
                response2.setVisibility(View.INVISIBLE);
                // Fills the blank with the right letter, the same one btn0 shows.
                sequence2.setImageResource((alphabets[currentImage]));
            }
            else {
                checkBtn.setImageResource(R.drawable.icon_wrong);
                response0.setImageResource(R.drawable.icon_cross);
                response0.setVisibility(View.VISIBLE);
                stopPlaying();
                // The failure sound shares mp with the letter sounds, so stopPlaying runs first to
                // release whatever is still playing.
                mp = MediaPlayer.create(SequenceActivity.this, R.raw.noirenex_game_over);
                mp.start();

            }
        }
        else if(v.getId() == R.id.btn1) {
            nextButton.setVisibility(View.INVISIBLE);
            checkBtn.setVisibility(View.VISIBLE);
            if (answer == 2) {
                checkBtn.setImageResource(R.drawable.icon_correct);

                response1.setImageResource(R.drawable.icon_tick);

                response1.setVisibility(View.VISIBLE);
                nextButton.setVisibility(View.VISIBLE);

                generateCurrentSound();
                btn0.setVisibility(View.INVISIBLE);
                btn2.setVisibility(View.INVISIBLE);
                response0.setVisibility(View.INVISIBLE);
                response2.setVisibility(View.INVISIBLE);
                sequence2.setImageResource(alphabets[currentImage]);

            }
            else {
                checkBtn.setImageResource(R.drawable.icon_wrong);
                response1.setImageResource(R.drawable.icon_cross);
                response1.setVisibility(View.VISIBLE);
                stopPlaying();
                mp = MediaPlayer.create(SequenceActivity.this, R.raw.noirenex_game_over);
                mp.start();
            }
        }
        else if(v.getId() == R.id.btn2) {
            nextButton.setVisibility(View.INVISIBLE);
            checkBtn.setVisibility(View.VISIBLE);
            if (answer == 3) {
                checkBtn.setImageResource(R.drawable.icon_correct);
                response2.setImageResource(R.drawable.icon_tick);
                response2.setVisibility(View.VISIBLE);
                nextButton.setVisibility(View.VISIBLE);

                generateCurrentSound();
                btn0.setVisibility(View.INVISIBLE);
                btn1.setVisibility(View.INVISIBLE);
                response0.setVisibility(View.INVISIBLE);
                response1.setVisibility(View.INVISIBLE);
                sequence2.setImageResource(alphabets[currentImage]);
            }
            else {
                checkBtn.setImageResource(R.drawable.icon_wrong);
                response2.setImageResource(R.drawable.icon_cross);
                response2.setVisibility(View.VISIBLE);
                stopPlaying();
                mp = MediaPlayer.create(SequenceActivity.this, R.raw.noirenex_game_over);
                mp.start();
            }
        }

    }

    private void generateCurrentSound() {
        stopPlaying();
        // sounds is read at the same index as alphabets, so the sound matches the letter that just
        // filled the blank.
        mp = MediaPlayer.create(this, sounds[currentImage]);
        mp.start();
    }

    private void chooseQuestion() {

        btn0.setVisibility(View.VISIBLE);
        btn1.setVisibility(View.VISIBLE);
        btn2.setVisibility(View.VISIBLE);
        int candidate;
        answer = 0;
        // Remembered so the same letter is not asked twice in a row.
        int previousImage = currentImage;
        // Pick a new letter that has a neighbour on both sides and does not sit at index 0 or 12
        do {
            // For 49 entries nextInt(48) gives 0 to 47, so name_next is at most 48, the last valid
            // index, and rejecting 0 keeps name_previous at 0 or above; the loop also rejects a
            // repeat of the previous letter.
            candidate = random.nextInt((images.length)-1);
            currentImage = candidate;
        }
        while ((candidate == 0) || (candidate == previousImage) || (candidate == 12));

        // getOperand returns 1 to 11 and picks which button gets the right letter below.
        int operand = getOperand();
        int name = currentImage;
        int name_max = images.length - 1;
        int photoname1;
        int photoname2;
        int name_next = name + 1;
        int name_previous = name - 1;
        // The first distractor is any index except the answer and its two shown neighbours, so no
        // choice repeats a letter already in the sequence.
        do {
            candidate = random.nextInt(images.length);
        } while ((candidate == name) || (candidate == name_previous) || (candidate == name_next));
        photoname1 = candidate;
        // The second distractor also excludes the first, so all three buttons show different
        // letters.
        do {
            candidate = random.nextInt(images.length);
        } while ((candidate == name) || (candidate == name_previous) || (candidate == name_next) || (candidate == photoname1));
        photoname2 = candidate;
        // Example: with name 20, the slots show alphabets[19], the blank and alphabets[21].
        sequence1.setImageResource((alphabets[name_previous]));
        sequence2.setImageResource((empty));
        sequence3.setImageResource((alphabets[name_next]));

        // Operand 1, 2 or 3 puts the answer on btn0; 5, 6 or 7 on btn1; 4 and 8 to 11 fall through
        // to btn2. Since getOperand maps both 0 and 1 to 1, btn0 gets 4 of the 12 raw draws, btn1
        // gets 3 and btn2 gets 5.
        if (operand < 4) {
            btn0.setImageResource(alphabets[name]);
            answer = 1;
            btn1.setImageResource(alphabets[photoname1]);
            btn2.setImageResource(alphabets[photoname2]);
        } else {
            if (operand > 4 && operand < 8) {
                btn0.setImageResource(alphabets[photoname1]);
                btn1.setImageResource(alphabets[name]);
                answer = 2;
                btn2.setImageResource((alphabets[photoname2]));
            } else {
                btn0.setImageResource(alphabets[photoname2]);
                btn1.setImageResource((alphabets[photoname1]));
                btn2.setImageResource((alphabets[name]));
                answer = 3;
            }
        }


    }

    /**
     * Draws 0 to 11 and turns 0 into 1, so the result is 1 to 11 with 1 twice as likely as any
     * other value.
     */
    private int getOperand() {
        int value = random.nextInt(12);
        if (value == 0) value += 1;
        return value;
    }

    /**
     * Same scheme over 0 to 19: returns 1 to 19, with 1 twice as likely.
     */
    private int getOperand2() {
        int value = random.nextInt(20);
        if (value == 0) value += 1;
        return value;
    }

    @Override
    protected void onDestroy() {
        // Cancels the toast and releases any player before the activity goes away, so no sound
        // keeps playing afterwards.
        toast.cancel();
        stopPlaying();
        super.onDestroy();
    }

    @Override
    protected void onStop(){
        super.onStop();
        toast.cancel();
    }

    /**
     * Setting mp to null after release makes repeated calls harmless and lets the callers create a
     * new player.
     */
    private void stopPlaying() {
        if (mp != null) {
            mp.stop();
            mp.release();
            mp=null;
        }
    }


    /**
     * Returns n values from ia in random order, picked by shuffling a boxed copy and taking the
     * first n; ia itself is not changed. An n above ia.length makes list.get throw
     * IndexOutOfBoundsException, a negative n fails when the array is created, and duplicates in
     * ia can appear more than once in the result.
     */
    public static int[] randomPick(int[] ia, int n) {
        List<Integer> list = new ArrayList<Integer>(ia.length);
        for(int i : ia) list.add(i);
        Collections.shuffle(list);
        int[] result = new int[n];
        for(int i = 0; i < n; i++) result[i] = list.get(i);
        return result;
    }


    /**
     * Returns every element of a in shuffled order. a itself is left untouched.
     */
    public static String[] randomStringPick(String a[]) {
        List<String> list = new ArrayList<String>(a.length);
        for (String str : a) list.add(str);
        Collections.shuffle(list);
        // Sized to a.length, so an empty input gives an empty result; null elements are copied
        // through as null.
        String[] result = new String[(a.length)];
        for(int i = 0; i < a.length; i++) result[i] = list.get(i);
        return result;
    }

}
