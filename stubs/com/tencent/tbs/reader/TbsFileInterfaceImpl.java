/*
 * Stand-in for the TBS document reader (com.tencent.tbs.reader, not served by any registry). The
 * reader is a renderer and is not rebuilt: it takes the office and pdf endings, and shows a plain
 * view naming the file in the container it is given.
 */
package com.tencent.tbs.reader;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.io.File;
import java.util.Arrays;
import java.util.List;

public class TbsFileInterfaceImpl {
    private static final List<String> ENDINGS = Arrays.asList("doc", "docx", "xls", "xlsx", "ppt", "pptx", "pdf");

    private static final TbsFileInterfaceImpl instance = new TbsFileInterfaceImpl();

    private TextView shown;

    public static TbsFileInterfaceImpl getInstance() {
        return instance;
    }

    public static boolean canOpenFileExt(String ext) {
        return ext != null && ENDINGS.contains(ext.toLowerCase());
    }

    /**
     * Shows the file named by the "filePath" extra in the container; 0 when shown.
     */
    public int openFileReader(Context context, Bundle param, ITbsReaderCallback callback, FrameLayout container) {
        closeFileReader();
        shown = new TextView(context);
        shown.setGravity(Gravity.CENTER);
        shown.setText(new File(param.getString("filePath")).getName());
        container.addView(shown, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return 0;
    }

    public void closeFileReader() {
        if (shown != null && shown.getParent() != null) {
            ((ViewGroup) shown.getParent()).removeView(shown);
        }
        shown = null;
    }
}
