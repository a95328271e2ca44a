/*
 * Stretches a bitmap to exactly fill the view, ignoring its aspect ratio. setImageBitmap only
 * stores the bitmap and sets a pending flag. The next onLayout scales a copy by separate width and
 * height factors and hands it to the base class. It also clears the flag, so later layouts do not
 * rescale.
 */
package com.fenvidor.excel.widget.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class FullScreenImageView extends AppCompatImageView {
    public static final String TAG = FullScreenImageView.class.getSimpleName();

    private boolean mLock;
    private Bitmap mBitmap;

    public FullScreenImageView(Context context) {
        this(context, null);
    }

    public FullScreenImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FullScreenImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // Nothing new is displayed until a layout pass runs after setImageBitmap.
        if (mBitmap != null && mLock) {
            mLock = false;

            float nWidth; // View的宽度
            float nHeight; // View的高度

            nWidth = getWidth();
            nHeight = getHeight();

            float nBitWidth = mBitmap.getWidth(); // bitmap的宽度
            float nBitHeight = mBitmap.getHeight(); // bitmap的高度
            // For example, a 200x100 bitmap in a 400x400 view gives factors 2 and 4, producing a
            // 400x400 copy.
            float scaleWidth = nWidth / nBitWidth;
            float scaleHeight = nHeight / nBitHeight;
            Matrix matrix = new Matrix();
            matrix.postScale(scaleWidth, scaleHeight);
            super.setImageBitmap(Bitmap.createBitmap(mBitmap, 0, 0, mBitmap.getWidth(), mBitmap.getHeight(), matrix, true));
        }
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        mBitmap = bm;
        mLock = true;
    }


}
