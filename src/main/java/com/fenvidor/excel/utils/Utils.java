package com.fenvidor.excel.utils;

import com.gycy.cppcz.R;

import java.util.Random;

public class Utils {
    private static final int[] COVERS = {R.drawable.templates_cover_1, R.drawable.templates_cover_2, R.drawable.templates_cover_3};

    private static final Random random = new Random();

    /**
     * One of the cover placeholders, picked at random, shown while a template image loads.
     */
    public static int getRandomCover() {
        // nextInt(3) gives 0 to 2, so each cover is equally likely and the index stays in range.
        return COVERS[random.nextInt(COVERS.length)];
    }
}
