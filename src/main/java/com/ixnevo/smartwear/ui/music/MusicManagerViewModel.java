package com.ixnevo.smartwear.ui.music;

import android.app.Application;
import android.os.Environment;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ixnevo.smartwear.data.MyRepository;
import com.ixnevo.smartwear.ui.base.MyBaseViewModel;
import com.ixnevo.smartwear.ui.main.device.bean.LocalMusicInfo;
import com.ixnevo.smartwear.utils.MusicUtils;

import java.util.List;

/**
 * The phone's music as the music manager shows it.
 */
public class MusicManagerViewModel extends MyBaseViewModel {
    public final MutableLiveData<List<LocalMusicInfo>> mLocalMusicMLD = new MutableLiveData<>();

    public MusicManagerViewModel(@NonNull Application application, MyRepository model) {
        super(application, model);
    }

    /** True when shared storage is mounted, so local music can be read. */
    public static boolean haveSDcard() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public void loadLocalMusic() {
        mLocalMusicMLD.postValue(MusicUtils.getMusicData(getApplication()));
    }
}
