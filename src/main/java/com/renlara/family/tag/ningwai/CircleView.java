/*
 * A TextView that paints a filled, anti-aliased circle behind its text, white by default.
 * setBackgroundColor is overridden to recolour that circle instead of the view background.
 * setNotifiText shows an integer as text.
 */
package com.renlara.family.tag.ningwai;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.util.AttributeSet;
import android.widget.TextView;

public class CircleView extends TextView {
	public CircleView(Context context) {
		super(context);
		mBgPaint.setColor(Color.WHITE);
		mBgPaint.setAntiAlias(true);
	}

	public CircleView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mBgPaint.setColor(Color.WHITE);
		mBgPaint.setAntiAlias(true);
	}

	public CircleView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		mBgPaint.setColor(Color.WHITE);
		mBgPaint.setAntiAlias(true);
	}

	private Paint mBgPaint = new Paint();

	/**
	 * The filter adds anti-aliasing and bitmap filtering to everything drawn on the canvas.
	 */
	PaintFlagsDrawFilter pfd = new PaintFlagsDrawFilter(0,
			Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	@Override
	public void setBackgroundColor(int color) {
		mBgPaint.setColor(color);
	}

	public void setNotifiText(int text) {
		setText(text + "");
	}

	@Override
	public void draw(Canvas canvas) {
		canvas.setDrawFilter(pfd);
		// The circle is centred, with a radius of half the larger side. A 40x30 view gets radius
		// 20, so the circle spills past the shorter side. It is drawn before super.draw so the
		// text lands on top.
		canvas.drawCircle(this.getWidth() / 2, this.getHeight() / 2,
				Math.max(this.getWidth(), this.getHeight()) / 2, mBgPaint);
		super.draw(canvas);
	}
}
