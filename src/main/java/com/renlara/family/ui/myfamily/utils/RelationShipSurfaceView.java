/*
 * Draws labelled circles joined by dashed arrows on a SurfaceView, and lets the user pan,
 * pinch-zoom and drag single circles. setData supplies the lists; surfaceCreated starts
 * DrawThread, which redraws about every 50 ms until surfaceDestroyed clears flag and joins it.
 * Model positions are offsets from centerX/centerY, and each frame is scaled by rate about the
 * fixed point cX/cY. Touch handlers on the UI thread change these values and the model
 * coordinates, which the draw thread picks up on its next frame.
 */
package com.renlara.family.ui.myfamily.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.Point;
import android.text.TextPaint;
import android.util.Log;
import android.view.Display;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.List;

public class RelationShipSurfaceView extends SurfaceView implements SurfaceHolder.Callback{
    private String TAG="RelationShipSurfaceView";

    private SurfaceHolder mHolder;
    private DrawThread mDrawThread;
    private Paint mPaint;

    // 缩放的比例
    private float rate = 1.0f;
    // 是否是第一次缩放
    private boolean isFirst = true;

    // 多点触摸
    private static final int NONE = 0;
    /**
     * Values for mStatus: MOVE pans the whole graph, ZOOM scales it, LONGPRESS drags the circle at
     * index, and NONE follows ACTION_UP.
     */
    private static final int MOVE = 1;
    private static final int ZOOM = 2;
    private static final int LONGPRESS = 3;
    private int mStatus;
    /**
     * Position in circles of the circle being dragged; -1 means none, which makes longPressAction
     * return at once.
     */
    private int index = -1;

    // 记录第一个触摸点
    private int startX;
    private int startY;
    // 记录触摸结束时的点
    private int endX;
    private int endY;

    // 记录两个触摸点
    private int x1;
    private int y1;
    private int x2;
    private int y2;
    //缩放时的中心点
    private int scaleX;
    private int scaleY;
    // 前一次两点间的距离
    private float oldLineDistance;
    // 前一次的缩放比例
    private float oldRate = 1.0f;

    private List<CircleModel> circles;
    private List<LineModel> lines;
    /**
     * Written by the surface callbacks on the UI thread and read by DrawThread every loop, so it
     * is volatile to make the stop visible.
     */
    private volatile boolean flag = true;
    /**
     * Screen point that model coordinates are measured from; every circle and line offset is added
     * to it, and panning moves it.
     */
    private int centerX;
    private int centerY;
    /**
     * Fixed half of the display size: the pivot of the zoom and of the touch mapping in
     * onTouchEvent.
     */
    private int cX ;
    private int cY ;
    private int bacColor = Color.WHITE;

    //文本画笔
    private TextPaint textPaint = new TextPaint();
    Path pathText = new Path();
    /**
     * Set by drawItems each frame and read by caculate, so caculate only has a canvas to draw on
     * while drawItems runs.
     */
    private Canvas canvas;
    private boolean zoomFlag=true;
    public RelationShipSurfaceView(Context context) {
        super(context);
        init(context);

    }

    public static Point getSize(Activity context) {
        Display display = context.getWindowManager().getDefaultDisplay();
        Point outSize = new Point();
        display.getSize(outSize);
        return outSize;
    }
    private void init(Context context) {
        mHolder = this.getHolder();
        mHolder.addCallback(this);
        mPaint = new Paint();
        //获取屏幕中心
        Point displaySize=DensityUtil.getSize(context);
        // Both centers start at half the size DensityUtil.getSize returns; centerX/centerY move
        // later, cX/cY never do.
        cX=displaySize.x/2;
        cY=displaySize.y/2;
        centerY=displaySize.y/2;
        centerX=displaySize.x/2;
        setFocusable(true);
        setKeepScreenOn(true);
        setFocusableInTouchMode(true);//获取焦点
    }

    /**
     * Keeps the lists by reference, so dragging changes the caller's models in place. circles must
     * be set before the first touch, as ACTION_DOWN calls circles.size() unguarded.
     */
    public void setData(List<CircleModel> circles,List<LineModel> lines){
        this.circles=circles;
        this.lines=lines;
    }

