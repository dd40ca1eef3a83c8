/*
 * Paints a hue gradient across the view and a vertical white and black shade over it, both rebuilt
 * for each new size. A touch is mapped back to hue, saturation and value by the same layout,
 * stored with setColor and reported to the listener when one is set.
 */
package com.gb.hindialp.color;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A colour field: the hue runs from left to right; the top half fades from white to the full
 * colour and the bottom half from the full colour to black. A touch picks the colour under the
 * finger and tells the listener.
 */
public class ColorPickerView extends View {

	public interface OnColorChangedListener {
		void onColorChanged(int color);
	}

	private final Paint huePaint = new Paint();
	private final Paint shadePaint = new Paint();
	private OnColorChangedListener listener;
	private int color = Color.BLACK;

	public ColorPickerView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setColor(int color) {
		this.color = color;
		invalidate();
	}

	public int getColor() {
		return color;
	}

	public void setOnColorChangedListener(OnColorChangedListener listener) {
		this.listener = listener;
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		int[] hues = new int[7];
		for (int i = 0; i < hues.length; i++) {
			// Seven stops at 0, 60 and so on up to 360 degrees, spread evenly since the positions
			// are null, so both ends are red.
			hues[i] = Color.HSVToColor(new float[] {i * 60f, 1f, 1f});
		}
		huePaint.setShader(new LinearGradient(0, 0, w, 0, hues, null, Shader.TileMode.CLAMP));
		// White fades to clear white by the middle, where a hard stop switches to clear black that
		// darkens to black at the bottom.
		shadePaint.setShader(new LinearGradient(0, 0, 0, h,
				new int[] {Color.WHITE, 0x00FFFFFF, Color.TRANSPARENT, Color.BLACK},
				new float[] {0f, 0.5f, 0.5f, 1f}, Shader.TileMode.CLAMP));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		canvas.drawRect(0, 0, getWidth(), getHeight(), huePaint);
		canvas.drawRect(0, 0, getWidth(), getHeight(), shadePaint);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Clamping keeps drags outside the view inside the colour range.
		float touchX = Math.max(0, Math.min(event.getX(), getWidth() - 1));
		float touchY = Math.max(0, Math.min(event.getY(), getHeight() - 1));
		float half = getHeight() / 2f;
		float hue = 360f * touchX / getWidth();
		// Worked numbers for a 360 x 200 view: a touch at (180, 50) gives hue 180, saturation 0.5,
		// value 1; at (180, 150) it gives saturation 1, value 0.5.
		float saturation = touchY < half ? touchY / half : 1f;
		float value = touchY < half ? 1f : 1f - (touchY - half) / half;
		setColor(Color.HSVToColor(new float[] {hue, saturation, value}));
		if (listener != null) {
			listener.onColorChanged(color);
		}
		return true;
	}
}
