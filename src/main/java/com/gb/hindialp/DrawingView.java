/*
 * Keeps every stroke on an off-screen bitmap sized to the view and draws that bitmap on each
 * redraw. Touches draw into it through one shared Paint, whose colour, width and erase mode the
 * setters change; a new size replaces the bitmap with a blank one, dropping earlier strokes.
 */
package com.gb.hindialp;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * Finger drawing, kept on a transparent bitmap so that the picture beneath shows through. In
 * erase mode a stroke clears the pixels it passes over.
 */
public class DrawingView extends View {
	public int penColor = 0xFF660000;
	private final Paint drawPaint = new Paint();
	/**
	 * Null until the first onSizeChanged, so touches and startNew need the view to have been laid
	 * out.
	 */
	private Canvas drawCanvas;
	private Bitmap canvasBitmap;
	/**
	 * Only stored and returned here; the stroke width comes from setBrushSize.
	 */
	private float lastBrushSize;
	private float lastX, lastY;

	public DrawingView(Context context, AttributeSet attrs) {
		super(context, attrs);
		drawPaint.setColor(penColor);
		drawPaint.setAntiAlias(true);
		drawPaint.setStyle(Paint.Style.STROKE);
		drawPaint.setStrokeJoin(Paint.Join.ROUND);
		drawPaint.setStrokeCap(Paint.Cap.ROUND);
		lastBrushSize = getResources().getInteger(R.integer.write_med_size);
		setBrushSize(lastBrushSize);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		canvasBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		drawCanvas = new Canvas(canvasBitmap);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		canvas.drawBitmap(canvasBitmap, 0, 0, null);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		float x = event.getX();
		float y = event.getY();
		// A down draws a dot so a tap leaves a mark; a move joins the previous point to this one,
		// e.g. down at (50, 50) then move to (150, 50) paints a line through (100, 50). Every
		// action, up included, updates the last point.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			drawCanvas.drawPoint(x, y, drawPaint);
		} else if (event.getAction() == MotionEvent.ACTION_MOVE) {
			drawCanvas.drawLine(lastX, lastY, x, y, drawPaint);
		}
		lastX = x;
		lastY = y;
		invalidate();
		// Returning true keeps the later events of the gesture coming to this view.
		return true;
	}

	/** Takes a swatch's colour string, such as "#FF660000". */
	public void setColor(String newColor) {
		setIntColor(Color.parseColor(newColor));
	}

	public void setIntColor(int newColor) {
		penColor = newColor;
		drawPaint.setColor(newColor);
	}

	/** The size is in dp. */
	public void setBrushSize(float newSize) {
		// Converts dp to pixels by the screen density, e.g. 10 dp becomes 20 px at density 2.
		drawPaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, newSize,
				getResources().getDisplayMetrics()));
	}

	public void setLastBrushSize(float lastSize) {
		lastBrushSize = lastSize;
	}

	public float getLastBrushSize() {
		return lastBrushSize;
	}

	public void setErase(boolean isErase) {
		// CLEAR makes strokes write transparent pixels; null restores normal painting with the
		// kept colour.
		drawPaint.setXfermode(isErase ? new PorterDuffXfermode(PorterDuff.Mode.CLEAR) : null);
	}

	/** Clears the drawing. */
	public void startNew() {
		drawCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
		invalidate();
	}
}
