/*
 * Runs a word-writing screen: the user draws on a DrawingView laid over a guide image, with a
 * matching picture, letter image and audio clip for each entry. The currentImage index picks the
 * same slot in all five resource arrays. The back and next buttons, the flip button and the grid
 * picker dialog change or reuse that index, then refresh the image views, clear the drawing and
 * play a clip. One MediaPlayer is shared: every playback path calls stopPlaying before creating a
 * new player, and onDestroy releases it. The brush, eraser, pen-thickness and colour dialogs only
 * change DrawingView state, and save copies the view's drawing cache into the device gallery.
 */
package com.gb.hindialp;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.gb.hindialp.color.ColorPickerView;
import com.gb.hindialp.setting.BitmapSetting;
import com.gb.hindialp.setting.FlipAnimation;

import java.util.UUID;

public class WriteWordsActivity extends AppCompatActivity implements OnClickListener{

	/**
	 * Dialog id passed to showDialog and matched in onCreateDialog. A final field with a constant
	 * initializer is a constant variable, which is why it can serve as a switch case label even
	 * though it is not static.
	 */
	public final int CATEGORY_ID = 0;
	/**
	 * Filled from integer resources in onCreate. The brush and eraser dialogs choose among these
	 * three; the pen seek bar bypasses them and sets any size.
	 */
	private float writeSmallBrush, writeMediumBrush, writeLargeBrush;
	private DrawingView drawView;
	private ImageButton eraseBtn;
	private ImageButton newBtn;
	private ImageButton saveBtn;
	private ImageButton backBtn;
	private ImageButton nextBtn;
	private ImageButton soundBtn;
	private ImageButton penBtn;
	private ImageButton colorBtn;
	private ImageButton choiceBtn;
	/**
	 * The swatch currently marked pressed. It starts as the first child of the paint_colors group,
	 * and paintClicked swaps its drawable and reassigns it when another swatch is chosen.
	 */
	private ImageButton currPaint;
	private ImageView writeImage;
	private ImageView writeImageBack;
	private ImageView chgImageViewPic;
	private ImageView chgWriteLet;
	private ImageView pageCurlBtn;
	/**
	 * Holds at most one live player. It is null after stopPlaying, which each playback path calls
	 * before MediaPlayer.create so the earlier player is released first.
	 */
	private MediaPlayer mp;
	/**
	 * Assigned in onCreateDialog and dismissed by the grid item and close handlers. Those handlers
	 * only run after the dialog is shown, so the field is set by then.
	 */
	private Dialog choiceDialog;
	/**
	 * drawImages, drawLetters, images, sounds and words are parallel arrays indexed by
	 * currentImage. Each holds 47 entries, and an insert or removal in one must be matched in all
	 * the others, or pictures, letters and audio fall out of step.
	 */
	int drawImages[] = {R.drawable.dott_aanar,
			R.drawable.dott_aam,
			R.drawable.dott_imali,
			R.drawable.dott_ikha,
			R.drawable.dott_ullu,
			R.drawable.dott_oon,
			R.drawable.dott_rishi,
			R.drawable.dott_aedee,
			R.drawable.dott_ainak,
			R.drawable.dott_okhal,
			R.drawable.dott_aurat,
			R.drawable.dott_angur,
			R.drawable.dott_ah,
			R.drawable.dott_kamal,
			R.drawable.dott_khargosh, 
			R.drawable.dott_gadha,
			R.drawable.dott_ghar,
			R.drawable.dott_chamacha,
			R.drawable.dott_chatari,
			R.drawable.dott_jahaaj,
			R.drawable.dott_zanda,
			R.drawable.dott_tamaatar, 
			R.drawable.dott_thappa,
			R.drawable.dott_damaru,
			R.drawable.dott_dhakkan,
			R.drawable.dott_baan,
			R.drawable.dott_tarbooj,
			R.drawable.dott_tharmas,
			R.drawable.dott_daravaja,
			R.drawable.dott_dhanush,
			R.drawable.dott_nal,
			R.drawable.dott_patang,
			R.drawable.dott_fal,
			R.drawable.dott_batakh,
			R.drawable.dott_bhalu,
			R.drawable.dott_machhleel,
			R.drawable.dott_yaan,
			R.drawable.dott_raaja,
			R.drawable.dott_ladoo,
			R.drawable.dott_vajan,
			R.drawable.dott_sharabat,
			R.drawable.dott_shatkon,
			R.drawable.dott_sadak,
			R.drawable.dott_hal,
			R.drawable.dott_kshatriy,
			R.drawable.dott_trishul,
			R.drawable.dott_gyaani,
			};	

