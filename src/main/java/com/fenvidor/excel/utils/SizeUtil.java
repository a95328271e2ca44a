/*
 * Converts dp to pixels using screen density, rounded: 10dp at density 2.75 gives 27.5 + 0.5 =
 * 28px.
 */
package com.fenvidor.excel.utils;

import android.content.Context;

public class SizeUtil {

    /**
     * dp 转 px，四舍五入
     */
    public static int dp2pxEx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
