package com.fenvidor.excel.utils;

import android.content.Context;
import android.net.Uri;

import com.gycy.cppcz.R;

import java.util.Map;

/**
 * String helpers for template files: the online list's key of a file type, the editor's one-letter
 * type of a file, a type's file ending, the permission prompt and query URLs.
 */
public class VTBStringUtils {

    /**
     * The template host's list key for a file type (WpsFileModel.WpsFileType name), the name of
     * moban/&lt;key&gt;.json; "" for any other type.
     */
    public static String getFileNameWithType(String type) {
        if ("excel".equals(type) || "word".equals(type) || "ppt".equals(type)) {
            // e.g. "ppt" gives "ppt_template"; the match is exact and case-sensitive.
            return type + "_template";
        }
        return "";
    }

    /**
     * The editor's type of a file from its path or address: "s" for a spreadsheet, "w" for a
     * document, "p" for a presentation, "" for any other ending.
     */
    public static String getModelType(String path) {
        // Only the lower-cased ending counts, so "A.XLSX" gives "s".
        String ending = ending(path);
        switch (ending) {
            case "xls":
            case "xlsx":
            case "et":
            case "csv":
                return "s";
            case "doc":
            case "docx":
            case "wps":
            case "txt":
                return "w";
            case "ppt":
            case "pptx":
            case "dps":
                return "p";
            default:
                return "";
        }
    }

    /**
     * The path with the file ending of the type (excel .xlsx, word .docx, ppt .pptx) unless it ends
     * so already, so that applying it twice gives the same path; other types keep the path.
     */
    public static String getModeEndsWith(String type, String path) {
        String suffix;
        if ("excel".equals(type)) {
            suffix = ".xlsx";
        } else if ("word".equals(type)) {
            suffix = ".docx";
        } else if ("ppt".equals(type)) {
            suffix = ".pptx";
        } else {
            return path;
        }
        // e.g. ("word", "a") gives "a.docx", and "a.docx" stays as it is; the check is
        // case-sensitive.
        return path.endsWith(suffix) ? path : path + suffix;
    }

    /**
     * The text the permission prompt shows when storage access has been refused for good.
     */
    public static String getPersmissionsPrompt(Context context) {
        return context.getString(R.string.templates_permission_prompt, context.getString(R.string.app_name));
    }

    /**
     * The base address with the parameters as an encoded query.
     */
    public static String getUrl(String base, Map<String, String> params) {
        Uri.Builder builder = Uri.parse(base).buildUpon();
        for (Map.Entry<String, String> param : params.entrySet()) {
            // Uri.Builder percent-encodes keys and values; a query already in base is kept, and
            // the new parameters follow it.
            builder.appendQueryParameter(param.getKey(), param.getValue());
        }
        return builder.build().toString();
    }

    private static String ending(String path) {
        if (path == null) {
            return "";
        }
        // The query and fragment are dropped first, so "a/b.xlsx?x=1" gives "xlsx".
        String name = Uri.parse(path).getPath();
        if (name == null) {
            return "";
        }
        int dot = name.lastIndexOf('.');
        // A dot in a folder name is not an ending: "a.b/c" gives "", as does a name without a dot;
        // "b." gives "".
        return dot < 0 || dot < name.lastIndexOf('/') ? "" : name.substring(dot + 1).toLowerCase();
    }
}
