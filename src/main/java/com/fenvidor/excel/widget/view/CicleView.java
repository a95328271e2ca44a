/*
 * Draws a filled, anti-aliased circle of a given color and radius at the center of the view, on
 * top of whatever the base View draws. Color and radius come from the Cicle_View styleable
 * attributes when present and otherwise fall back to the field defaults. setColor changes the
 * color and requests a redraw.
 */
package com.fenvidor.excel.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.gycy.cppcz.R;

public class CicleView extends View {

    private int color = Color.WHITE;
    private int radius = 10;
    private Paint paint;

    public CicleView(Context context) {
        this(context, null);
        initAttrs(context, null);
    }

    public CicleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        initAttrs(context, attrs);
    }


    public CicleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        // Below API 18 the view switches to software layer rendering.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2){
            setLayerType(View.LAYER_TYPE_SOFTWARE,null);
        }
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.Cicle_View);
        // Defaults are white and 10 px.
        color = typedArray.getColor(R.styleable.Cicle_View_color, color);
        // getDimensionPixelOffset truncates the dimension to whole pixels, so 10.6px becomes a
        // radius of 10.
        radius = typedArray.getDimensionPixelOffset(R.styleable.Cicle_View_radius, radius);
        typedArray.recycle();
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(8);
        // The center uses integer division, so in a 101-pixel-wide view it sits at x = 50. The
        // radius is in pixels and is not limited to the view size.
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, radius, paint);
    }
    public void setColor(int color){
        this.color = color;
        invalidate();
    }
}
