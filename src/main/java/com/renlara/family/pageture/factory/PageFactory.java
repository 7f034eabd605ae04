/*
 * Abstract contract for drawing a book's previous, next or current page into a caller-supplied
 * Bitmap, with public hasData and pageTotal fields that subclasses set.
 */
package com.renlara.family.pageture.factory;

import android.graphics.Bitmap;

public abstract class PageFactory {
    public  boolean hasData=false;
    public int pageTotal=0;
    /**
     * 绘制上一页
     */
    public abstract void  drawPreviousBitmap(Bitmap bitmap, int bookId);

    /**
     * 绘制下一页
     */
    public abstract void  drawNextBitmap(Bitmap bitmap, int bookId);

    /**
     * 绘制当前页
     */
    public abstract void  drawCurrentBitmap(Bitmap bitmap, int bookId);

    /**
     * 获取Current页的Bitmap
     */
    public abstract Bitmap getBitmapByIndex(int index);
}
