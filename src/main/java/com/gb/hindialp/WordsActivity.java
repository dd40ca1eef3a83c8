/*
 * Shows one Hindi letter at a time with a large word picture, a name image, the letter icon, a
 * title and a strip of up to three thumbnails, and plays the letter or word sound as the user
 * moves around. Parallel resource tables are indexed by currentWord, the row for the letter, and
 * currentImage, the column for the word within that row. setupImageSound redraws the whole screen
 * for the current row and plays the letter sound, while the next, previous and thumbnail listeners
 * change only the column. Every handler that plays audio first calls stopPlaying, so only one
 * MediaPlayer is held, and onDestroy releases it. The row index is restored from the "imageNumber"
 * key in saved state or the launching intent, and a grid dialog lets the user jump to any row.
 */
package com.gb.hindialp;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.MarginLayoutParams;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.gb.hindialp.setting.BitmapSetting;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.Random;

public class WordsActivity extends AppCompatActivity {


	/**
	 * The only player this screen holds; it is null when nothing is held, and stopPlaying stops,
	 * releases and clears it before any replacement is created.
	 */
	private MediaPlayer mp;
	/**
	 * Row index shared by every table: a row of images, nameImages and sounds, and one entry of
	 * labels, sound and topLabelName. It stays 0 when neither saved state nor the intent supplies
	 * a value.
	 */
	private int currentWord;
	/**
	 * Column within images[currentWord] for the picture shown large. Every handler that changes
	 * currentWord resets it to 0 first, because rows have different lengths and an old column
	 * could be past the end of the new row.
	 */
	private int currentImage = 0;
	private ImageButton nextButton;
	private ImageButton preButton;
	private ImageButton nextNextButton;
	private ImageButton prePreButton;
	private ImageButton home;
	private ImageView image1;
	private ImageView image2;
	private ImageView image3;
	private ImageView changeImageViewPic;
	private ImageView changeAlphabet;
	private ImageView nameImage;
	/**
	 * Built once in onCreateDialog; the grid item handler and the close icon both dismiss it
	 * through this field.
	 */
	private Dialog choiceDialog;
	private ImageView chgAlphDlg;
	int empty = R.drawable.hindi_blank_math_200;

	private Animation fadeInAnimation;
	private Random random;
	/**
	 * bmImage holds the large picture, bmName the name image and bmAlphabet the letter icon.
	 * bmImage1 to bmImage3 hold the thumbnails decoded in setupImageSound.
	 */
	private Bitmap bmImage;
	private Bitmap bmImage1;
	private Bitmap bmImage2;
	private Bitmap bmImage3;
	private Bitmap bmImage4;
	private Bitmap bmName;
	private Bitmap bmAlphabet;
	private TextView topTextName;

	/**
	 * Dialog id passed to showDialog and matched in onCreateDialog. It is a final field with a
	 * constant initializer, which is what allows it to be used as a switch case label.
	 */
	public final int CATEGORY_ID = 0;
	/**
	 * One row per letter, with one to three pictures. images.length is the modulus for row
	 * navigation, so labels, sound and topLabelName must have exactly one entry per row here. A
	 * row of one entry hides the thumbnail strip in setupImageSound.
	 */
	int[][] images = {{R.drawable.annar, R.drawable.amarud, R.drawable.ananas}, {R.drawable.aam, R.drawable.aag, R.drawable.aalu}, {R.drawable.imali, R.drawable.imarat, R.drawable.istree},
			{R.drawable.iikha, R.drawable.eenaam, R.drawable.eed}, {R.drawable.ullu, R.drawable.uphaar, R.drawable.upvan}, {R.drawable.uon, R.drawable.oont, R.drawable.udbilav},
			{R.drawable.rushi, R.drawable.rutu}, {R.drawable.edi, R.drawable.eak, R.drawable.ektara}, {R.drawable.eanak, R.drawable.airavat},
			{R.drawable.aokhal, R.drawable.ootha, R.drawable.odhanee}, {R.drawable.aurat, R.drawable.aushadha, R.drawable.aujar},
			{R.drawable.aangur, R.drawable.angothi, R.drawable.ank}, {R.drawable.namah, R.drawable.pratah, R.drawable.chhah}, {R.drawable.kamal, R.drawable.kabutar, R.drawable.kalam},
			{R.drawable.khargosh, R.drawable.kharbuja, R.drawable.khajur}, {R.drawable.gadha, R.drawable.gamalaa, R.drawable.gaay},
			{R.drawable.gha, R.drawable.ghadi, R.drawable.ghada}, {R.drawable.dahaa5}, {R.drawable.chammach, R.drawable.charkha, R.drawable.chataee},
			{R.drawable.chya7, R.drawable.chhadee, R.drawable.chhalnee}, {R.drawable.jahaj, R.drawable.jag, R.drawable.jal},
			{R.drawable.zhanda, R.drawable.zarna, R.drawable.zhulaa}, {R.drawable.tra10}, {R.drawable.tamato, R.drawable.tamtam, R.drawable.tab},
			{R.drawable.thapa, R.drawable.thatera, R.drawable.thag}, {R.drawable.damaru, R.drawable.dafli, R.drawable.dakghar},
			{R.drawable.dhakan, R.drawable.dhol, R.drawable.dhaal}, {R.drawable.bhan}, {R.drawable.tarbuj, R.drawable.talvar, R.drawable.tabla},
			{R.drawable.tharmas, R.drawable.than, R.drawable.thaalee}, {R.drawable.daravaja, R.drawable.davat, R.drawable.dawa},
			{R.drawable.danushya, R.drawable.dhartee, R.drawable.dhan}, {R.drawable.nal, R.drawable.nayan, R.drawable.nadee},
			{R.drawable.patang, R.drawable.paheeya, R.drawable.pahaad}, {R.drawable.phal, R.drawable.phasal, R.drawable.phavvara},
			{R.drawable.badak, R.drawable.bakaree, R.drawable.basta}, {R.drawable.bhalu, R.drawable.bhavan, R.drawable.bhala},
			{R.drawable.machali, R.drawable.matar, R.drawable.magar}, {R.drawable.yan, R.drawable.yagya, R.drawable.yak},
			{R.drawable.raja, R.drawable.ratha, R.drawable.rassee}, {R.drawable.ladoo, R.drawable.lattu, R.drawable.ladaki},
			{R.drawable.vajan, R.drawable.varsha, R.drawable.vak}, {R.drawable.sharabat, R.drawable.shahanai, R.drawable.shalgam}, {R.drawable.shatakon},
			{R.drawable.sadak, R.drawable.sabji, R.drawable.seb}, {R.drawable.hiran, R.drawable.hal, R.drawable.hathauda},
			{R.drawable.kshatriya, R.drawable.kshama, R.drawable.kaksha}, {R.drawable.trishul, R.drawable.tribhuj, R.drawable.patra}, {R.drawable.dyani, R.drawable.gayan}};