    public void setBacColor(int color){
        this.bacColor=color;
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }


    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        flag = true;
        mDrawThread = new DrawThread();
        mDrawThread.start();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Clearing flag stops the loop, interrupt wakes a sleeping thread, and join waits until it
        // has ended before this returns.
        flag = false;
        if (mDrawThread != null) {
            mDrawThread.interrupt();
            try {
                mDrawThread.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            mDrawThread = null;
        }
    }

    /**
     * Draws a frame, then sleeps the rest of a 50 ms slot: a 30 ms frame sleeps 20 ms, a frame of
     * 50 ms or more is followed at once.
     */
    class DrawThread extends Thread {

        @Override
        public void run() {
            while (flag) {
                long currTime = System.currentTimeMillis();

                drawItems();// 绘图函数

                long endTime = System.currentTimeMillis();

                long diffTime = endTime - currTime;

                if (diffTime < 50) {
                    try {
                        Thread.sleep(50 - diffTime);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    private void drawCircle(Canvas canvas, int radius, int x, int y, int color,
                            int fillColor, String text, int textColor, int textSize) {

        mPaint.setColor(color);
        canvas.drawCircle(x, y, radius, mPaint);
        mPaint.setColor(fillColor);
        canvas.drawCircle(x, y, radius - 1, mPaint);

        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setColor(textColor);
        mPaint.setTextSize(textSize);
        // Up to 5 chars is one line at y+5; 6 to 10 puts the first 3 chars 25 px higher; 11 to 15
        // splits 3, 5 and the rest, e.g. 12 chars at y-20, y+5, y+30; over 15 splits 3, 5, 6 and
        // the rest from y-45 down. Empty text draws nothing.
        if (text.length() > 0 && text.length() <= 5) {
            canvas.drawText(text, x, y + 5, mPaint);
        } else if (text.length() > 5 && text.length() <= 10) {
            canvas.drawText(text.substring(0, 3), x, y + 5 - 25, mPaint);// 纵坐标
            canvas.drawText(text.substring(3, text.length()), x, y + 5, mPaint);// 纵坐标
        } else if (text.length() > 10 && text.length() <= 15) {
            canvas.drawText(text.substring(0, 3), x, y + 5 - 25, mPaint);// 纵坐标
            canvas.drawText(text.substring(3, 8), x, y + 5, mPaint);// 纵坐标
            canvas.drawText(text.substring(8, text.length()), x, y + 5 + 25, mPaint);// 纵坐标

        } else if (text.length() > 15) {
            canvas.drawText(text.substring(0, 3), x, y + 5 - 50, mPaint);// 纵坐标
            canvas.drawText(text.substring(3, 8), x, y + 5 - 25, mPaint);// 纵坐标
            canvas.drawText(text.substring(8, 14), x, y + 5, mPaint);// 纵坐标
            canvas.drawText(text.substring(14, text.length()), x, y + 5 + 25, mPaint);// 纵坐标

        }

        canvas.save();
        mPaint.reset();

    }


    /**
     * Moves both ends of a segment onto the circle edges and draws it as an arrow; angle1 is taken
     * from the vertical, so its sine is |dx|/distance and cosine |dy|/distance. Example: source
     * (0,0) radius 10, target (30,40) radius 13 gives start (6,8), target edge (22,29) and, after
     * the 3 px pull, end (19,26). Coinciding centers give 0/0 = NaN, and the casts put start at
     * (0,0) and end at (-3,-3).
     */
    private void  caculate(int resourceX,int resourceY,int resourceR,int targetX,int targetY,int targetR, String text,int textColor,int color,int textSize){
        // y轴差值
        double dx1 = Math.abs(targetY - resourceY);
        // x轴的差值计算
        double dy1 = Math.abs(targetX - resourceX);
        // 角度计算
        double angle1 = Math.toDegrees(Math.atan(dy1 / dx1));
        double newAngle1;
        double newY1;
        double newX1;
        // Source x steps toward the target and target x toward the source; newY1 holds that target
        // x, and the y branch below does the same with newY12 and newX12.
        if (resourceX > targetX) {
            newAngle1 = angle1 * (Math.PI / 180);
            newX1 = (int) (resourceX - (resourceR * Math.sin(newAngle1)));
            newY1 = targetX + (targetR * Math.sin(newAngle1));
        } else {
            newAngle1 = angle1 * (Math.PI / 180);
            newX1 = (int) (resourceX + (resourceR * Math.sin(newAngle1)));
            newY1 = targetX - (targetR * Math.sin(newAngle1));
        }
        int newTargetY=(int)newY1;

        double newAngle12;
        double newY12;
        double newX12;
        if (resourceY < targetY) {
            newAngle12 = angle1 * (Math.PI / 180);
            newY12 = (int) (resourceY + (resourceR * Math.cos(newAngle12)));
            newX12 = targetY - (targetR * Math.cos(newAngle12));
        } else {
            newAngle12 = angle1 * (Math.PI / 180);
            newY12 = (int) (resourceY - (resourceR * Math.cos(newAngle12)));
            newX12 = targetY + (targetR * Math.cos(newAngle12));
        }
        int newTargetY12=(int)newX12;

        drawAL(canvas, (int)newX1, (int)newY12, (newTargetY -3), (newTargetY12-3), text,textColor,color ,textSize);

    }
    /**
     * Draws a solid two-line arrowhead at the end, a dashed shaft and text along it. Each wing is
     * the shaft direction rotated by ±atan(6/9), about 33.7 degrees, scaled to sqrt(208), about
     * 14.4 px, and subtracted from the tip so it points back along the line.
     */
    public void drawAL(Canvas canvas,int startPointX, int startPointY, int endPointX, int endPointY,String text,int textColor,int color,int textSize) {
        mPaint.setColor(color);
        mPaint.setStrokeWidth(2);
        double arrowAngle = Math.atan(6.0 / 9.0);
        double arrowLength = Math.sqrt(208);

        double[] arrowXY_1 = rotateVec(endPointX - startPointX, endPointY - startPointY, arrowAngle, true,
                arrowLength);
        double[] arrowXY_2 = rotateVec(endPointX - startPointX, endPointY - startPointY, -arrowAngle, true,
                arrowLength);

        double x_3 = endPointX - arrowXY_1[0];
        double y_3 = endPointY - arrowXY_1[1];

        double x_4 = endPointX - arrowXY_2[0];
        double y_4 = endPointY - arrowXY_2[1];

        Double X3 = new Double(x_3);
        int x3 = X3.intValue();
        Double Y3 = new Double(y_3);
        int y3 = Y3.intValue();
        Double X4 = new Double(x_4);
        int x4 = X4.intValue();
        Double Y4 = new Double(y_4);
        int y4 = Y4.intValue();

        canvas.drawLine(x3, y3, endPointX, endPointY, mPaint);
        canvas.drawLine(x4, y4, endPointX, endPointY, mPaint);



        // The dash is set only after the head is drawn, so the head stays solid; 4 px on, 4 px
        // off.
        PathEffect effects = new DashPathEffect(new float[] { 4, 4 }, 0);
        mPaint.setPathEffect(effects);
        canvas.drawLine(startPointX, startPointY, endPointX, endPointY, mPaint);

        mPaint.reset();
        pathText.moveTo(startPointX, startPointY);
        pathText.lineTo(endPointX,endPointY);
        mPaint.setTextSize(textSize);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setColor(textColor);
        // Text is centered on the start-to-end path, shifted 4 px back along it and 4 px off it.
        canvas.drawTextOnPath(text, pathText, -4, -4, mPaint);
        mPaint.reset();
        pathText.reset();
    }


    /**
     * Rotates (px, py) by ang radians and, when isChLen is true, rescales to newLen; only then are
     * results stored, otherwise {0, 0} is returned. Example: (10, 0) by π/2 is (0, 10), scaled to
     * 5 gives (0, 5). A zero vector makes d zero and both entries NaN.
     */
    public double[] rotateVec(int px, int py, double ang, boolean isChLen, double newLen) {

        double mathstr[] = new double[2];
        // 矢量旋转函数，参数含义分别是x分量、y分量、旋转角、是否改变长度、新长度
        double vx = px * Math.cos(ang) - py * Math.sin(ang);
        double vy = px * Math.sin(ang) + py * Math.cos(ang);
        if (isChLen) {
            double d = Math.sqrt(vx * vx + vy * vy);
            vx = vx / d * newLen;
            vy = vy / d * newLen;
            mathstr[0] = vx;
            mathstr[1] = vy;
        }
        return mathstr;
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 位置点转换
        int action = event.getAction();
        switch (action & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                startX = (int) event.getX();
                startY = (int) event.getY();
                mStatus = MOVE;
                // Undoes the scale about cX: model x p appears at rate*p + (1-rate)*cX, so x
                // equals rate*p. With rate 2 and cX 540, a touch at 700 gives 1240, model 620.
                // Hits use the bounding square, and a later circle overrides an earlier one.
                float x = startX - (1.0f - rate) * cX;
                float y=startY - (1.0f - rate) * cY;
                for(int i=0;i<circles.size();i++){
                    if(x>= (centerX+circles.get(i).getX()-circles.get(i).getRadius())*rate &&
                            x<=(centerX+circles.get(i).getX()+circles.get(i).getRadius())*rate &&
                            y>=(centerY+circles.get(i).getY()-circles.get(i).getRadius())*rate &&
                            y<=(centerY+circles.get(i).getY()+circles.get(i).getRadius())*rate
                            ){
                        mStatus = LONGPRESS;
                        index=i;

                    }

                }

                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // A second finger switches to zooming, even during a circle drag; index stays
                // until ACTION_UP.
                if (event.getPointerCount() > 1) {
                    mStatus = ZOOM;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mStatus == MOVE) {
                    moveAction(event);
                }else if(mStatus == LONGPRESS){
                    longPressAction(event);
                } else if (mStatus == ZOOM && event.getPointerCount() > 1) {
                    zoomAcition(event);
                }
                break;
            case MotionEvent.ACTION_UP:
                // oldRate keeps the reached scale as the base for the next pinch, and isFirst
                // makes that pinch record a fresh starting distance.
                isFirst =true;
                oldRate = rate;
                mStatus = NONE;
                zoomFlag=true;
                index=-1;
                break;
            default:
                break;
        }
          return true;
    }

    /**
     * Renders one frame: clear, scale about cX/cY, draw all line arrows, then circles on top so
     * they cover line ends. Exceptions are caught and printed so the thread keeps looping.
     */
    private void drawItems() {
        try {
            canvas = mHolder.lockCanvas();
            if(canvas!=null) {
                canvas.drawColor(bacColor);
                canvas.save();
                canvas.scale(rate, rate,cX,cY);
                if(lines!=null&&lines.size()!=0) {
                    for (int i = 0; i < lines.size(); i++) {
                        for (int j = 0; j < lines.get(i).getTargetElements().size(); j++) {
                            // Adding 3 to the target radius keeps the arrow tip just outside the
                            // target circle.
                            caculate(centerX + lines.get(i).getResourceX(), centerY + lines.get(i).getResourceY(), lines.get(i).getResourceR(), centerX + lines.get(i).getTargetElements().get(j).getTargetX(), centerY + lines.get(i).getTargetElements().get(j).getTargetY(), lines.get(i).getTargetElements().get(j).getTargetR() + 3, lines.get(i).getTargetElements().get(j).getText(), lines.get(i).getTargetElements().get(j).getTextColor(), lines.get(i).getTargetElements().get(j).getLineColor(), lines.get(i).getTargetElements().get(j).getTextSize());
                        }
                    }
                }

                if(circles!=null&&circles.size()>0) {
                    for (int i = 0; i < circles.size(); i++) {
                        drawCircle(canvas, circles.get(i).getRadius(),centerX+circles.get(i).getX(), centerY+circles.get(i).getY(), circles.get(i).getCircleColor(), circles.get(i).getFillColor(),
                                circles.get(i).getText(),circles.get(i).getTextColor(),circles.get(i).getTextSize());
                    }
                }
                mHolder.unlockCanvasAndPost(canvas);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 触控移动
     */
    private void moveAction(MotionEvent event) {
        // Pans by half the finger movement since the last event, so a 40 px move right adds 20 to
        // centerX; startX/startY advance each call so each delta counts once.
        synchronized (this) {
            endX = (int) event.getX();
            endY = (int) event.getY();
            if (endX > startX) {
                centerX += (endX - startX)/2;
            } else {
                centerX -= (startX - endX)/2;
            }

            if (endY > startY) {
                centerY += (endY - startY)/2;
            } else {
                centerY -= (startY - endY)/2;
            }
            startX = endX;
            startY = endY;
        }
    }

    /**
     * 触控缩放
     */
    private void zoomAcition(MotionEvent event) {
        synchronized (this) {
            x1 = (int) event.getX(0);
            y1 = (int) event.getY(0);
            x2 = (int) event.getX(1);
            y2 = (int) event.getY(1);
            float lineDistance;
            if(zoomFlag){
                // 缩放中心点
                scaleX = (x1 + x2) / 2;
                scaleY = (y1 + y2) / 2;
                zoomFlag=false;
            }
            Log.d(TAG,"zoomAcition ");

            if (event.getPointerCount() == 2) {
                // The first two-finger move only records the base distance; later moves set rate
                // to oldRate times current over base, e.g. 1.0 * 300 / 200 = 1.5. rate has no
                // bounds.
                if (isFirst) {
                    oldLineDistance = (float) Math.sqrt(Math.pow((event.getX(1) - event.getX(0)), 2) +
                            Math.pow((event.getY(1) - event.getY(0)), 2));
                    isFirst = false;
                } else {
                    lineDistance = (float) Math.sqrt(Math.pow((event.getX(1) - event.getX(0)), 2) +
                            Math.pow((event.getY(1) - event.getY(0)), 2));
                    rate = oldRate * lineDistance / oldLineDistance;
                }
            }
        }
    }


    private void longPressAction(MotionEvent event) {
        if(index==-1){
            return;
        }
        synchronized (this) {
            Log.d(TAG,"longPressAction ");
            // The circle moves by half the finger delta, as in moveAction, without dividing by
            // rate, so on screen it moves half the finger move times rate.
            int x=circles.get(index).getX();
            int y=circles.get(index).getY();
            endX = (int) event.getX();
            endY = (int) event.getY();
            if (endX > startX) {
                x = x+(endX - startX)/2;
            } else {
                x = x-(startX - endX)/2;
            }

            if (endY > startY) {
                y =y+ (endY - startY)/2;
            } else {
                y =y- (startY - endY)/2;
            }
            circles.get(index).setX(x);
            circles.get(index).setY(y);
            // Every line whose source id is this circle's id gets the new source position.
            for(int i=0;lines!=null&&i<lines.size();i++){
                if(circles.get(index).getId()==lines.get(i).getResouceId()){
                    lines.get(i).setResourceX(circles.get(index).getX());
                    lines.get(i).setResourceY(circles.get(index).getY());
                }
            }
            // Every target element with this circle's id follows too, so arrows into the circle
            // stay attached.
            for(int i=0;lines!=null&&i<lines.size();i++){
                for(int j=0;j< lines.get(i).getTargetElements().size();j++){
                    if(lines.get(i).getTargetElements().get(j).getTargetId()==circles.get(index).getId()){
                        lines.get(i).getTargetElements().get(j).setTargetX(circles.get(index).getX());
                        lines.get(i).getTargetElements().get(j).setTargetY(circles.get(index).getY());
                    }
                }
            }
            startX = endX;
            startY = endY;
        }
    }

    private void  transPosition(int cx,int cy){

    }
}
