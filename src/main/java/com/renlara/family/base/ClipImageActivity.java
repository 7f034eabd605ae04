/*
 * Decodes the image named by the launch Intent's data Uri in two passes, bounds first and then a
 * downsampled decode, trims it to a centered square and shows it. The square kept in clipBitmap is
 * what the confirm button later writes. It is scaled a second time only if its side still exceeds
 * MAX_SIZE. Cancel closes the screen without setting a result, while a failed write leaves the
 * screen open.
 */
package com.renlara.family.base;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renlara.family.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 头像剪切：取传入图片(Intent data)正中的正方形，确定后写成 jpg 文件，
 * 以 RESULT_OK 和该文件的 file:// Uri(Intent data) 返回给调用页面(我家 MyFamilyFragment)。
 */
public class ClipImageActivity extends BaseActivity {

    /**
     * 剪出的正方形边长上限，超过时缩小
     */
    private static final int MAX_SIZE = 1080;

    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.tv_quxiao)
    TextView tvQuxiao;
    @BindView(R.id.tv_queding)
    TextView tvQueding;

    /**
     * Set in intView and read on confirm; if decoding fails, intView calls finish and leaves it
     * null.
     */
    private Bitmap clipBitmap;

    @Override
    public BasePresenter initPresenter() {
        return new BasePresenter() {
        };
    }

    @Override
    protected int getResLayout() {
        return R.layout.activity_clipimage;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses ClipImageActivity_ViewBinding to fill image and the two buttons and to route their
        // clicks to onViewClicked.
        ButterKnife.bind(this);
    }

    @Override
    protected void intView() {
        Bitmap bitmap = decode(getIntent().getData());
        if (bitmap == null) {
            showToast("图片加载失败");
            finish();
            return;
        }
        // Center crop: for a 2000x1500 bitmap, side is 1500 and the square starts at x =
        // (2000-1500)/2 = 250, y = 0.
        int side = Math.min(bitmap.getWidth(), bitmap.getHeight());
        Bitmap square = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - side) / 2, (bitmap.getHeight() - side) / 2, side, side);
        // A 1500 side becomes 1080x1080; sides at or below MAX_SIZE stay as decoded.
        if (side > MAX_SIZE) {
            square = Bitmap.createScaledBitmap(square, MAX_SIZE, MAX_SIZE, true);
        }
        clipBitmap = square;
        image.setImageBitmap(clipBitmap);
    }

    /**
     * 先只读尺寸，按 2 的幂缩小(短边仍不小于 MAX_SIZE)再解码，避免大图占满内存
     */
    private Bitmap decode(Uri uri) {
        if (uri == null) {
            return null;
        }
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // With inJustDecodeBounds set, only outWidth and outHeight are filled and no pixels
            // are allocated. That pass uses up the stream, so it is opened again for the real
            // decode.
            options.inJustDecodeBounds = true;
            InputStream in = getContentResolver().openInputStream(uri);
            if (in == null) {
                return null;
            }
            BitmapFactory.decodeStream(in, null, options);
            in.close();
            int sample = 1;
            // For a 4000x3000 image, 3000/2 = 1500 >= 1080 gives sample 2, then 3000/4 = 750 ends
            // the loop, so the decode is 2000x1500. Bounds that are unknown or small leave sample
            // at 1.
            while (Math.min(options.outWidth, options.outHeight) / (sample * 2) >= MAX_SIZE) {
                sample *= 2;
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = sample;
            in = getContentResolver().openInputStream(uri);
            if (in == null) {
                return null;
            }
            Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
            in.close();
            return bitmap;
        } catch (IOException | SecurityException e) {
            return null;
        }
    }

    @OnClick({R.id.tv_quxiao, R.id.tv_queding})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_quxiao:
                finish();
                break;
            case R.id.tv_queding:
                // getExternalCacheDir returns null when external storage is unavailable, so the
                // app's internal cache is used instead.
                File dir = getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir();
                File file = new File(dir, "clip_" + System.currentTimeMillis() + ".jpg");
                // Writes a quality-90 JPEG. Try-with-resources closes the file even if compress
                // throws, and an IOException keeps the screen open with no result.
                try (OutputStream out = new FileOutputStream(file)) {
                    clipBitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                } catch (IOException e) {
                    showToast("图片保存失败");
                    return;
                }
                Intent intent = new Intent();
                intent.setData(Uri.fromFile(file));
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    @Override
    public void doNext(long number) {

    }
}