	/**
	 * Name images with the same shape as images: column j names picture j of the same row.
	 * setUserSettings may replace this reference with nameHindiImages, so both tables must keep
	 * the same row and column lengths.
	 */
	int[][] nameImages = { {R.drawable.annar_name, R.drawable.amarud_name, R.drawable.ananas_name}, {R.drawable.aam_name, R.drawable.aag_name, R.drawable.aalu_name}, {R.drawable.imali_name, R.drawable.imarat_name, R.drawable.istree_name},
			{R.drawable.iikha_name, R.drawable.eenaam_name, R.drawable.eed_name}, {R.drawable.ullu_name, R.drawable.uphaar_name, R.drawable.upvan_name}, {R.drawable.uon_name, R.drawable.oont_name, R.drawable.udbilav_name},
			{R.drawable.rushi_name, R.drawable.rutu_name}, {R.drawable.edi_name, R.drawable.eak_name, R.drawable.ektara_name}, {R.drawable.eanak_name, R.drawable.airavat_name},
			{R.drawable.aokhal_name, R.drawable.ootha_name, R.drawable.odhanee_name}, {R.drawable.aurat_name, R.drawable.aushadha_name, R.drawable.aujar_name},
			{R.drawable.aangur_name, R.drawable.angothi_name, R.drawable.ank_name}, {R.drawable.namah_name, R.drawable.pratah_name, R.drawable.chhah_name}, {R.drawable.kamal_name, R.drawable.kabutar_name, R.drawable.kalam_name},
			{R.drawable.khargosh_name, R.drawable.kharbuja_name, R.drawable.khajoor_name}, {R.drawable.gadha_name, R.drawable.gamalaa_name, R.drawable.gaay_name},
			{R.drawable.gha_name, R.drawable.ghadi_name, R.drawable.ghada_name}, {R.drawable.hindi_blank_math_200}, {R.drawable.chammach_name, R.drawable.charkha_name, R.drawable.chataee_name},
			{R.drawable.chya7_name, R.drawable.chhadee_name, R.drawable.chhalnee_name}, {R.drawable.jahaj_name, R.drawable.jag_name, R.drawable.jal_name},
			{R.drawable.zhanda_name, R.drawable.zarna_name, R.drawable.zhulaa_name}, {R.drawable.hindi_blank_math_200}, {R.drawable.tamato_name, R.drawable.tamtam_name, R.drawable.tab_name},
			{R.drawable.thapa_name, R.drawable.thatera_name, R.drawable.thag_name}, {R.drawable.damaru_name, R.drawable.dafli_name, R.drawable.dakghar_name},
			{R.drawable.dhakan_name, R.drawable.dhol_name, R.drawable.dhaal_name}, {R.drawable.bhan_name}, {R.drawable.tarbuj_name, R.drawable.talvar_name, R.drawable.tabla_name},
			{R.drawable.tharmas_name, R.drawable.than_name, R.drawable.thaalee_name}, {R.drawable.daravaja_name, R.drawable.davat_name, R.drawable.dawa_name},
			{R.drawable.danushya_name, R.drawable.dhartee_name, R.drawable.dhan_name}, {R.drawable.nal_name, R.drawable.nayan_name, R.drawable.nadee_name},
			{R.drawable.patang_name, R.drawable.paheeya_name, R.drawable.pahaad_name}, {R.drawable.phal_name, R.drawable.phasal_name, R.drawable.phavvara_name},
			{R.drawable.badak_name, R.drawable.bakaree_name, R.drawable.basta_name}, {R.drawable.bhalu_name, R.drawable.bhavan_name, R.drawable.bhala_name},
			{R.drawable.machali_name, R.drawable.matar_name, R.drawable.magar_name}, {R.drawable.yan_name, R.drawable.yagya_name, R.drawable.yak_name},
			{R.drawable.raja_name, R.drawable.ratha_name, R.drawable.rassee_h_png}, {R.drawable.ladoo_name, R.drawable.lattu_name, R.drawable.ladki_name},
			{R.drawable.vajan_name, R.drawable.varsha_name, R.drawable.vak_name}, {R.drawable.sharabat_name, R.drawable.shahanai_name, R.drawable.shalgam_name}, {R.drawable.shatakon_name},
			{R.drawable.sadak_name, R.drawable.sabji_nane, R.drawable.seb_name}, {R.drawable.hiran_name, R.drawable.hal_name, R.drawable.hathauda_name},
			{R.drawable.kshatriya_name, R.drawable.kshama_name, R.drawable.kaksha_name}, {R.drawable.trishul_name, R.drawable.tribhuj_name, R.drawable.patra_name}, {R.drawable.dyani_name, R.drawable.gayan_name}};

