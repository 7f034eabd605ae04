/*
 * Places text tags inside a bounding rectangle, draws them, and reports long presses on them to a
 * listener. Callers add tags with addTag, may set bounds with setShowRect, then call start. start
 * runs init on a new thread, and init posts a redraw when it finishes. init sets each tag near the
 * centre with a small random offset, then re-rolls its position while its rectangle intersects an
 * earlier tag's rectangle. onDraw and onTouchEvent read the rectangles that init leaves behind.
 */
package com.renlara.family.tag;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Random;

public class TagCloud extends View {
	public  TagCloud(Context context) {
		super(context);
	}
	public  TagCloud(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	public  TagCloud(Context context,AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}
	public ArrayList<Tag> tags = new ArrayList<Tag>();
	Paint paint = new Paint();
	int TOP = 0;
	int BOTTOM = 300;
	int LEFT = 0;
	int RIGHT = 300;
	CloudItemClickListener cloudItemClickListener;
	public void setOnCloudItemClickListener(CloudItemClickListener cloudItemClickListener){
		this.cloudItemClickListener = cloudItemClickListener;
	}
	/**
	 * Becomes true once an init pass has finished, so start can redraw the existing layout at
	 * once.
	 */
	boolean isDraw = false;
	@Override
	protected void onDraw(Canvas canvas) {
		for (int i=0;i<tags.size();i++){
			canvas.drawText(tags.get(i).getText(), tags.get(i).getRect().left, tags.get(i).getRect().bottom, tags.get(i).getPaint());
		}		
		super.onDraw(canvas);
	}
	public void init(){
		int y = (TOP + BOTTOM) / 2;
		int x = (RIGHT + LEFT) / 2;
		Log.e("all", "TOP" +TOP + "BOTTOM" + BOTTOM + "LEFT" + LEFT + "RIGHT" + RIGHT + " ," + tags.size() );
		for (int i=0;i<tags.size();i++){//对于每个TAG在边界范围内重新设置
			Random random = new Random();
			// Even indices are nudged right and down, odd ones left and up. nextInt needs a
			// positive bound, so the region must be at least 20 wide and 20 tall. With the default
			// 300 size the offset is 0 to 14.
			if (i % 2 == 0){//对于给定初始位置
				tags.get(i).setX(x + random.nextInt((RIGHT - LEFT)/ 20));
				tags.get(i).setY(y + random.nextInt((BOTTOM - TOP) / 20));
			}else {
				tags.get(i).setX(x - random.nextInt((RIGHT - LEFT)/ 20));
				tags.get(i).setY(y - random.nextInt((BOTTOM - TOP) / 20));
			}
			Log.e("=======1", tags.get(i).getRect().left + "," + tags.get(i).getRect().top + ","
					+ tags.get(i).getRect().right + ","
					+ tags.get(i).getRect().bottom );
			// isNew is cleared for each earlier tag so that only a move made against this j
			// restarts the scan.
			for (int j=0;j<i;j++){//重叠检查,若有则重新生成
				isNew = false;
				
				while (Rect.intersects(tags.get(i).getRect(), tags.get(j).getRect())){
					// The candidate range is 0 to RIGHT+LEFT-1. The inner loop rejects candidates
					// until the whole rectangle fits between LEFT..RIGHT and TOP..BOTTOM. With the
					// defaults, tempX plus the width must not exceed 300.
					int tempX = random.nextInt(RIGHT + LEFT);	
					int tempY = random.nextInt(BOTTOM + TOP);	
					while ((tags.get(i).getRect().width() + tempX ) > RIGHT ||
							(tags.get(i).getRect().height() + tempY ) > BOTTOM ||
							tempX < LEFT || tempY < TOP ){
						tempX = random.nextInt(RIGHT + LEFT);	
						tempY = random.nextInt(BOTTOM + TOP);	
					}
					tags.get(i).setX(tempX);
					tags.get(i).setY(tempY);
					isNew = true;
				}
				if (isNew){
					// The loop increment turns -1 into 0, so a moved tag is checked again against
					// every earlier tag.
					j = -1;
				}
			}
			Log.e("=======2",tags.get(i).getRect().left + "," + tags.get(i).getRect().top + "," 
					+ tags.get(i).getRect().right 
					+ "," + tags.get(i).getRect().bottom );
		}
		isDraw = true;
	}
	boolean isNew = false;
	public void setPositionSize(){
		
	}
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			time1 = System.currentTimeMillis();
			break;
		case MotionEvent.ACTION_UP:
			time2  = System.currentTimeMillis();
			
			// Only presses held at least 4000 ms count. The touch point is truncated to int, and
			// every tag containing it is reported. A listener must be set before such a press,
			// since it is called without a check.
			if (time2 - time1 >= 4000){
				float x = event.getX();
				float y = event.getY();
				Log.e("Raw x y", event.getX() + "," + event.getY());
				for (int i=0;i<tags.size();i++){
					if (tags.get(i).getRect().contains((int)x, (int)y)){
						cloudItemClickListener.selected(i);
					}			
				}
			}
		break;
		
		}
		super.onTouchEvent(event);
		// Returning true on ACTION_DOWN is what makes the matching ACTION_UP reach this view.
		return true;
	}
	private long time1;
	private long time2;
	/**
	 * The tag's position in the list is the id later passed to the listener.
	 */
	public void addTag(String name){
		Tag tag = new Tag();
		tag.setText(name);
		tag.setPaint();
		tags.add(tag);
	}
	/**
	 * Layout runs off the UI thread, and postInvalidate is the call that can be made from that
	 * thread.
	 */
	public void start(){
		new Thread(new mythread()).start();
		if (isDraw){
			postInvalidate();
		}
	}
	
	class mythread implements Runnable{
		@Override
		public void run() {
			init();
			postInvalidate();
		}	
	}
	
	/**
	 * Must be called before start, because init reads these bounds.
	 */
	public void setShowRect(int left,int top ,int right, int bottom){
		TOP = top;
		LEFT = left;
		RIGHT = right;
		BOTTOM = bottom;
	}
	
}