	int drawLetters[] = {R.drawable.color_a1,
			R.drawable.color_a2,
			R.drawable.color_a3,
			R.drawable.color_a4,
			R.drawable.color_a5,
			R.drawable.color_a6,
			R.drawable.color_a7,
			R.drawable.color_a8,
			R.drawable.color_a9,
			R.drawable.color_a10,
			R.drawable.color_a11,
			R.drawable.color_a12,
			R.drawable.color_a13,
			R.drawable.color_v1,
			R.drawable.color_v2,
			R.drawable.color_v3,
			R.drawable.color_v4,
			R.drawable.color_v6,
			R.drawable.color_v7,
			R.drawable.color_v8,
			R.drawable.color_v9,
			R.drawable.color_v11,
			R.drawable.color_v12,
			R.drawable.color_v13,
			R.drawable.color_v14,
			R.drawable.color_v15,
			R.drawable.color_v16_ta,
			R.drawable.color_v17,
			R.drawable.color_v18,
			R.drawable.color_v19,
			R.drawable.color_v20,
			R.drawable.color_v21_pa,
			R.drawable.color_v22,
			R.drawable.color_v23,
			R.drawable.color_v24,
			R.drawable.color_v25,
			R.drawable.color_v26_ya,
			R.drawable.color_v27,
			R.drawable.color_v28,
			R.drawable.color_v29,
			R.drawable.color_v30,
			R.drawable.color_v31_sha,
			R.drawable.color_v32,
			R.drawable.color_v33,
			R.drawable.color_v34,
			R.drawable.color_v35,
			R.drawable.color_v36,
			};
	/**
	 * Picture for each entry, shown in the tappable changeImage view.
	 */
	int images[] = {R.drawable.annar,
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
			R.drawable.chammach,
			R.drawable.chya7,
			R.drawable.jahaj,
			R.drawable.zhanda,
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
			R.drawable.sharabat,
			R.drawable.shatakon,
			R.drawable.sadak,
			R.drawable.hal,
			R.drawable.kshatriya,
			R.drawable.trishul,
			R.drawable.dyani,
	};

	/**
	 * Clips played when the entry changes through back, next or the grid picker.
	 */
	int sounds[] = {R.raw.a1,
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
			R.raw.cha6,
			R.raw.cha7,
			R.raw.ja,
			R.raw.za,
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
			R.raw.cons36,
	};
	/**
	 * Clips played by the sound button, by tapping the picture and after a card flip.
	 */
	int words[] = {R.raw.a1_annar,
			R.raw.a2_aam,
			R.raw.a3_imalee,
			R.raw.a4_eekh,
			R.raw.a5_ullu,
			R.raw.a6_oon,
			R.raw.a7_rishi,
			R.raw.a8_aedee,
			R.raw.a9_ainak,
			R.raw.a10_okhal,
			R.raw.a11_aurat,
			R.raw.a12_grape,
			R.raw.a12_aha,
			R.raw.v1_kamal,
			R.raw.v2_khargosh, 
			R.raw.v3_gadha,
			R.raw.v4_ghar,
			R.raw.v6_chammach,
			R.raw.v7_chhatari,
			R.raw.v8_jahaj,
			R.raw.v9_jhanda,
			R.raw.v11_tamatar, 
			R.raw.v12_thappa,
			R.raw.v13_damaru,
			R.raw.v14_dhakkan,
			R.raw.v15_baan,
			R.raw.v16_tarbuj,
			R.raw.v17_tharmas,
			R.raw.v18_darvaja,
			R.raw.v19_dhanushta,
			R.raw.v20_nal,		
			R.raw.v21_patang,
			R.raw.v22_phal,
			R.raw.v23_bathakha,
			R.raw.v24_bhalu,
			R.raw.v25_machali,
			R.raw.v26_yana,
			R.raw.v27_raja,
			R.raw.v28_laddu, 
			R.raw.v29_vajan,
			R.raw.v30_sharabat,
			R.raw.v31_shatakon,
			R.raw.v32_sadak,
			R.raw.v33_hal,
			R.raw.v34_shartiya,
			R.raw.v35_trishul,
			R.raw.v36_gyani,
	};