	/**
	 * Alternative name set, swapped in by setUserSettings. It must match images row for row and
	 * column for column, because it is read with the same indices.
	 */
	int[][] nameHindiImages = { {R.drawable.annar_h_name, R.drawable.amarud_h_name, R.drawable.ananas_h_name}, {R.drawable.aam_h_name, R.drawable.aag_h_name, R.drawable.aalu_h_name}, {R.drawable.imali_h_name, R.drawable.imarat_h_name, R.drawable.istree_h_name},
			{R.drawable.iikha_h_name, R.drawable.eenaam_h_name, R.drawable.eed_h_name}, {R.drawable.ullu_h_name, R.drawable.uphaar_h_name, R.drawable.upvan_h_name}, {R.drawable.uon_h_name, R.drawable.oont_h_name, R.drawable.udbilav_h_name},
			{R.drawable.rushi_h_name, R.drawable.rutu_h_name}, {R.drawable.edi_h_name, R.drawable.eak_h_name, R.drawable.ektara_h_name}, {R.drawable.eanak_h_name, R.drawable.airavat_h_name},
			{R.drawable.aokhal_h_name, R.drawable.ootha_h_name, R.drawable.odhanee_h_name}, {R.drawable.aurat_h_name, R.drawable.aushadha_h_name, R.drawable.aujar_h_name},
			{R.drawable.aangur_h_name, R.drawable.angothi_h_name, R.drawable.ank_h_name}, {R.drawable.namah_h_name, R.drawable.pratah_h_name, R.drawable.chhah_h_name}, {R.drawable.kamal_h_name, R.drawable.kabutar_h_name, R.drawable.kalam_h_name},
			{R.drawable.khargosh_h_name, R.drawable.kharbuja_h_name, R.drawable.khajoor_h_name}, {R.drawable.gadha_h_name, R.drawable.gamalaa_h_name, R.drawable.gaay_h_name},
			{R.drawable.gha_h_name, R.drawable.ghadi_h_name, R.drawable.ghada_h_name}, {R.drawable.hindi_blank_math_200}, {R.drawable.chammach_h_name, R.drawable.charkha_h_name, R.drawable.chataee_h_name},
			{R.drawable.chya7_h_name, R.drawable.chhadee_h_name, R.drawable.chhalnee_h_name}, {R.drawable.jahaj_h_name, R.drawable.jag_h_name, R.drawable.jal_h_name},
			{R.drawable.zhanda_h_name, R.drawable.zarna_h_name, R.drawable.zhulaa_h_name}, {R.drawable.hindi_blank_math_200}, {R.drawable.tamato_h_name, R.drawable.tamtam_h_name, R.drawable.tab_h_name},
			{R.drawable.thapa_h_name, R.drawable.thatera_h_name, R.drawable.thag_h_name}, {R.drawable.damaru_h_name, R.drawable.dafli_h_name, R.drawable.dakghar_h_name},
			{R.drawable.dhakan_h_name, R.drawable.dhol_h_name, R.drawable.dhaal_h_name}, {R.drawable.bhan_h_name}, {R.drawable.tarbuj_h_name, R.drawable.talvar_h_name, R.drawable.tabla_h_name},
			{R.drawable.tharmas_h_name, R.drawable.than_h_name, R.drawable.thaalee_h_name}, {R.drawable.daravaja_h_name, R.drawable.davat_h_name, R.drawable.dawa_h_name},
			{R.drawable.danushya_h_name, R.drawable.dhartee_h_name, R.drawable.dhan_h_name}, {R.drawable.nal_h_name, R.drawable.nayan_h_name, R.drawable.nadee_h_name},
			{R.drawable.patang_h_name, R.drawable.paheeya_h_name, R.drawable.pahaad_h_name}, {R.drawable.phal_h_name, R.drawable.phasal_h_name, R.drawable.phavvara_h_name},
			{R.drawable.badak_h_name, R.drawable.bakaree_h_name, R.drawable.basta_h_name}, {R.drawable.bhalu_h_name, R.drawable.bhavan_h_name, R.drawable.bhala_h_name},
			{R.drawable.machali_h_name, R.drawable.matar_h_name, R.drawable.magar_h_name}, {R.drawable.yan_h_name, R.drawable.yagya_h_name, R.drawable.yak_h_name},
			{R.drawable.raja_h_name, R.drawable.ratha_h_name, R.drawable.rassee_h_png}, {R.drawable.ladoo_h_name, R.drawable.lattu_h_name, R.drawable.ladki_h_name},
			{R.drawable.vajan_h_name, R.drawable.varsha_h_name, R.drawable.vak_h_name}, {R.drawable.sharabat_h_name, R.drawable.shahanai_h_name, R.drawable.shalgam_h_name}, {R.drawable.shatakon_h_name},
			{R.drawable.sadak_h_name, R.drawable.sabji_h_name, R.drawable.seb_h_name}, {R.drawable.hiran_h_name, R.drawable.hal_h_name, R.drawable.hathauda_h_name},
			{R.drawable.kshatriya_h_name, R.drawable.kshama_h_name, R.drawable.kaksha_h_name}, {R.drawable.trishul_h_name, R.drawable.tribhuj_h_name, R.drawable.patra_h_name}, {R.drawable.dyani_h_name, R.drawable.gayan_h_name}};

