/*
 * Checks two custom views by drawing or laying them out under Robolectric. CicleView is built from
 * an attribute set with a colour and a radius, drawn into a bitmap, and its pixels are sampled.
 * FullScreenImageView is measured and laid out, and the test then reads the size of the bitmap it
 * shows.
 */
package com.fenvidor.excel.widget.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import com.gycy.cppcz.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WidgetViewsTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void cicleViewDrawsWithColourAndRadiusFromAttributes() {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.color, "#ff0000")
                .addAttribute(R.attr.radius, "20px")
                .build();
        CicleView view = new CicleView(activity, attrs);
        view.layout(0, 0, 100, 100);
        Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        assertEquals(Color.RED, bitmap.getPixel(50, 50));
        // The circle is centred at (50, 50) in the 100x100 view: x = 68 is 18 px from the centre,
        // inside the radius of 20.
        assertEquals(Color.RED, bitmap.getPixel(50 + 18, 50));
        // x = 75 is 25 px out, past the radius, so the bitmap's initial transparent value 0 must
        // remain there.
        assertEquals(0, bitmap.getPixel(50 + 25, 50));
    }

    @Test
    public void fullScreenImageViewScalesTheBitmapToTheViewsSize() {
        FullScreenImageView view = new FullScreenImageView(activity);
        // A 200x100 source bitmap measured at an exact 400x300 shows that the bitmap is stretched
        // to the view's size, from 2:1 to 4:3, rather than keeping its aspect.
        view.setImageBitmap(Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888));
        view.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 400, 300);
        Bitmap shown = ((android.graphics.drawable.BitmapDrawable) view.getDrawable()).getBitmap();
        assertEquals(400, shown.getWidth());
        assertEquals(300, shown.getHeight());
    }
}
