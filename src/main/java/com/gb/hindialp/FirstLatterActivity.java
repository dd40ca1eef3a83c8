/*
 * Runs a picture quiz: each round shows one picture and three image buttons, one holding the
 * letter stored at the picture's own index and two holding neighbouring entries. chooseQuestion
 * draws that index into currentImage, fills the buttons and records in answer which button (1, 2
 * or 3) is right, and onClick compares the tapped button with answer. A right tap hides the other
 * choices, plays the letter sound and then the name sound, and reveals the next button, which
 * starts a new round. A wrong tap marks a cross and plays a fail sound, leaving the choices open
 * for another try. Five parallel arrays are read at the same currentImage, and the single
 * MediaPlayer in mp is released before each new sound.
 */
package com.gb.hindialp;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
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

/**
 * One onClick serves the three choice buttons and the next button and tells them apart by view id;
 * the check image has no listener and only shows results.
 */
public class FirstLatterActivity extends AppCompatActivity implements View.OnClickListener{

    private ImageView changeImageViewPic;
    /**
     * btn0, btn1 and btn2 match answer values 1, 2 and 3; response0 to response2 show the tick or
     * cross for the button of the same number.
     */
    private ImageButton btn0, btn1, btn2;
    private ImageView response0, response1, response2;
    /**
     * checkBtn shows the right or wrong icon, and after a right answer the picture's name image;
     * nextButton is shown only once the right button is tapped.
     */
    private ImageView nextButton, checkBtn;
    private TextView pictureText;
    private TextView scoreTxt, wrongTxt, question;
    private Animation slideInAnimation;
    private Animation fadeInAnimCont;
    /**
     * Holds at most one player; stopPlaying stops, releases and nulls it before each new sound, so
     * no earlier player is left running.
     */
    private MediaPlayer mp;
    /**
     * Index of the current question, shared by all five resource arrays; it starts at 0, so the
     * first draw is checked against index 0 when avoiding a repeat.
     */
    private int currentImage = 0;
    /**
     * Built once in onCreate with empty text; onStop and onDestroy cancel it, so it has to exist
     * before either runs.
     */
    private Toast toast = null;
    /**
     * Created in onCreate before the first chooseQuestion call; chooseQuestion and both operand
     * helpers draw from it.
     */
    private Random random;
    Random randomInt = new Random();
    /**
     * Which button holds the correct letter: 1 for btn0, 2 for btn1, 3 for btn2. It is 0 only
     * briefly inside chooseQuestion, a value no button matches.
     */
    private int answer = 0;
    private ImageView home;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before the findViewById calls below, or those lookups find
        // nothing.
        setContentView(R.layout.find_first_letter);

        // fadeInAnimCont is started on the next button after a right answer and cleared again when
        // next is tapped.
        fadeInAnimCont = AnimationUtils.loadAnimation(this, R.anim.fade_in_anim_cont);
        slideInAnimation = AnimationUtils.loadAnimation(this, R.anim.slide);

        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        toast = Toast.makeText(getApplicationContext(), "", Toast.LENGTH_SHORT);

        changeImageViewPic = findViewById(R.id.ChangePicture);
        response0 = findViewById(R.id.response0);
        response1 = findViewById(R.id.response1);
        response2 = findViewById(R.id.response2);

        btn0 = findViewById(R.id.btn0);
        btn1 = findViewById(R.id.btn1);
        btn2 = findViewById(R.id.btn2);

        checkBtn = findViewById(R.id.check);
        nextButton = findViewById(R.id.next);

        // The three choices and the next button share this activity as listener; checkBtn gets
        // none, so tapping it does nothing.
        btn0.setOnClickListener(this);
        btn1.setOnClickListener(this);
        btn2.setOnClickListener(this);

        nextButton.setOnClickListener(this);
        // random must exist before chooseQuestion runs on the next line, since chooseQuestion and
        // getOperand draw from it.
        random = new Random();

