/*
 * One word in the tag cloud, with its own randomly styled Paint and a top-left position; getRect
 * turns the measured text size into a bounding box.
 */
package com.renlara.family.tag;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import java.util.Random;

/**
 * 标签云中的一个标签：文字、画笔（随机字号和颜色）和位置。getRect 为文字所占的矩形，
 * 左上角在 (x, y)，TagCloud 以其 left/bottom 画文字并做重叠检查。
 */
public class Tag {
	private String text;
	private Paint paint;
	private int x;
	private int y;

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public Paint getPaint() {
		return paint;
	}

	/**
	 * 随机字号（30-59px）和颜色
	 */
	public void setPaint() {
		Random random = new Random();
		paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setTextSize(30 + random.nextInt(30));
		paint.setColor(Color.rgb(random.nextInt(200), random.nextInt(200), random.nextInt(200)));
	}

	public void setX(int x) {
		this.x = x;
	}

	public void setY(int y) {
		this.y = y;
	}

	public Rect getRect() {
		int width = (int) Math.ceil(paint.measureText(text));
		Paint.FontMetricsInt fm = paint.getFontMetricsInt();
		// ascent is negative, so with ascent -40 and descent 10 the box is 50 pixels tall.
		int height = fm.descent - fm.ascent;
		return new Rect(x, y, x + width, y + height);
	}
}
