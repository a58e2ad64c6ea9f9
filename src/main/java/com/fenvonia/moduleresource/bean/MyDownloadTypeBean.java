package com.fenvonia.moduleresource.bean;

/**
 * Carries one selectable folder row: an int image reference, a folder name, a file count as text
 * and a selected flag, all set by the constructor and changeable later.
 */
public class MyDownloadTypeBean {
    //图片资源
    private int imgMipmap;
    //文件夹名
    private String folderName;
    //文件数量
    private String fileCount;
    /**
     * 是否选中
     */
    private boolean selected;

    /**
     * The int passed as bitmap is stored in imgMipmap, so callers pass an int id, not a Bitmap
     * object.
     */
    public MyDownloadTypeBean(int bitmap, String folderName, String fileCount, boolean selected) {
        this.imgMipmap = bitmap;
        this.folderName = folderName;
        this.fileCount = fileCount;
        this.selected = selected;
    }

    public int getImgMipmap() {
        return imgMipmap;
    }

    public void setImgMipmap(int imgMipmap) {
        this.imgMipmap = imgMipmap;
    }

    public String getFolderName() {
        return folderName;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    public String getFileCount() {
        return fileCount;
    }

    public void setFileCount(String fileCount) {
        this.fileCount = fileCount;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Changes the flag in place, so every list holding this same object sees the new state.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