	/**
	 * Letter icon per row, shown in changeAlphabet by setupImageSound.
	 */
	int labels[] = {R.drawable.icon_a1_200, R.drawable.icon_a2_200, R.drawable.icon_a3_200, R.drawable.icon_a4_200, R.drawable.icon_a5_200, R.drawable.icon_a6_200, R.drawable.icon_a7_200,
			R.drawable.icon_a8_200, R.drawable.icon_a9_200, R.drawable.icon_a10_200, R.drawable.icon_a11_200, R.drawable.icon_a12_200, R.drawable.icon_a13_200, R.drawable.icon_v1_200,
			R.drawable.icon_v2_200, R.drawable.icon_v3_200, R.drawable.icon_v4_200, R.drawable.icon_v5_200, R.drawable.icon_v6_200, R.drawable.icon_v7_200, R.drawable.icon_v8_200,
			R.drawable.icon_v9_200, R.drawable.icon_v10_200, R.drawable.icon_v11_200, R.drawable.icon_v12_200, R.drawable.icon_v13_200, R.drawable.icon_v14_200, R.drawable.icon_v15_200,
			R.drawable.icon_v16_200, R.drawable.icon_v17_200, R.drawable.icon_v18_200, R.drawable.icon_v19_200, R.drawable.icon_v20_200, R.drawable.icon_v21_200, R.drawable.icon_v22_200,
			R.drawable.icon_v23_200, R.drawable.icon_v24_200, R.drawable.icon_v25_200, R.drawable.icon_v26_200, R.drawable.icon_v27_200, R.drawable.icon_v28_200, R.drawable.icon_v29_200, R.drawable.icon_v30_200,
			R.drawable.icon_v31_200, R.drawable.icon_v32_200, R.drawable.icon_v33_200, R.drawable.icon_v34_200, R.drawable.icon_v35_200, R.drawable.icon_v36_200,};

	/**
	 * Letter sound per row, played when a row is drawn and when the letter icon is tapped.
	 */
	int sound[] = { R.raw.a1, R.raw.a2, R.raw.a3, R.raw.aa4, R.raw.a5, R.raw.a6, R.raw.raaa7,
			R.raw.aanak7, R.raw.aaa8, R.raw.a9, R.raw.a10_au, R.raw.a11_aa, R.raw.a12_aha, R.raw.kamal, R.raw.kha, R.raw.ga, R.raw.gha, R.raw.cons5, R.raw.cha6, R.raw.cha7,
			R.raw.ja, R.raw.za, R.raw.cons10, R.raw.ta11, R.raw.tha12, R.raw.da13, R.raw.dha14, R.raw.cons15, R.raw.ta16, R.raw.thaaa17, R.raw.da18, R.raw.dha18,
			R.raw.na20, R.raw.pa21, R.raw.pha22, R.raw.ba23, R.raw.bhaa24, R.raw.ma25, R.raw.ya26, R.raw.ra27, R.raw.la28, R.raw.va29, R.raw.sha30, R.raw.sha31, R.raw.sa32,
			R.raw.ha33, R.raw.shya34, R.raw.tra35, R.raw.cons36 };

	/**
	 * Word sound per picture, with the same shape as images. It is read with
	 * [currentWord][currentImage] whenever a picture is chosen or the large picture is tapped.
	 */
	int[][] sounds = { {R.raw.a1_annar, R.raw.s1_amarud, R.raw.phal_pineapple}, {R.raw.a2_aam, R.raw.s2_aag, R.raw.s2_aalu}, {R.raw.a3_imalee, R.raw.s3_imarat, R.raw.s3_istree},
			{R.raw.a4_eekh, R.raw.s4_eenam, R.raw.s4_eed}, {R.raw.a5_ullu, R.raw.s4_uphaar, R.raw.s5_upvan}, {R.raw.a6_oon, R.raw.s6_oont, R.raw.s6_udbilav},
			{R.raw.a7_rishi, R.raw.s6_rutu}, {R.raw.a8_aedee, R.raw.n1_hindi, R.raw.s7_eaktara}, {R.raw.a9_ainak, R.raw.s9_airavat},
			{R.raw.a10_okhal, R.raw.s10_otha, R.raw.s10_odhanee}, {R.raw.a11_aurat, R.raw.s11_aushadha, R.raw.s11_aujaar},
			{R.raw.a12_grape, R.raw.s12_anguthi, R.raw.s12_ank}, {R.raw.s13_namah, R.raw.s13_pratah, R.raw.s13_chhah}, {R.raw.v1_kamal, R.raw.v1_kabutar, R.raw.v1_kalam},
			{R.raw.v2_khargosh, R.raw.v2_kharbuja, R.raw.v2_khajoor}, {R.raw.v3_gadha, R.raw.v3_gamala, R.raw.v3_gaay},
			{R.raw.v4_ghar, R.raw.v4_ghadi, R.raw.v4_ghada}, {R.raw.cons5}, {R.raw.v6_chammach, R.raw.v6_charakha, R.raw.v6_chataee},
			{R.raw.v7_chhatari, R.raw.v7_chhadee, R.raw.v7_chhalnee}, {R.raw.v8_jahaj, R.raw.v8_jaga, R.raw.v8_jal},
			{R.raw.v9_jhanda, R.raw.v9_jharana, R.raw.v9_zhula}, {R.raw.cons10}, {R.raw.v11_tamatar, R.raw.v11_tamtam, R.raw.v11_tab},
			{R.raw.v12_thappa, R.raw.v12_thathera, R.raw.v12_thaga}, {R.raw.v13_damaru, R.raw.v13_dafli, R.raw.v13_dakghar},
			{R.raw.v14_dhakkan, R.raw.v14_dhol, R.raw.v14_dhal}, {R.raw.v15_baan}, {R.raw.v16_tarbuj, R.raw.v16_talvar, R.raw.v16_tabla},
			{R.raw.v17_tharmas, R.raw.v17_than, R.raw.v17_thali}, {R.raw.v18_darvaja, R.raw.v18_davat, R.raw.v18_dawa},
			{R.raw.v19_dhanushta, R.raw.v19_dharti, R.raw.v19_dhan}, {R.raw.v20_nal, R.raw.v20_nayan, R.raw.v20_nadee},
			{R.raw.v21_patang, R.raw.v21_paheeya, R.raw.v21_pahaad}, {R.raw.v22_phal, R.raw.v22_phasal, R.raw.v22_phawara},
			{R.raw.v23_bathakha, R.raw.v23_bakari, R.raw.v23_basta}, {R.raw.v24_bhalu, R.raw.v24_bhavan, R.raw.v24_bhala},
			{R.raw.v25_machali, R.raw.v25_matar, R.raw.v25_magar}, {R.raw.v26_yana, R.raw.v26_yagya, R.raw.v26_yak},
			{R.raw.v27_raja, R.raw.v27_ratha, R.raw.v27_rasee}, {R.raw.v28_laddu, R.raw.v28_lattu, R.raw.v28_ladki},
			{R.raw.v29_vajan, R.raw.v29_varsha, R.raw.v29_vak}, {R.raw.v30_sharabat, R.raw.v30_shahanai, R.raw.v30_shalgam}, {R.raw.v31_shatakon},
			{R.raw.v32_sadak, R.raw.v32_sabji, R.raw.v32_seb}, {R.raw.v33_hiran, R.raw.v33_hal, R.raw.v33_hathaudaa},
			{R.raw.v34_shartiya, R.raw.v34_kshama, R.raw.v34_kaksha}, {R.raw.v35_trishul, R.raw.v35_tribhuj, R.raw.v35_patra}, {R.raw.v36_gyani, R.raw.v36_gyan}};