        // chooseQuestion makes the three buttons visible itself; the lines after it hide the next
        // button, the marks and the check image so a round opens with only the picture and the
        // choices.
        chooseQuestion();
        nextButton.setVisibility(View.INVISIBLE);
        response0.setVisibility(View.INVISIBLE);
        response1.setVisibility(View.INVISIBLE);
        response2.setVisibility(View.INVISIBLE);
        checkBtn.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onClick(View view) {

        // Next: start a fresh round and hide the result views; chooseQuestion brings back any
        // choice buttons hidden by a right answer.
        if (view.getId() == R.id.next) {
            chooseQuestion();
            nextButton.setVisibility(View.INVISIBLE);
            response0.setVisibility(View.INVISIBLE);
            response1.setVisibility(View.INVISIBLE);
            response2.setVisibility(View.INVISIBLE);
            checkBtn.setVisibility(View.INVISIBLE);
            // Drops the fade animation that generateCurrentSound started, so it does not stay
            // attached to the hidden button.
            nextButton.setAnimation(null);
        } else if (view.getId() == R.id.btn0) {
            // Each choice branch first hides next and shows the check image; next returns only on
            // a right tap.
            nextButton.setVisibility(View.INVISIBLE);
            checkBtn.setVisibility(View.VISIBLE);
            // Right answer: tick and next appear, the sounds play, and the other two choices and
            // their marks are hidden so only the chosen letter stays on screen.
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
            } else {
                // Wrong answer: a cross beside this button and the fail sound. The other buttons
                // stay visible so the player can tap again, and a cross left beside another button
                // from an earlier wrong tap stays shown.
                checkBtn.setImageResource(R.drawable.icon_wrong);
                response0.setImageResource(R.drawable.icon_cross);
                response0.setVisibility(View.VISIBLE);
                // The previous player is released before the fail sound is created, so repeated
                // wrong taps never hold more than one player.
                stopPlaying();
                mp = MediaPlayer.create(this, R.raw.noirenex_game_over);
                mp.start();
            }

        } else if (view.getId() == R.id.btn1) {
            nextButton.setVisibility(View.INVISIBLE);
            checkBtn.setVisibility(View.VISIBLE);
            // Same flow as btn0, with answer value 2 meaning btn1 holds the correct letter.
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
            } else {
                checkBtn.setImageResource(R.drawable.icon_wrong);
                response1.setImageResource(R.drawable.icon_cross);
                response1.setVisibility(View.VISIBLE);
                stopPlaying();
                mp = MediaPlayer.create(this, R.raw.noirenex_game_over);
                mp.start();
            }
        } else if (view.getId() == R.id.btn2) {
            nextButton.setVisibility(View.INVISIBLE);
            checkBtn.setVisibility(View.VISIBLE);
            // Same flow as btn0, with answer value 3 meaning btn2 holds the correct letter.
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
            } else {
                checkBtn.setImageResource(R.drawable.icon_wrong);
                response2.setImageResource(R.drawable.icon_cross);
                response2.setVisibility(View.VISIBLE);
                stopPlaying();
                mp = MediaPlayer.create(this, R.raw.noirenex_game_over);
                mp.start();
            }
        }


    }


    /**
     * Plays the letter sound for currentImage, holds the calling thread 800 ms, then swaps
     * checkBtn to the picture's name image, plays the name sound and fades in the next button. It
     * reads sounds, nameImages and nameSounds at currentImage, so each needs an entry there.
     */
    private void generateCurrentSound() {
        stopPlaying();
        mp = MediaPlayer.create(this, sounds[currentImage]);
        mp.start();

        // add a pause or thread sleep in the middle of 2 sounds
        try
        {
            // This sleep runs on the main thread inside onClick, so the screen does not redraw
            // during it; the letter sound plays for about 800 ms before stopPlaying cuts it off
            // for the name sound.
            Thread.sleep(800);
            checkBtn.setImageResource(nameImages[currentImage]);
            stopPlaying();
            mp = MediaPlayer.create(this, nameSounds[currentImage]);
            mp.start();
        }
        catch(InterruptedException e)
        {
            // On interruption the name image and name sound are skipped, but the next button still
            // fades in below.
            e.printStackTrace();
        }

        nextButton.startAnimation(fadeInAnimCont);


    }

    /**
     * Question pictures. images.length sets the range of currentImage, and the other four arrays
     * are read at the same index, so an entry added or moved here must be added or moved at the
     * same position in each of them.
     */
    int[] images = {
            R.drawable.annar, R.drawable.aam, R.drawable.imali, R.drawable.iikha, R.drawable.ullu,
            R.drawable.uon, R.drawable.rushi, R.drawable.edi, R.drawable.eanak, R.drawable.aokhal,
            R.drawable.aurat, R.drawable.aangur, R.drawable.aha, R.drawable.kamal, R.drawable.khargosh,
            R.drawable.gadha, R.drawable.gha, R.drawable.dahaa5, R.drawable.chammach, R.drawable.chya7,
            R.drawable.jahaj, R.drawable.zhanda, R.drawable.tra10, R.drawable.tamato, R.drawable.thapa,
            R.drawable.damaru, R.drawable.dhakan, R.drawable.bhan, R.drawable.tarbuj, R.drawable.tharmas,
            R.drawable.daravaja, R.drawable.danushya, R.drawable.nal, R.drawable.patang, R.drawable.phal,
            R.drawable.badak, R.drawable.bhalu, R.drawable.machali, R.drawable.yan, R.drawable.raja,
            R.drawable.ladoo, R.drawable.vajan, R.drawable.sharabat, R.drawable.shatakon, R.drawable.sadak,
            R.drawable.hiran, R.drawable.kshatriya, R.drawable.trishul, R.drawable.dyani, R.drawable.amarud,
            R.drawable.aag, R.drawable.imarat, R.drawable.eenaam, R.drawable.uphaar, R.drawable.oont,
            R.drawable.rutu, R.drawable.eak, R.drawable.airavat, R.drawable.ootha, R.drawable.aushadha,
            R.drawable.angothi, R.drawable.kabutar, R.drawable.kharbuja, R.drawable.gamalaa, R.drawable.ghadi,
            R.drawable.charkha, R.drawable.chhadee, R.drawable.jag, R.drawable.zarna, R.drawable.tamtam,
            R.drawable.thatera, R.drawable.dafli, R.drawable.dhol, R.drawable.talvar, R.drawable.than,
            R.drawable.davat, R.drawable.dhartee, R.drawable.nayan, R.drawable.paheeya, R.drawable.phasal,
            R.drawable.bakaree, R.drawable.bhavan, R.drawable.matar, R.drawable.yagya, R.drawable.ratha,
            R.drawable.lattu, R.drawable.varsha, R.drawable.shahanai, R.drawable.sabji, R.drawable.hal,
            R.drawable.kshama, R.drawable.tribhuj, R.drawable.gayan, R.drawable.ananas, R.drawable.aalu,
            R.drawable.istree, R.drawable.eed, R.drawable.upvan, R.drawable.udbilav, R.drawable.ektara,
            R.drawable.odhanee, R.drawable.aujar, R.drawable.ank, R.drawable.kalam, R.drawable.khajur,
            R.drawable.gaay, R.drawable.ghada, R.drawable.chataee, R.drawable.chhalnee, R.drawable.jal,
            R.drawable.zhulaa, R.drawable.tab, R.drawable.thag, R.drawable.dakghar, R.drawable.dhaal,
            R.drawable.tabla, R.drawable.thaalee, R.drawable.dawa, R.drawable.dhan, R.drawable.nadee,
            R.drawable.pahaad, R.drawable.phavvara, R.drawable.basta, R.drawable.bhala, R.drawable.magar,
            R.drawable.yak, R.drawable.rassee, R.drawable.ladaki, R.drawable.vak, R.drawable.shalgam,
            R.drawable.seb, R.drawable.hathauda
    };

    /**
     * Name image for each picture, shown in checkBtn after a right answer; position i must belong
     * to images[i].
     */
    int[] nameImages = {
            R.drawable.annar_name, R.drawable.aam_name, R.drawable.imali_name, R.drawable.iikha_name,
            R.drawable.ullu_name, R.drawable.uon_name, R.drawable.rushi_name, R.drawable.edi_name,
            R.drawable.eanak_name, R.drawable.aokhal_name, R.drawable.aurat_name, R.drawable.aangur_name,
            R.drawable.icon_a13_200, R.drawable.kamal_name, R.drawable.khargosh_name, R.drawable.gadha_name,
            R.drawable.gha_name, R.drawable.icon_v5_200, R.drawable.chammach_name, R.drawable.chya7_name,
            R.drawable.jahaj_name, R.drawable.zhanda_name, R.drawable.icon_v10_200, R.drawable.tamato_name,
            R.drawable.thapa_name, R.drawable.damaru_name, R.drawable.dhakan_name, R.drawable.bhan_name,
            R.drawable.tarbuj_name, R.drawable.tharmas_name, R.drawable.daravaja_name, R.drawable.danushya_name,
            R.drawable.nal_name, R.drawable.patang_name, R.drawable.phal_name, R.drawable.badak_name,
            R.drawable.bhalu_name, R.drawable.machali_name, R.drawable.yan_name, R.drawable.raja_name,
            R.drawable.ladoo_name, R.drawable.vajan_name, R.drawable.sharabat_name, R.drawable.shatakon_name,
            R.drawable.sadak_name, R.drawable.hiran_name, R.drawable.kshatriya_name, R.drawable.trishul_name,
            R.drawable.dyani_name, R.drawable.amarud_name, R.drawable.aag_name, R.drawable.imarat_name,
            R.drawable.eenaam_name, R.drawable.uphaar_name, R.drawable.oont_name, R.drawable.rutu_name,
            R.drawable.eak_name, R.drawable.airavat_name, R.drawable.ootha_name, R.drawable.aushadha_name,
            R.drawable.angothi_name, R.drawable.kabutar_name, R.drawable.kharbuja_name, R.drawable.gamalaa_name,
            R.drawable.ghadi_name, R.drawable.charkha_name, R.drawable.chhadee_name, R.drawable.jag_name,
            R.drawable.zarna_name, R.drawable.tamtam_name, R.drawable.thatera_name, R.drawable.dafli_name,
            R.drawable.dhol_name, R.drawable.talvar_name, R.drawable.than_name, R.drawable.davat_name,
            R.drawable.dhartee_name, R.drawable.nayan_name, R.drawable.paheeya_name, R.drawable.phasal_name,
            R.drawable.bakaree_name, R.drawable.bhavan_name, R.drawable.matar_name, R.drawable.yagya_name,
            R.drawable.ratha_name, R.drawable.lattu_name, R.drawable.varsha_name, R.drawable.shahanai_name,
            R.drawable.sabji_nane, R.drawable.hal_name, R.drawable.kshama_name, R.drawable.tribhuj_name,
            R.drawable.gayan_name, R.drawable.ananas_name, R.drawable.aalu_name, R.drawable.istree_name,
            R.drawable.eed_name, R.drawable.upvan_name, R.drawable.udbilav_name, R.drawable.ektara_name,
            R.drawable.odhanee_name, R.drawable.aujar_name, R.drawable.ank_name, R.drawable.kalam_name,
            R.drawable.khajoor_name, R.drawable.gaay_name, R.drawable.ghada_name, R.drawable.chataee_name,
            R.drawable.chhalnee_name, R.drawable.jal_name, R.drawable.zhulaa_name, R.drawable.tab_name,
            R.drawable.thag_name, R.drawable.dakghar_name, R.drawable.dhaal_name, R.drawable.tabla_name,
            R.drawable.thaalee_name, R.drawable.dawa_name, R.drawable.dhan_name, R.drawable.nadee_name,
            R.drawable.pahaad_name, R.drawable.phavvara_name, R.drawable.basta_name, R.drawable.bhala_name,
            R.drawable.magar_name, R.drawable.yak_name, R.drawable.rassee_h_png, R.drawable.ladki_name,
            R.drawable.vak_name, R.drawable.shalgam_name, R.drawable.seb_name, R.drawable.hathauda_name
    };


    /**
     * Letter shown as a choice: alphabets[currentImage] is the right one, and the entries just
     * before and after it, as chooseQuestion picks them, are the wrong ones. It is read at indices
     * up to images.length - 1, and at index 3 when currentImage is 0.
     */
    int[] alphabets = {
            R.drawable.icon_a1_200, R.drawable.icon_a2_200, R.drawable.icon_a3_200, R.drawable.icon_a4_200,
            R.drawable.icon_a5_200, R.drawable.icon_a6_200, R.drawable.icon_a7_200, R.drawable.icon_a8_200,
            R.drawable.icon_a9_200, R.drawable.icon_a10_200, R.drawable.icon_a11_200, R.drawable.icon_a12_200,
            R.drawable.icon_a13_200, R.drawable.icon_v1_200,R.drawable.icon_v2_200,
            R.drawable.icon_v3_200,R.drawable.icon_v4_200, R.drawable.icon_v5_200,
            R.drawable.icon_v6_200,R.drawable.icon_v7_200,R.drawable.icon_v8_200,
            R.drawable.icon_v9_200,R.drawable.icon_v10_200,R.drawable.icon_v11_200,
            R.drawable.icon_v12_200,R.drawable.icon_v13_200,R.drawable.icon_v14_200,
            R.drawable.icon_v15_200,R.drawable.icon_v16_200,R.drawable.icon_v17_200,
            R.drawable.icon_v18_200,R.drawable.icon_v19_200,R.drawable.icon_v20_200,
            R.drawable.icon_v21_200,R.drawable.icon_v22_200,R.drawable.icon_v23_200,
            R.drawable.icon_v24_200,R.drawable.icon_v25_200,R.drawable.icon_v26_200,
            R.drawable.icon_v27_200,R.drawable.icon_v28_200,R.drawable.icon_v29_200,
            R.drawable.icon_v30_200,R.drawable.icon_v31_200,R.drawable.icon_v32_200,
            R.drawable.icon_v33_200,R.drawable.icon_v34_200,R.drawable.icon_v35_200,
            R.drawable.icon_v36_200,R.drawable.icon_a1_200, R.drawable.icon_a2_200, R.drawable.icon_a3_200,
            R.drawable.icon_a4_200, R.drawable.icon_a5_200, R.drawable.icon_a6_200, R.drawable.icon_a7_200,
            R.drawable.icon_a8_200, R.drawable.icon_a9_200, R.drawable.icon_a10_200, R.drawable.icon_a11_200,
            R.drawable.icon_a12_200, R.drawable.icon_v1_200,R.drawable.icon_v2_200,
            R.drawable.icon_v3_200,R.drawable.icon_v4_200, R.drawable.icon_v6_200,
            R.drawable.icon_v7_200,R.drawable.icon_v8_200,R.drawable.icon_v9_200,
            R.drawable.icon_v11_200,R.drawable.icon_v12_200,R.drawable.icon_v13_200,
            R.drawable.icon_v14_200,R.drawable.icon_v16_200,R.drawable.icon_v17_200,
            R.drawable.icon_v18_200,R.drawable.icon_v19_200,R.drawable.icon_v20_200,
            R.drawable.icon_v21_200,R.drawable.icon_v22_200,R.drawable.icon_v23_200,
            R.drawable.icon_v24_200,R.drawable.icon_v25_200,R.drawable.icon_v26_200,
            R.drawable.icon_v27_200,R.drawable.icon_v28_200,R.drawable.icon_v29_200,
            R.drawable.icon_v30_200,R.drawable.icon_v32_200,
            R.drawable.icon_v33_200,R.drawable.icon_v34_200,R.drawable.icon_v35_200,
            R.drawable.icon_v36_200,R.drawable.icon_a1_200, R.drawable.icon_a2_200, R.drawable.icon_a3_200,
            R.drawable.icon_a4_200, R.drawable.icon_a5_200, R.drawable.icon_a6_200, R.drawable.icon_a8_200,
            R.drawable.icon_a10_200, R.drawable.icon_a11_200, R.drawable.icon_a12_200, R.drawable.icon_v1_200,
            R.drawable.icon_v2_200,R.drawable.icon_v3_200,R.drawable.icon_v4_200,
            R.drawable.icon_v6_200,R.drawable.icon_v7_200,R.drawable.icon_v8_200,
            R.drawable.icon_v9_200,R.drawable.icon_v11_200,R.drawable.icon_v12_200,
            R.drawable.icon_v13_200,R.drawable.icon_v14_200,R.drawable.icon_v16_200,
            R.drawable.icon_v17_200,R.drawable.icon_v18_200,R.drawable.icon_v19_200,
            R.drawable.icon_v20_200,R.drawable.icon_v21_200,R.drawable.icon_v22_200,
            R.drawable.icon_v23_200,R.drawable.icon_v24_200,R.drawable.icon_v25_200,
            R.drawable.icon_v26_200,R.drawable.icon_v27_200,R.drawable.icon_v28_200,
            R.drawable.icon_v29_200,R.drawable.icon_v30_200,R.drawable.icon_v32_200,
            R.drawable.icon_v33_200,
    };

    /**
     * Letter sound played first on a right answer, read at the picture's index.
     */
    int[] sounds = {
            R.raw.a1, R.raw.a2, R.raw.a3, R.raw.aa4, R.raw.a5, R.raw.a6, R.raw.raaa7, R.raw.aanak7, R.raw.aaa8, R.raw.a9,
            R.raw.a10_au, R.raw.a11_aa, R.raw.a12_aha, R.raw.kamal, R.raw.kha, R.raw.ga, R.raw.gha, R.raw.cons5, R.raw.cha6,
            R.raw.cha7, R.raw.ja, R.raw.za, R.raw.cons10, R.raw.ta11, R.raw.tha12, R.raw.da13,
            R.raw.dha14, R.raw.cons15, R.raw.ta16, R.raw.thaaa17, R.raw.da18, R.raw.dha18, R.raw.na20,
            R.raw.pa21, R.raw.pha22, R.raw.ba23, R.raw.bhaa24, R.raw.ma25, R.raw.ya26, R.raw.ra27, R.raw.la28,
            R.raw.va29, R.raw.sha30, R.raw.sha31, R.raw.sa32, R.raw.ha33, R.raw.shya34, R.raw.tra35,
            R.raw.cons36,R.raw.a1, R.raw.a2, R.raw.a3, R.raw.aa4, R.raw.a5, R.raw.a6, R.raw.raaa7, R.raw.aanak7, R.raw.aaa8, R.raw.a9,
            R.raw.a10_au, R.raw.a11_aa, R.raw.kamal, R.raw.kha, R.raw.ga, R.raw.gha, R.raw.cha6,
            R.raw.cha7, R.raw.ja, R.raw.za, R.raw.ta11, R.raw.tha12, R.raw.da13,
            R.raw.dha14, R.raw.ta16, R.raw.thaaa17, R.raw.da18, R.raw.dha18, R.raw.na20,
            R.raw.pa21, R.raw.pha22, R.raw.ba23, R.raw.bhaa24, R.raw.ma25, R.raw.ya26, R.raw.ra27, R.raw.la28,
            R.raw.va29, R.raw.sha30, R.raw.sa32, R.raw.ha33, R.raw.shya34, R.raw.tra35,
            R.raw.cons36,R.raw.a1, R.raw.a2, R.raw.a3, R.raw.aa4, R.raw.a5, R.raw.a6, R.raw.aanak7, R.raw.a9,
            R.raw.a10_au, R.raw.a11_aa,  R.raw.kamal, R.raw.kha, R.raw.ga, R.raw.gha, R.raw.cha6,
            R.raw.cha7, R.raw.ja, R.raw.za, R.raw.ta11, R.raw.tha12, R.raw.da13,
            R.raw.dha14, R.raw.ta16, R.raw.thaaa17, R.raw.da18, R.raw.dha18, R.raw.na20,
            R.raw.pa21, R.raw.pha22, R.raw.ba23, R.raw.bhaa24, R.raw.ma25, R.raw.ya26, R.raw.ra27, R.raw.la28,
            R.raw.va29, R.raw.sha30, R.raw.sa32, R.raw.ha33,
    };

    /**
     * Name sound played after the 800 ms pause on a right answer, read at the picture's index.
     */
    int[] nameSounds = {
            R.raw.a1_annar, R.raw.a2_aam, R.raw.a3_imalee, R.raw.a4_eekh, R.raw.a5_ullu, R.raw.a6_oon,
            R.raw.a7_rishi, R.raw.a8_aedee, R.raw.a9_ainak, R.raw.a10_okhal, R.raw.a11_aurat, R.raw.a12_grape, R.raw.a12_aha,
            R.raw.v1_kamal,R.raw.v2_khargosh,R.raw.v3_gadha, R.raw.v4_ghar, R.raw.cons5, R.raw.v6_chammach,
            R.raw.v7_chhatari, R.raw.v8_jahaj, R.raw.v9_jhanda, R.raw.cons10, R.raw.v11_tamatar, R.raw.v12_thappa,
            R.raw.v13_damaru, R.raw.v14_dhakkan,R.raw.v15_baan,R.raw.v16_tarbuj,R.raw.v17_tharmas,
            R.raw.v18_darvaja,R.raw.v19_dhanushta,R.raw.v20_nal, R.raw.v21_patang,R.raw.v22_phal,
            R.raw.v23_bathakha,R.raw.v24_bhalu,R.raw.v25_machali,R.raw.v26_yana,R.raw.v27_raja,R.raw.v28_laddu,
            R.raw.v29_vajan,R.raw.v30_sharabat,R.raw.v31_shatakon,R.raw.v32_sadak,
            R.raw.v33_hiran,R.raw.v34_shartiya,R.raw.v35_trishul,R.raw.v36_gyani,
            R.raw.s1_amarud,R.raw.s2_aag,R.raw.s3_imarat,R.raw.s4_eenam,R.raw.s4_uphaar,R.raw.s6_oont,R.raw.s6_rutu,
            R.raw.n1_hindi, R.raw.s9_airavat,R.raw.s10_otha,R.raw.s11_aushadha,R.raw.s12_anguthi,
            R.raw.v1_kabutar,R.raw.v2_kharbuja,R.raw.v3_gamala,R.raw.v4_ghadi,R.raw.v6_charakha,
            R.raw.v7_chhadee,R.raw.v8_jaga,R.raw.v9_jharana,R.raw.v11_tamtam,R.raw.v12_thathera,R.raw.v13_dafli,R.raw.v14_dhol,
            R.raw.v16_talvar,R.raw.v17_than,R.raw.v18_davat,R.raw.v19_dharti,R.raw.v20_nayan,R.raw.v21_paheeya,
            R.raw.v22_phasal,R.raw.v23_bakari,R.raw.v24_bhavan,R.raw.v25_matar,R.raw.v26_yagya,R.raw.v27_ratha,
            R.raw.v28_lattu,R.raw.v29_varsha,R.raw.v30_shahanai,R.raw.v32_sabji,R.raw.v33_hal,R.raw.v34_kshama,
            R.raw.v35_tribhuj,R.raw.v36_gyan,R.raw.phal_pineapple,R.raw.s2_aalu,R.raw.s3_istree,R.raw.s4_eed,
            R.raw.s5_upvan,R.raw.s6_udbilav,R.raw.s7_eaktara,R.raw.s10_odhanee,R.raw.s11_aujaar,
            R.raw.s12_ank,R.raw.v1_kalam,R.raw.v2_khajoor,R.raw.v3_gaay,R.raw.v4_ghada,R.raw.v6_chataee,
            R.raw.v7_chhalnee,R.raw.v8_jal,R.raw.v9_zhula,R.raw.v11_tab,R.raw.v12_thaga,R.raw.v13_dakghar,R.raw.v14_dhal,
            R.raw.v16_tabla,R.raw.v17_thali,R.raw.v18_dawa,R.raw.v19_dhan,R.raw.v20_nadee,R.raw.v21_pahaad,R.raw.v22_phawara,
            R.raw.v23_basta,R.raw.v24_bhala,R.raw.v25_magar,R.raw.v26_yak,R.raw.v27_rasee,R.raw.v28_ladki,
            R.raw.v29_vak,R.raw.v30_shalgam,R.raw.v32_seb,R.raw.v33_hathaudaa
    };


    /**
     * Starts a round: shows all three choices, draws a picture index, takes the two neighbouring
     * letter indices as wrong options, and places the correct letter on the button chosen by
     * getOperand, recording that button in answer.
     */
    private void chooseQuestion() {
        btn0.setVisibility(View.VISIBLE);
        btn1.setVisibility(View.VISIBLE);
        btn2.setVisibility(View.VISIBLE);
        answer = 0;
        // pick a new picture, retrying once if it repeats the previous one
        int previousImage = currentImage;
        // Only one retry is made, so the same picture can still come up twice in a row when the
        // second draw matches again.
        currentImage = random.nextInt(images.length);
        if (currentImage == previousImage) {
            currentImage = random.nextInt(images.length);
        }

        changeImageViewPic.setImageResource(images[currentImage]);

        int operand = getOperand();

        // Wrong options are the letters at the neighbouring indices; the two ends are adjusted
        // below so neither index leaves the array.
        int opNext = currentImage+1;
        int opPrev = currentImage-1;

        // Last index: the next option wraps to 0, so with n pictures a question at n - 1 offers
        // letters n - 2, n - 1 and 0.
        if(currentImage == images.length-1){
            opNext = 0;
            opPrev = currentImage-1;
        } else if(currentImage == 0){
            opNext = currentImage+1;
            // Index 0 has no previous entry, so index 3 stands in: a question at 0 offers letters
            // 0, 1 and 3.
            opPrev = currentImage+3;
        }
        int opCurrent = currentImage;

        // getOperand returns 1 to 11 with 1 twice as likely. Values 1 to 3 (4 in 12 draws) put the
        // right letter on btn0, 5 to 7 (3 in 12) on btn1, and 4 and 8 to 11 (5 in 12) reach the
        // else and put it on btn2. Example: operand 6 gives btn0 the previous letter, btn1 the
        // current one and btn2 the next, and answer becomes 2.
        if(operand < 4) {
            this.btn0.setImageResource(alphabets[opCurrent]);
            answer = 1;
            btn1.setImageResource(alphabets[opPrev]);
            btn2.setImageResource(alphabets[opNext]);

        } else if(operand >4 && operand < 8){
            this.btn0.setImageResource(alphabets[opPrev]);
            btn1.setImageResource(alphabets[opCurrent]);
            answer = 2;
            btn2.setImageResource(alphabets[opNext]);

        } else {
            this.btn0.setImageResource(alphabets[opNext]);
            btn1.setImageResource(alphabets[opPrev]);
            btn2.setImageResource(alphabets[opCurrent]);
            answer = 3;

        }
    }

    /**
     * Draws 0 to 11 and turns 0 into 1, giving 1 to 11, where 1 has a 2 in 12 chance and each
     * other value 1 in 12.
     */
    private int getOperand() {
        int operand = random.nextInt(12);
        if (operand == 0)
            operand++;
        return operand;
    }
    /**
     * Same scheme over nextInt(20): the result is 1 to 19, with 1 twice as likely as each other
     * value.
     */
    private int getOperand2() {
        int operand = random.nextInt(20);
        if (operand == 0)
            operand++;
        return operand;
    }

    @Override
    protected void onDestroy() {
        // Releases any sound player before the activity is torn down, then cancels the toast.
        stopPlaying();
        toast.cancel();
        super.onDestroy();
    }

    @Override
    protected void onStop() {
        // Cancels only the toast; a sound player stays held until the next sound or onDestroy.
        super.onStop();
        toast.cancel();
    }

    /**
     * Does nothing when mp is null; otherwise it stops and releases the player and clears the
     * field, so a later call never touches a released player.
     */
    private void stopPlaying() {
        if (mp != null) {
            mp.stop();
            mp.release();
            mp = null;
        }
    }

    /**
     * Returns amount values from src in random order, taking each position of src at most once;
     * src itself is left unchanged. Example: src {4, 7, 9} with amount 2 may give {9, 4}. An
     * amount above src.length throws IndexOutOfBoundsException from result.get, and a negative
     * amount throws NegativeArraySizeException.
     */
    public static int[] randomPick(int[] src, int amount)
    {
        // Create a temporary list for storing
        // selections
        List<Integer> result = new ArrayList<Integer>(src.length);
        for (int i : src)
        {
            result.add(i);
        }

        // Collections.shuffle uses its own default random source, not the activity's random field.
        Collections.shuffle(result);

        // Copy the first amount shuffled values
        int[] returnArray = new int[amount];
        for (int i = 0; i < amount; i++) {
            returnArray[i] = result.get(i).intValue();
        }
        return returnArray;
    }


    /**
     * Returns a shuffled copy of all of arr and leaves arr unchanged; an empty array gives an
     * empty result, and each duplicate string is kept once per occurrence.
     */
    public static String[] randomStringPick(String[] arr)
    {
        // Create a temporary list for storing
        // selections
        List<String> result = new ArrayList<String>(arr.length);
        for (String i : arr)
        {
            result.add(i);
        }

        Collections.shuffle(result);

        // Copy the shuffled values
        String[] returnArray = new String[arr.length];
        for (int i = 0; i < arr.length; i++) {
            returnArray[i] = result.get(i);
        }
        return returnArray;
    }

}
