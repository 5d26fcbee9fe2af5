/*
 * Holds one local audio file's song, singer, album, size and path. getAlbum and getSize return
 * display forms, while getSourceAlbum and getSourceSize return the stored values unchanged.
 */
package com.ixnevo.smartwear.ui.main.device.bean;

import java.text.DecimalFormat;

public class LocalMusicInfo {
    private String  song;   // 歌曲名
    private String  singer; // 演唱者
    private String  album;  // 专辑名
    private long    size;   // 文件大小
    private String  path;   // 文件路径

    public LocalMusicInfo(){}
    public LocalMusicInfo(String song) {
        this.song = song;
    }

    public LocalMusicInfo(String song, String singer, String album, long size) {
        this.song = song;
        this.singer = singer;
        this.album = album;
        this.size = size;
        // Path starts as an empty string rather than null.
        this.path = "";
    }

    public LocalMusicInfo(String song, String singer, long size) {
        this.song = song;
        this.singer = singer;
        this.size = size;
        // When no album is given it is stored as unknown, so getAlbum returns <unknown>.
        this.album = "unknown";
        this.path = "";
    }

    public String getSong() {
        return song;
    }

    public void setSong(String song) {
        this.song = song;
    }

    public String getSinger() {
        return singer;
    }

    public void setSinger(String singer) {
        this.singer = singer;
    }

    public String getAlbum() {
        // This form is for display; code that needs the stored name uses getSourceAlbum. A null
        // album yields <null>.
        return "<" + album + ">";
    }

    public String getSourceAlbum() {
        return album;
    }

    public void setAlbum(String album) {
        this.album = album;
    }

    public String getSize() {
        // Treats size as bytes divided by 1024 twice: 1,572,864 gives 1.5, formatted as 1.50 with
        // the default locale's decimal mark.
        DecimalFormat df = new DecimalFormat("0.00");//格式化小数
        return df.format((double) size / 1024 / 1024);//返回的是String类型
    }

    public long getSourceSize() {
        return this.size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }


    @Override
    public String toString() {
        // Album and size appear here in their display forms, not as stored.
        return "MusicInfo{" +
                "song='" + song + '\'' +
                ", singer='" + singer + '\'' +
                ", album='" + getAlbum() + '\'' +
                ", size=" + getSize()+
                ", path='" + path + '\'' +
                '}';
    }
}