	/**
	 * String resources for the title text, one per row, in the same order as labels.
	 */
	int[] topLabelName = {R.string.a1, R.string.a2, R.string.a3, R.string.a4, R.string.a5, R.string.a6, R.string.a7, R.string.a8, R.string.a9, R.string.a10, R.string.a11,
			R.string.a12, R.string.a13,

			R.string.v1, R.string.v2, R.string.v3, R.string.v4, R.string.v5, R.string.v6, R.string.v7, R.string.v8, R.string.v9, R.string.v10,
			R.string.v11, R.string.v12, R.string.v13, R.string.v14, R.string.v15, R.string.v16, R.string.v17, R.string.v18, R.string.v19, R.string.v20, R.string.v21, R.string.v22, R.string.v23,
			R.string.v24, R.string.v25, R.string.v26, R.string.v27, R.string.v28, R.string.v29, R.string.v30, R.string.v31, R.string.v32, R.string.v33, R.string.v34, R.string.v35, R.string.v36};

	@Override
	protected void onCreate( Bundle savedInstanceState ) {
		super.onCreate( savedInstanceState );
		setContentView( R.layout.wordspage );

		// Loaded once and reused by every click handler in this class to fade in the tapped view.
		fadeInAnimation = AnimationUtils.loadAnimation( this, R.anim.fade_in_anim );

		// Saved state takes precedence over the intent. From the intent, a missing key gives the
		// default -1, which is rejected, so the screen opens on row 0. For example, an extra of 5
		// opens row 5, while no extra opens row 0.
		if ( savedInstanceState != null ) {
			currentWord = savedInstanceState.getInt( "imageNumber" );
		} else {
			Bundle extras = getIntent().getExtras();

			if ( extras != null ) {
				int val = extras.getInt( "imageNumber", -1 );

				if ( val >= 0 ) {
					currentWord = val;
				}
			}
		}

		// The banner ad is requested once when the screen is created and is independent of the
		// word state.
		AdView bannerAdView = findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		bannerAdView.loadAd(adRequest);

		random = new Random();
		changeAlphabet = findViewById( R.id.ChgAlphabet );
		changeImageViewPic = findViewById( R.id.ChgImage );
		nameImage = findViewById( R.id.nameImage );
		image1 = findViewById( R.id.Image1 );
		image2 = findViewById( R.id.Image2 );
		image3 = findViewById( R.id.Image3 );

		nextButton = findViewById( R.id.NextButton );
		preButton = findViewById( R.id.PreButton );
		home = findViewById( R.id.HomeButton );
		nextNextButton = findViewById( R.id.NextNextButton );
		prePreButton = findViewById( R.id.PrePreButton );

		topTextName = findViewById( R.id.TopNametextView );
		// Tapping this view opens the letter grid through showDialog.
		chgAlphDlg = findViewById( R.id.SelectAlphabetDialog );
		chgAlphDlg.setOnClickListener( selectDialogImageListener );

		// setUserSettings must run before setupImageSound, because it may swap nameImages for the
		// Hindi set. Called in the other order, the first screen would be drawn with the wrong
		// name images.
		setUserSettings();
		setupImageSound();

		changeImageViewPic.setOnClickListener( selectTopImageListener );
		changeAlphabet.setOnClickListener( selectAlphabetListener );
		nextButton.setOnClickListener( nextButtonChangeImageListener );
		preButton.setOnClickListener( preButtonChangeImageListener );
		image1.setOnClickListener( Image1ChangeImageListener );
		image2.setOnClickListener( Image2ChangeImageListener );
		image3.setOnClickListener( Image3ChangeImageListener );

		// Home behaves exactly like the system back action, so this screen finishes the same way
		// either way.
		home.setOnClickListener( new OnClickListener() {

			@Override
			public void onClick( View v ) {
				onBackPressed();
			}
		} );

		prePreButton.setOnClickListener( new OnClickListener() {

			@Override
			public void onClick( View v ) {
				v.startAnimation( fadeInAnimation );
				currentImage = 0;
				// Steps back one row, and the addition keeps the result non-negative before the
				// modulus. For example, with N rows, 0 becomes -1, then (-1 + N) % N = N - 1, the
				// last row.
				currentWord--;
				currentWord = ( currentWord + images.length ) % images.length;
				changeImageViewPic.setImageResource( labels[currentWord] );
				setupImageSound();
			}
		} );

		nextNextButton.setOnClickListener( new OnClickListener() {

			@Override
			public void onClick( View v ) {
				v.startAnimation( fadeInAnimation );
				currentImage = 0;
				// Steps forward one row and wraps after the last one. For example, N - 1 becomes
				// N, and N % N = 0.
				currentWord++;
				currentWord %= images.length;
				setupImageSound();
			}
		} );

	}

