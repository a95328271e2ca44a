package com.fendanex.network.data.entity;

import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * A file of the signed-in user on the editor's file service, as the service describes it and as
 * it is kept locally (WpsFileModelDatabase).
 */
@Entity(indices = {@Index(value = {"fileId"}, unique = true)})
public class WpsFileModel implements Serializable {

    /** The file types that the editor opens. */
    public enum WpsFileType {
        /**
         * Lower-case constants, so name() gives "excel", "word" or "ppt".
         */
        excel, word, ppt
    }

    /** The local row key. */
    @PrimaryKey(autoGenerate = true)
    private Long _id;
    // Gson fills these fields by name from the service's data, and keys with no matching field are
    // dropped.
    private int status;
    private int deleted;
    private String appId;
    private String name;
    private int version;
    private int size;
    /** The file's id on the file service; one local row per file. */
    private int fileId;
    private String creator;
    private long createTime;
    private String modifier;
    private long modifyTime;
    private String downloadUrl;
    // EditActivity sends 1 for both env and platform.
    private int env;
    private int platform;
    /** "w", "s" or "p": a document, spreadsheet or presentation. */
    private String fileType;
    /** Where the file was last stored on this device. */
    private String local_file_path;
    /** The editor page that the service gave for the file. */
    private String preview_url;

    // A boxed Long, so it can be null before Room assigns a key on insert.
    public Long get_id() {
        return _id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getDeleted() {
        return deleted;
    }

    public void setDeleted(int deleted) {
        this.deleted = deleted;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    // EditActivity parses its "fileId" extra into this int, so a non-numeric id throws there.
    public int getFileId() {
        return fileId;
    }

    public void setFileId(int fileId) {
        this.fileId = fileId;
    }

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getModifier() {
        return modifier;
    }

    public void setModifier(String modifier) {
        this.modifier = modifier;
    }

    public long getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(long modifyTime) {
        this.modifyTime = modifyTime;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public int getEnv() {
        return env;
    }

    public void setEnv(int env) {
        this.env = env;
    }

    public int getPlatform() {
        return platform;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    // EditActivity overwrites this with the type it was started with, whatever the service sent.
    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public String getLocal_file_path() {
        return local_file_path;
    }

    // This is kept locally; Gson leaves it null when the service's data has no such key.
    public void setLocal_file_path(String local_file_path) {
        this.local_file_path = local_file_path;
    }

    public String getPreview_url() {
        return preview_url;
    }

    // EditActivity fills this from the preview answer's "url".
    public void setPreview_url(String preview_url) {
        this.preview_url = preview_url;
    }
}