	/**
	 * Shared index into every parallel array. Back and next keep it in range with modulo
	 * arithmetic; the grid picker assigns its item position directly, so grid positions must line
	 * up with these array indexes.
	 */
	int currentImage = 0;	

	/**
	 * Loaded once in onCreate and reused as tap feedback on the choice, flip, picture and sound
	 * views.
	 */
	private Animation fadeInAnimation;
	/**
	 * rootLayout is what gets animated; cardFace and cardBack are handed to FlipAnimation, and the
	 * visibility of cardFace decides the flip direction.
	 */
	private View rootLayout, cardFace, cardBack;
	/**
	 * Overwritten on each next, flip or grid selection with freshly decoded bitmaps for the
	 * picture, guide image and letter views.
	 */
	private Bitmap bmImage, bmWriteName, bmLetter;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.write_word_page);
		fadeInAnimation = AnimationUtils.loadAnimation(this,R.anim.fade_in_anim);
		drawView = findViewById(R.id.drawing);		
		writeImage=findViewById(R.id.WriteImageView);
		// On first display, every view shows entry 0 from resource ids; later changes mostly go
		// through decoded bitmaps instead.
		writeImage.setImageResource(drawImages[currentImage]);	
		
		writeImageBack=findViewById(R.id.WriteImageBack);
		writeImageBack.setImageResource(drawImages[currentImage]);
		
		writeSmallBrush = this.getResources().getInteger(R.integer.write_small_size);
		writeMediumBrush = this.getResources().getInteger(R.integer.write_med_size);
		writeLargeBrush = this.getResources().getInteger(R.integer.write_large_size);
		// Medium is the starting size.
		drawView.setBrushSize(writeMediumBrush);

		eraseBtn = findViewById(R.id.erase_btn);
		eraseBtn.setOnClickListener(this);
		newBtn = findViewById(R.id.clear_btn);
		newBtn.setOnClickListener(this);
		saveBtn = findViewById(R.id.save_btn);
		saveBtn.setOnClickListener(this);
		backBtn = findViewById(R.id.back_btn);
		backBtn.setOnClickListener(this);
		nextBtn = findViewById(R.id.next_btn);
		nextBtn.setOnClickListener(this);
		chgImageViewPic=findViewById(R.id.changeImage);
		chgImageViewPic.setImageResource(images[currentImage]);	
		chgImageViewPic.setOnClickListener(this);
		soundBtn=findViewById(R.id.SoundButton);
		soundBtn.setOnClickListener(this);
		chgWriteLet = findViewById(R.id.WriteLatterImage);
		chgWriteLet.setImageResource(drawLetters[currentImage]);			
		penBtn=findViewById( R.id.penbtn);
		penBtn.setOnClickListener(this);
		findViewById(R.id.draw_btn).setOnClickListener(this);
		// Casts the first child of the paint_colors group to ImageButton, so that child must be
		// one; it becomes the initially selected swatch.
		currPaint = (ImageButton)((ViewGroup)findViewById(R.id.paint_colors)).getChildAt(0);
	
		pageCurlBtn=findViewById(R.id.PageCurlButton);
		pageCurlBtn.setOnClickListener(this);
		
		colorBtn=findViewById(R.id.colorbtn);
		colorBtn.setOnClickListener(this);
	
		choiceBtn=findViewById(R.id.choice_btn);
	  	// This button gets its own listener, so the activity's onClick never sees choice_btn.
	  	choiceBtn.setOnClickListener(selectDialogImageListener);
	  	
	  	rootLayout = findViewById(R.id.RootLayout);
	  	cardFace = findViewById(R.id.Rel_Lay_Drawing);
	  	cardBack = findViewById(R.id.Rel_Lay_BG);
	  	
	}	

	/**
	 * Always turns erase mode off and restores the last brush size saved by the brush dialog, even
	 * when the tapped swatch is already selected. Only for a different swatch does it read the
	 * colour string from the view's tag and swap the pressed and normal drawables. The view must
	 * carry a tag, since toString is called on it.
	 */
	public void paintClicked(View view){

		drawView.setErase(false);
		drawView.setBrushSize(drawView.getLastBrushSize());

		if(view!=currPaint){

			ImageButton imgView = (ImageButton)view;
			String color = view.getTag().toString();

			drawView.setColor(color);						
			imgView.setImageDrawable(getResources().getDrawable(R.drawable.paint_pressed));		
			currPaint.setImageDrawable(getResources().getDrawable(R.drawable.paint));		
			currPaint = (ImageButton)view;
		}
	}


	/**
	 * The first showDialog call for an id makes the activity call onCreateDialog; later calls
	 * reuse the dialog it returned.
	 */
	OnClickListener selectDialogImageListener = new OnClickListener() {
		@Override
		public void onClick(View v) {
			v.startAnimation(fadeInAnimation);
			showDialog(CATEGORY_ID);	
		}
	};

	/**
	 * Dispatches on view id for every control registered with this listener in onCreate.
	 */
	public void onClick(View view){
	
		if(view.getId()==R.id.draw_btn){

			// Each size in the brush dialog sets the size and also stores it with
			// setLastBrushSize, which is the value paintClicked restores later.
			final Dialog brushDialog = new Dialog(this);
			brushDialog.setTitle("Brush size:");
			brushDialog.setContentView(R.layout.brush_chooser);

			ImageButton smallBtn = brushDialog.findViewById(R.id.small_brush);
			smallBtn.setOnClickListener(new OnClickListener(){
				@Override
				public void onClick(View v) {  
					drawView.setErase(false);
					drawView.setBrushSize(writeSmallBrush);
					drawView.setLastBrushSize(writeSmallBrush);
					brushDialog.dismiss();
				}
			});

			ImageButton mediumBtn = brushDialog.findViewById(R.id.medium_brush);
			mediumBtn.setOnClickListener(new OnClickListener(){
				@Override
				public void onClick(View v) {
					drawView.setErase(false);
					drawView.setBrushSize(writeMediumBrush);					
					drawView.setLastBrushSize(writeMediumBrush);					
					brushDialog.dismiss();
				}
			});

			ImageButton largeBtn = brushDialog.findViewById(R.id.large_brush);
			largeBtn.setOnClickListener(new OnClickListener(){
				@Override
				public void onClick(View v) {
					drawView.setErase(false);
					drawView.setBrushSize(writeLargeBrush);
					drawView.setLastBrushSize(writeLargeBrush);					
					brushDialog.dismiss();
				}
			});
			brushDialog.show();
		}
		else if(view.getId()==R.id.erase_btn){

			// The eraser dialog reuses the brush layout but never calls setLastBrushSize. After
			// erasing with a large size, tapping a colour swatch brings back the earlier drawing
			// size, not the eraser's.
			final Dialog brushDialog = new Dialog(this);
			brushDialog.setTitle("Eraser size:");
			brushDialog.setContentView(R.layout.brush_chooser);

			ImageButton smallBtn = brushDialog.findViewById(R.id.small_brush);
			smallBtn.setOnClickListener(new OnClickListener(){
				@Override
				public void onClick(View v) {
					drawView.setErase(true);					
					drawView.setBrushSize(writeSmallBrush);
					brushDialog.dismiss();
				}
			});

			ImageButton mediumBtn = brushDialog.findViewById(R.id.medium_brush);
			mediumBtn.setOnClickListener(new OnClickListener(){
				@Override
				public void onClick(View v) {
					drawView.setErase(true);					
					drawView.setBrushSize(writeMediumBrush);
					brushDialog.dismiss();
				}
			});

			ImageButton largeBtn = brushDialog.findViewById(R.id.large_brush);
			largeBtn.setOnClickListener(new OnClickListener(){
				@Override
				public void onClick(View v) {
					drawView.setErase(true);
					drawView.setBrushSize(writeLargeBrush);
					brushDialog.dismiss();
				}
			});
			brushDialog.show();
		}
		else if(view.getId()==R.id.clear_btn){
	
			drawView.startNew();
			Toast.makeText(getApplicationContext(),"Drawing cleared, Start new drawing.", Toast.LENGTH_SHORT).show();		
		}
		else if(view.getId()==R.id.save_btn){
			AlertDialog.Builder saveDialog = new AlertDialog.Builder(this);
			saveDialog.setTitle("Save drawing");
			saveDialog.setMessage("Save drawing to device Gallery?");
			saveDialog.setPositiveButton("Yes", new DialogInterface.OnClickListener(){
				public void onClick(DialogInterface dialog, int which){
					// The drawing cache must be enabled so getDrawingCache returns a bitmap of the
					// view. insertImage returns a content URI string, or null on failure, which
					// picks the toast. Each save gets a random UUID title, so repeated saves do
					// not share a name.
					drawView.setDrawingCacheEnabled(true);
					String imgSaved = MediaStore.Images.Media.insertImage(
							getContentResolver(), drawView.getDrawingCache(),
							UUID.randomUUID().toString()+".png", "drawing");					
					if(imgSaved!=null){
						Toast.makeText(getApplicationContext(), 
								"Drawing saved to Gallery!", Toast.LENGTH_SHORT).show();
					}
					else{
						Toast.makeText(getApplicationContext(),
								"Oops! Image could not be saved.", Toast.LENGTH_SHORT).show();
					}
					// Frees the cached bitmap once it has been inserted.
					drawView.destroyDrawingCache();
				}
			});
			saveDialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener(){
				public void onClick(DialogInterface dialog, int which){
					dialog.cancel();
				}
			});
			saveDialog.show();
		}	
		else if(view.getId()==R.id.back_btn){
		     // Worked example with 47 entries: from index 0, decrementing gives -1, and (-1 + 47)
		     // % 47 = 46, the last entry. Adding the length first keeps the result non-negative,
		     // since Java's % keeps the sign of the dividend.
		     currentImage--;
		     // wrap around to the last item when stepping back from the first
		     currentImage=(currentImage+drawImages.length) % drawImages.length;
		    
			drawView.startNew();
			// Back sets resource ids directly, while next and the grid picker decode bitmaps
			// first; both routes show the same entry.
			writeImage.setImageResource(drawImages[currentImage]);
			writeImageBack.setImageResource(drawImages[currentImage]);
			chgImageViewPic.setImageResource(images[currentImage]);
			chgWriteLet.setImageResource(drawLetters[currentImage]);
			stopPlaying();							
			// Back and next play the sounds clip for the new entry, not the words clip.
			mp = MediaPlayer.create(this, sounds[currentImage]);
			mp.start();	

		}

		else if (view.getId() ==R.id.next_btn) {				
			currentImage++;
			// From the last index, 46 + 1 = 47 and 47 % 47 = 0, so next wraps to the first entry.
			currentImage=(currentImage)%drawImages.length;			
			drawView.startNew();

			// Tries a full-size decode first; only when it returns null does it fall back to the
			// sampled decoder with a 200 by 200 target. The guide and letter images below follow
			// the same pattern with their own sizes.
			bmImage = BitmapFactory.decodeResource(getResources(), images[currentImage]);
			if(bmImage == null){
				bmImage = BitmapSetting.decodeSampledBitmapFromResource(getResources(),
						images[currentImage], 200, 200); 
			}

			bmWriteName = BitmapFactory.decodeResource(getResources(), drawImages[currentImage]);
			if(bmWriteName == null){
				bmWriteName = BitmapSetting.decodeSampledBitmapFromResource(getResources(), 
						drawImages[currentImage], 350, 200); 
			}
		
			bmLetter = BitmapFactory.decodeResource(getResources(), drawLetters[currentImage]);
			if(bmLetter == null){
				bmLetter = BitmapSetting.decodeSampledBitmapFromResource(getResources(), 
						drawLetters[currentImage], 150, 150); 
			}

			chgImageViewPic.setImageBitmap(bmImage);
			writeImage.setImageBitmap(bmWriteName);
			writeImageBack.setImageBitmap(bmWriteName);
			chgWriteLet.setImageBitmap(bmLetter);

			stopPlaying();			
			mp = MediaPlayer.create(this, sounds[currentImage]);
			mp.start();
		}
		else if(view.getId()==R.id.PageCurlButton){
			
			// Flipping keeps the current index but clears the drawing, reloads the same three
			// images and plays the words clip rather than the sounds clip.
			view.startAnimation(fadeInAnimation);
			flipCard();
			drawView.startNew();

			bmImage = BitmapFactory.decodeResource(getResources(), images[currentImage]);
			if(bmImage == null){
				bmImage = BitmapSetting.decodeSampledBitmapFromResource(getResources(),
						images[currentImage], 200, 200); 
			}

			bmWriteName = BitmapFactory.decodeResource(getResources(), drawImages[currentImage]);
			if(bmWriteName == null){
				bmWriteName = BitmapSetting.decodeSampledBitmapFromResource(getResources(), 
						drawImages[currentImage], 350, 200); 
			}

			bmLetter = BitmapFactory.decodeResource(getResources(), drawLetters[currentImage]);
			if(bmLetter == null){
				bmLetter = BitmapSetting.decodeSampledBitmapFromResource(getResources(), 
						drawLetters[currentImage], 150, 150); 
			}
		
			chgImageViewPic.setImageBitmap(bmImage);
			writeImage.setImageBitmap(bmWriteName);
			writeImageBack.setImageBitmap(bmWriteName);
			chgWriteLet.setImageBitmap(bmLetter);

			stopPlaying();

			mp = MediaPlayer.create(this, words[currentImage]);
			mp.start();
		}
		else if (view.getId()==R.id.changeImage) {
			// Tapping the picture replays the current word clip, restarting it if one is already
			// playing.
			view.startAnimation(fadeInAnimation);
			stopPlaying();			
			mp = MediaPlayer.create(this, words[currentImage]);
			mp.start();
		}
		else if (view.getId()==R.id.SoundButton) {	
			view.startAnimation(fadeInAnimation);

			stopPlaying();
			mp = MediaPlayer.create(this, words[currentImage]);
			mp.start();
		}
		else if (view.getId()== R.id.penbtn) {
			// Leaves erase mode before showing the thickness slider.
			drawView.setErase(false);

			Dialog penDialog= new Dialog(this);
			penDialog.setCanceledOnTouchOutside(true);
			penDialog.setContentView(R.layout.penlayout);
			penDialog.setTitle("Pen thickness");
			SeekBar mSeekbar= penDialog.findViewById(R.id.seekBar1);
			// The slider starts at 30, but the brush size only changes in onProgressChanged, so
			// opening and closing the dialog without moving it keeps the current size.
			mSeekbar.setProgress(30);
			mSeekbar.setOnSeekBarChangeListener(new OnSeekBarChangeListener(){  

				@Override  
				public void onProgressChanged(SeekBar seekBar, int progress,  
						boolean fromUser) { 

					// The progress value becomes the brush size as is, with no scaling, and it is
					// not saved with setLastBrushSize.
					drawView.setBrushSize(progress);
				}  

				@Override  
				public void onStartTrackingTouch(SeekBar seekBar) {  
				}  

				public void onStopTrackingTouch(SeekBar seekBar) {  
				}  
			});
			penDialog.show();  
		}
		else if (view.getId()==R.id.colorbtn) {
			// penColor seeds both the picker and the live preview swatch.
			drawView.setErase(false);

			final Dialog colorDialog= new Dialog(this);  
			colorDialog.setCanceledOnTouchOutside(true);  
			colorDialog.setContentView(R.layout.colorpickerlayout);							
			colorDialog.setTitle("Pick the Color");

			final ColorPickerView picker=colorDialog.findViewById(R.id.color_picker_view);
			picker.setColor(drawView.penColor);

			final View preview=colorDialog.findViewById(R.id.view1);
			preview.setBackgroundColor(drawView.penColor);

			picker.setOnColorChangedListener(new ColorPickerView.OnColorChangedListener() {
				@Override
				public void onColorChanged(int color) {					
					// Each picker change writes penColor at once and updates the preview, before
					// OK is pressed.
					drawView.penColor = picker.getColor();
					preview.setBackgroundColor(drawView.penColor);
				}
			});

			Button okBtn = colorDialog.findViewById(R.id.dialogButtonOK);
			okBtn.setOnClickListener(new OnClickListener(){  
				@Override  
				public void onClick(View v) {
					drawView.penColor = picker.getColor();
					// Only OK calls setIntColor; closing the dialog another way leaves whatever
					// penColor the listener above last wrote.
					drawView.setIntColor(picker.getColor());
					colorDialog.dismiss();
				}  
			});
			View original=colorDialog.findViewById(R.id.view2);
			// Set once when the dialog opens, from the picker's colour at that moment, so it shows
			// the starting colour while the preview follows later changes.
			original.setBackgroundColor(picker.getColor());

			colorDialog.show();
		}		
	}
	

	/**
	 * Stops and releases the player, then nulls the field. Once the field is null, further calls
	 * do nothing, so every playback path and onDestroy can call it freely.
	 */
	private void stopPlaying() {
		if (mp != null) {
			mp.stop();
			mp.release();
			mp = null;			
		}
	}

	@Override
	protected void onDestroy() {
		// Releases any playing clip before the activity goes away.
		stopPlaying();
		super.onDestroy();
	}
	
	private void flipCard() {
		FlipAnimation flipAnimation = new FlipAnimation(cardFace, cardBack);
		// If the front face is hidden, the animation is reversed so the flip runs from back to
		// front.
		if (cardFace.getVisibility() == View.GONE) {
			flipAnimation.reverse();
		}
		rootLayout.startAnimation(flipAnimation);
	}
	
	@Override
	protected Dialog onCreateDialog(int id) {
		switch (id) {

		case CATEGORY_ID:
		    LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
		    View layout = inflater.inflate(R.layout.categorydialog,
		                                   findViewById(R.id.layout_root));
		    GridView grid = layout.findViewById(R.id.gridview);
		    grid.setBackgroundResource(R.drawable.background_livender);			
		    grid.setAdapter(new ImageAdapterWriteWordDialog(this));				
		    grid.setOnItemClickListener(new OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
					// The tapped grid position becomes the array index, and the same refresh as
					// next follows: clear the drawing, decode the three images, show them and play
					// the sounds clip.
					currentImage=position;
					drawView.startNew();
				
					bmImage = BitmapFactory.decodeResource(getResources(), images[currentImage]);
					if(bmImage == null){
						bmImage = BitmapSetting.decodeSampledBitmapFromResource(getResources(),
								images[currentImage], 200, 200); 
					}

					bmWriteName = BitmapFactory.decodeResource(getResources(), drawImages[currentImage]);
					if(bmWriteName == null){
						bmWriteName = BitmapSetting.decodeSampledBitmapFromResource(getResources(), 
								drawImages[currentImage], 350, 200); 
					}
					
					bmLetter = BitmapFactory.decodeResource(getResources(), drawLetters[currentImage]);
					if(bmLetter == null){
						bmLetter = BitmapSetting.decodeSampledBitmapFromResource(getResources(), 
								drawLetters[currentImage], 150, 150); 
					}
					
					chgImageViewPic.setImageBitmap(bmImage);
					writeImage.setImageBitmap(bmWriteName);
					writeImageBack.setImageBitmap(bmWriteName);
					chgWriteLet.setImageBitmap(bmLetter);

					stopPlaying();
					mp = MediaPlayer.create(WriteWordsActivity.this, sounds[currentImage]);
					mp.start();
					// Dismisses through the field, which was assigned below before the dialog
					// could be shown and clicked.
					choiceDialog.dismiss();
				}				
		    });
		    ImageView close = layout.findViewById(R.id.close);
			close.setOnClickListener(new OnClickListener(){
				public void onClick(View v) {
					choiceDialog.dismiss();
				}
			});
			
		    AlertDialog.Builder builder = new AlertDialog.Builder(this);
		    builder.setView(layout);
		    // The dialog is kept in choiceDialog as well as returned, so the grid and close
		    // handlers can reach it.
		    choiceDialog = builder.create();			
			break;

		default:
			choiceDialog = null;
		}
		return choiceDialog;
	}

}