	/**
	 * Redraws the screen for currentWord, always showing column 0 as the large picture whatever
	 * currentImage holds, which is why callers reset currentImage to 0 first. It then plays the
	 * letter sound and rebuilds the thumbnail strip for the row length.
	 */
	private void setupImageSound() {
		// A plain decode comes first; only when it returns null is the BitmapSetting helper called
		// with a 350 by 350 request. The name image and the icon below follow the same pattern
		// with their own sizes.
		bmImage = BitmapFactory.decodeResource( getResources(), images[currentWord][0] );
		if ( bmImage == null ) {
			bmImage = BitmapSetting.decodeSampledBitmapFromResource( getResources(), images[currentWord][0], 350, 350 );
		}

		bmName = BitmapFactory.decodeResource( getResources(), nameImages[currentWord][0] );
		if ( bmName == null ) {
			bmName = BitmapSetting.decodeSampledBitmapFromResource( getResources(), nameImages[currentWord][0], 200, 50 );
		}

		bmAlphabet = BitmapFactory.decodeResource( getResources(), labels[currentWord] );
		if ( bmAlphabet == null ) {
			bmAlphabet = BitmapSetting.decodeSampledBitmapFromResource( getResources(), labels[currentWord], 150, 150 );
		}

		changeAlphabet.setImageBitmap( bmAlphabet );
		changeImageViewPic.setImageBitmap( bmImage );
		nameImage.setImageBitmap( bmName );
		// topLabelName holds string resource ids, so setText(int) resolves the text from
		// resources.
		topTextName.setText( topLabelName[currentWord] );

		try {
			// The previous player is released before a new one is created, so a new sound cuts off
			// the old one. After starting playback, the calling UI thread sleeps for 200 ms.
			stopPlaying();
			mp = MediaPlayer.create( this, sound[currentWord] );
			mp.start();
			Thread.sleep( 200 );
		} catch ( IllegalStateException | InterruptedException e1 ) {
			e1.printStackTrace();
		}

		// The length of the current row decides how many thumbnails are shown and which columns
		// they display.
		int howMany = images[currentWord].length;
		LinearLayout firstLay = findViewById( R.id.firstLayImage );

		// The layout params are changed in place. The visibility and image changes in the switch
		// below then cause the new margins to be laid out.
		MarginLayoutParams first = ( MarginLayoutParams ) image1.getLayoutParams();
		int left = random.nextInt( 5 );
		int top = random.nextInt( 25 );
		// setMargins takes left, top, right, bottom: a left margin of 0–4 px and a top margin of
		// 0–24 px. The thumbnails get a new random offset on every call.
		first.setMargins( left, top, random.nextInt( 5 ), random.nextInt( 25 ) );

		// Same random offsets as image1, drawn independently for each thumbnail.
		MarginLayoutParams second = ( MarginLayoutParams ) image2.getLayoutParams();
		left = random.nextInt( 5 );
		top = random.nextInt( 25 );
		second.setMargins( left, top, random.nextInt( 5 ), random.nextInt( 25 ) );

		MarginLayoutParams third = ( MarginLayoutParams ) image3.getLayoutParams();
		left = random.nextInt( 5 );
		top = random.nextInt( 25 );
		third.setMargins( left, top, random.nextInt( 5 ), random.nextInt( 25 ) );

		// Each case sets the visibility of all three thumbnails explicitly, so a row shown earlier
		// with a different length leaves no stray thumbnail visible.
		switch ( howMany ) {

			// With a single picture, the large image already shows it, so the whole strip is
			// hidden. Its old bitmaps remain in the hidden views.
			case 1:
				firstLay.setVisibility( View.GONE );
				break;

			// Two pictures: the third thumbnail is hidden. If either 200 by 200 decode returns
			// null, both are decoded again at 100 by 100, so the pair always comes from the same
			// size request.
			case 2:
				firstLay.setVisibility( View.VISIBLE );
				image1.setVisibility( View.VISIBLE );
				image2.setVisibility( View.VISIBLE );
				image3.setVisibility( View.GONE );

				bmImage1 = BitmapSetting.decodeSampledBitmapFromResource( getResources(), images[currentWord][0], 200, 200 );
				bmImage2 = BitmapSetting.decodeSampledBitmapFromResource( getResources(), images[currentWord][1], 200, 200 );

				if ( bmImage1 == null || bmImage2 == null ) {
					bmImage1 = BitmapSetting.decodeSampledBitmapFromResource( getResources(), images[currentWord][0], 100, 100 );
					bmImage2 = BitmapSetting.decodeSampledBitmapFromResource( getResources(), images[currentWord][1], 100, 100 );
				}

				image1.setImageBitmap( bmImage1 );
				image2.setImageBitmap( bmImage2 );

				break;

			// Three pictures: all thumbnails are shown, and all three are decoded again at 100 by
			// 100 if any of the 200 by 200 decodes returns null.
			case 3:
				firstLay.setVisibility( View.VISIBLE );
				image1.setVisibility( View.VISIBLE );
				image2.setVisibility( View.VISIBLE );
				image3.setVisibility( View.VISIBLE );

				bmImage1 = BitmapSetting.decodeSampledBitmapFromResource( getResources(), images[currentWord][0], 200, 200 );
				bmImage2 = BitmapSetting.decodeSampledBitmapFromResource( getResources(), images[currentWord][1], 200, 200 );
				bmImage3 = BitmapSetting.decodeSampledBitmapFromResource( getResources(), images[currentWord][2], 200, 200 );

				if ( bmImage1 == null || bmImage2 == null || bmImage3 == null ) {
					bmImage1 = BitmapSetting.decodeSampledBitmapFromResource( getResources(), images[currentWord][0], 100, 100 );
					bmImage2 = BitmapSetting.decodeSampledBitmapFromResource( getResources(), images[currentWord][1], 100, 100 );
					bmImage3 = BitmapSetting.decodeSampledBitmapFromResource( getResources(), images[currentWord][2], 100, 100 );
				}

				image1.setImageBitmap( bmImage1 );
				image2.setImageBitmap( bmImage2 );
				image3.setImageBitmap( bmImage3 );

				break;

			// For a row of four, the thumbnails show columns 1 to 3, with the same 100 by 100
			// retry as the other cases.
			case 4:
				firstLay.setVisibility( View.VISIBLE );
				image1.setVisibility( View.VISIBLE );
				image2.setVisibility( View.VISIBLE );
				image3.setVisibility( View.VISIBLE );

				bmImage1 = BitmapSetting.decodeSampledBitmapFromResource( getResources(), images[currentWord][1], 200, 200 );
				bmImage2 = BitmapSetting.decodeSampledBitmapFromResource( getResources(), images[currentWord][2], 200, 200 );
				bmImage3 = BitmapSetting.decodeSampledBitmapFromResource( getResources(), images[currentWord][3], 200, 200 );

				if ( bmImage1 == null || bmImage2 == null || bmImage3 == null ) {
					bmImage1 = BitmapSetting.decodeSampledBitmapFromResource( getResources(), images[currentWord][1], 100, 100 );
					bmImage2 = BitmapSetting.decodeSampledBitmapFromResource( getResources(), images[currentWord][2], 100, 100 );
					bmImage3 = BitmapSetting.decodeSampledBitmapFromResource( getResources(), images[currentWord][3], 100, 100 );
				}

				image1.setImageBitmap( bmImage1 );
				image2.setImageBitmap( bmImage2 );
				image3.setImageBitmap( bmImage3 );

				break;
		}

	}

