/*
 * Reads the device's audio library through MediaStore and returns LocalMusicInfo entries with
 * title, artist, album, path and size. Only entries whose getSourceSize() is above 800000 are
 * kept, and a title of the form "singer-song" is split into those two fields.
 */
package com.ixnevo.smartwear.utils;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.ixnevo.smartwear.ui.main.device.bean.LocalMusicInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 获取音乐列表
 */
public class MusicUtils {
    public static List<LocalMusicInfo> getMusicData(Context context) {
        List<LocalMusicInfo> list = new ArrayList<>();
        // No selection or sort order is given, so every audio row is returned in the provider's
        // default order; the cursor is null when the query cannot run.
        Cursor cursor = context.getContentResolver().query(
                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Audio.Media.TITLE,
                        MediaStore.Audio.Media.ARTIST,
                        MediaStore.Audio.Media.ALBUM,
                        MediaStore.Audio.Media.DATA,
                        MediaStore.Audio.Media.SIZE,
                        MediaStore.Audio.Media._ID}, null, null, null);
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    LocalMusicInfo music = new LocalMusicInfo();
                    music.setSong(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.TITLE)));
                    music.setSinger(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ARTIST)));
                    music.setAlbum(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ALBUM)));
                    music.setPath(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA)));
                    music.setSize(cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.SIZE)));
                    // Entries at or below the 800000 threshold are skipped entirely.
                    if (music.getSourceSize() > 800000) {
                        if (music.getSong().contains("-")) {
                            // The text before the first "-" becomes the singer and the text after
                            // it becomes the song. E.g. "A-B-C" gives singer "A" and song "B", and
                            // the text after the second dash is dropped. With limit -1, "A-" keeps
                            // an empty song.
                            String[] str = music.getSong().split("-", -1);
                            music.setSinger(str[0]);
                            music.setSong(str[1]);
                        }
                        list.add(music);
                    }
                }
            } finally {
                // Closed in finally so the cursor is released even when getColumnIndexOrThrow
                // throws.
                cursor.close();
            }
        }
        return list;
    }
}
