package com.fenvidor.excel.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * A presentation template of the catalogue; also the base of the chart and courseware templates,
 * whose tables have the same columns.
 */
@Entity
public class TemplateEntity implements Serializable {
    /**
     * Not generated by Room: the id must be set before a row is saved.
     */
    @PrimaryKey
    public int id;
    public String create_time;
    public String update_time;
    public String delete_time;
    /** 1: enabled. */
    public int status;
    public int deleted;
    public String file_id;
    /** The category that the home and page tabs group by. */
    public String type;
    public String name;
    public String image_url;
    /**
     * The template's file. image_url is the picture that the adapters load.
     */
    public String file_url;
    /** 1: favoured by the user. */
    public int collect;

    public int getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getImage_url() {
        return image_url;
    }

    public String getFile_url() {
        return file_url;
    }
}