	/**
	 * Advances the column within the current row and wraps. For example, in a row of 2, column 1
	 * becomes 2 % 2 = 0. It loads the picture with setImageResource rather than the bitmap
	 * decode-and-retry path, then plays that word's sound.
	 */
	OnClickListener nextButtonChangeImageListener = new OnClickListener() {

		@Override
		public void onClick( View v ) {
			v.startAnimation( fadeInAnimation );
			currentImage++;
			currentImage = currentImage % images[currentWord].length;
			changeImageViewPic.setImageResource( images[currentWord][currentImage] );
			nameImage.setImageResource( nameImages[currentWord][currentImage] );
			stopPlaying();
			mp = MediaPlayer.create( WordsActivity.this, sounds[currentWord][currentImage] );
			mp.start();
		}
	};

	/**
	 * Moves the column back with wraparound. For example, in a row of 3, column 0 becomes -1, then
	 * (-1 + 3) % 3 = 2, the last picture.
	 */
	OnClickListener preButtonChangeImageListener = new OnClickListener() {

		@Override
		public void onClick( View v ) {
			v.startAnimation( fadeInAnimation );
			currentImage--;
			currentImage = ( currentImage + images[currentWord].length ) % images[currentWord].length;
			changeImageViewPic.setImageResource( images[currentWord][currentImage] );
			nameImage.setImageResource( nameImages[currentWord][currentImage] );

			stopPlaying();
			mp = MediaPlayer.create( WordsActivity.this, sounds[currentWord][currentImage] );
			mp.start();

		}
	};

	/**
	 * Shows column 0 large using the same decode-and-retry pattern as setupImageSound, then plays
	 * its word sound. Setting currentImage last means next and previous continue from the tapped
	 * picture.
	 */
	OnClickListener Image1ChangeImageListener = new OnClickListener() {

		@Override
		public void onClick( View v ) {
			v.startAnimation( fadeInAnimation );
			bmImage = BitmapFactory.decodeResource( getResources(), images[currentWord][0] );
			if ( bmImage == null ) {
				bmImage = BitmapSetting.decodeSampledBitmapFromResource( getResources(), images[currentWord][0], 350, 350 );
			}

			changeImageViewPic.setImageBitmap( bmImage );
			nameImage.setImageResource( nameImages[currentWord][0] );

			stopPlaying();
			mp = MediaPlayer.create( WordsActivity.this, sounds[currentWord][0] );
			mp.start();
			currentImage = 0;

		}

	};

	/**
	 * Same as the first thumbnail but for column 1. It is only reachable when the row has at least
	 * two pictures, because it is hidden or the strip is gone otherwise.
	 */
	OnClickListener Image2ChangeImageListener = new OnClickListener() {

		@Override
		public void onClick( View v ) {
			v.startAnimation( fadeInAnimation );
			bmImage = BitmapFactory.decodeResource( getResources(), images[currentWord][1] );
			if ( bmImage == null ) {
				bmImage = BitmapSetting.decodeSampledBitmapFromResource( getResources(), images[currentWord][1], 350, 350 );
			}

			changeImageViewPic.setImageBitmap( bmImage );
			nameImage.setImageResource( nameImages[currentWord][1] );

			stopPlaying();
			mp = MediaPlayer.create( WordsActivity.this, sounds[currentWord][1] );
			mp.start();
			currentImage = 1;
		}
	};

	/**
	 * Same pattern for column 2. image3 is visible only for rows of three or more pictures, so the
	 * index exists whenever the view can be tapped.
	 */
	OnClickListener Image3ChangeImageListener = new OnClickListener() {

		@Override
		public void onClick( View v ) {
			v.startAnimation( fadeInAnimation );
			bmImage = BitmapFactory.decodeResource( getResources(), images[currentWord][2] );
			if ( bmImage == null ) {
				bmImage = BitmapSetting.decodeSampledBitmapFromResource( getResources(), images[currentWord][2], 350, 350 );
			}

			changeImageViewPic.setImageBitmap( bmImage );
			nameImage.setImageResource( nameImages[currentWord][2] );

			stopPlaying();
			mp = MediaPlayer.create( WordsActivity.this, sounds[currentWord][2] );
			mp.start();
			currentImage = 2;
		}
	};
	OnClickListener Image4ChangeImageListener = new OnClickListener() {

		@Override
		public void onClick( View v ) {
			v.startAnimation( fadeInAnimation );

			bmImage = BitmapFactory.decodeResource( getResources(), images[currentWord][4] );
			if ( bmImage == null ) {
				bmImage = BitmapSetting.decodeSampledBitmapFromResource( getResources(), images[currentWord][4], 350, 350 );
			}

			changeImageViewPic.setImageBitmap( bmImage );
			nameImage.setImageResource( nameImages[currentWord][4] );

			stopPlaying();
			mp = MediaPlayer.create( WordsActivity.this, sounds[currentWord][4] );
			mp.start();
			currentImage = 4;
		}
	};

