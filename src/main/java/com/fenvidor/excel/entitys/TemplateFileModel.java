package com.fenvidor.excel.entitys;

import java.io.Serializable;

/**
 * One item of the template host's online list (moban/&lt;key&gt;.json): the template's name, its
 * file's address, its picture's address and its class, which names its tab.
 */
public class TemplateFileModel implements Serializable {
    private String name;
    private String url;
    private String img;
    /**
     * Named classes because class is a Java keyword; it names the item's tab.
     */
    private String classes;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getImg() {
        return img;
    }

    public String getClasses() {
        return classes;
    }
}