	/**
	 * Replays the current row's letter sound without changing any picture or index.
	 */
	OnClickListener selectAlphabetListener = new OnClickListener() {

		@Override
		public void onClick( View v ) {
			v.startAnimation( fadeInAnimation );
			stopPlaying();

			mp = MediaPlayer.create( WordsActivity.this, sound[currentWord] );
			mp.start();
		}
	};

	/**
	 * Replays the sound of the picture currently shown large, using the same row and column that
	 * the next and previous listeners maintain.
	 */
	OnClickListener selectTopImageListener = new OnClickListener() {

		@Override
		public void onClick( View v ) {
			v.startAnimation( fadeInAnimation );
			stopPlaying();

			mp = MediaPlayer.create( WordsActivity.this, sounds[currentWord][currentImage] );
			mp.start();
		}
	};

	OnClickListener selectImageListener = new OnClickListener() {

		@Override
		public void onClick( View v ) {
			v.startAnimation( fadeInAnimation );
			int id = v.getId();

			changeImageViewPic.setImageResource( images[currentWord][id] );
			nameImage.setImageResource( nameImages[currentWord][id] );
			stopPlaying();

			mp = MediaPlayer.create( WordsActivity.this, sounds[currentWord][id] );
			mp.start();
		}
	};

	/**
	 * showDialog(CATEGORY_ID) makes the activity call onCreateDialog the first time and reuse the
	 * same dialog afterwards. The grid handler reads currentWord live rather than capturing it, so
	 * the reused dialog stays correct.
	 */
	OnClickListener selectDialogImageListener = new OnClickListener() {

		@Override
		public void onClick( View v ) {
			v.startAnimation( fadeInAnimation );
			showDialog( CATEGORY_ID );

		}
	};

	/**
	 * Builds the letter grid dialog. The grid position of a tapped item becomes the row index, so
	 * the adapter must list letters in the same order as the rows of images.
	 */
	@Override
	protected Dialog onCreateDialog( int id ) {
		switch ( id ) {
			case CATEGORY_ID:
				LayoutInflater factory = ( LayoutInflater ) getSystemService( Activity.LAYOUT_INFLATER_SERVICE );
				// The dialog body is inflated with the layout_root view, found with findViewById,
				// as the parent argument.
				View layout = factory.inflate( R.layout.categorydialog, findViewById( R.id.layout_root ) );
				GridView gridView = layout.findViewById( R.id.gridview );
				gridView.setBackgroundResource( R.drawable.background_livender );
				gridView.setAdapter( new TextViewAdapterWordsDialog( this ) );
				gridView.setOnItemClickListener( new OnItemClickListener() {

					@Override
					public void onItemClick( AdapterView< ? > parent, View view, int position, long id ) {
						// Choosing a letter resets the column to 0 before redrawing, because
						// setupImageSound shows column 0 and the new row may be shorter than the
						// old column.
						currentWord = position;
						currentImage = 0;
						setupImageSound();
						// choiceDialog was assigned before the dialog could be shown, so it is set
						// by the time an item is clicked.
						choiceDialog.dismiss();
					}
				} );

				// The close icon only dismisses the dialog and leaves the current row and column
				// unchanged.
				ImageView close = layout.findViewById( R.id.close );
				close.setOnClickListener( new OnClickListener() {

					@Override
					public void onClick( View v ) {
						choiceDialog.dismiss();
					}
				} );

				// The same dialog instance is stored in choiceDialog and returned, so the dismiss
				// calls act on the dialog that showDialog displays.
				AlertDialog.Builder builder = new AlertDialog.Builder( this );
				builder.setView( layout );
				choiceDialog = builder.create();
				return choiceDialog;
		}
		// Any other id yields no dialog and also clears choiceDialog.
		choiceDialog = null;
		return choiceDialog;
	}

	/**
	 * Applies the display preferences read from HindiAlphaApp before the first draw. The English
	 * text view is hidden outright, and the phonic setting swaps the whole name table reference,
	 * so every later lookup, including those in the listeners, uses the Hindi name images.
	 */
	private void setUserSettings() {
		if ( !( HindiAlphaApp.isEnglishMeaningDisplay() ) ) {
			findViewById( R.id.EnglishText ).setVisibility( View.GONE );
		}

		if ( !( HindiAlphaApp.isEnglishPhonicDisplay() ) ) {
			nameImages = nameHindiImages;
		}
	}

	/**
	 * Stops, releases and nulls the player, so a second call does nothing. Every handler that
	 * plays audio calls this first, and onDestroy calls it last.
	 */
	private void stopPlaying() {
		if ( mp != null ) {
			mp.stop();
			mp.release();
			mp = null;
		}
	}

	/**
	 * Only the row is saved. After recreation, setupImageSound shows column 0, and currentImage
	 * starts at its default of 0. The key is the same one onCreate reads from the intent extras.
	 */
	@Override
	protected void onSaveInstanceState( Bundle outState ) {
		super.onSaveInstanceState( outState );
		outState.putInt( "imageNumber", currentWord );
	}

	/**
	 * Releases any player still held before the activity goes away.
	 */
	@Override
	protected void onDestroy() {
		stopPlaying();
		super.onDestroy();
	}

}
