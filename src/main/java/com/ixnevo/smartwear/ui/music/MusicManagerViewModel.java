/*
 * Loads the phone's songs through MusicUtils and the watch's file list through WatchManager, and
 * sends or deletes watch files. Each result is published in LiveData for the music screens. Sends
 * and deletes share one progress listener, which passes on only the final code into
 * mFileOpResultMLD. An observer therefore cannot tell which operation a code belongs to.
 */
package com.ixnevo.smartwear.ui.music;

import android.app.Application;
import android.os.Environment;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ixnevo.smartwear.data.MyRepository;
import com.ixnevo.smartwear.ui.base.MyBaseViewModel;
import com.ixnevo.smartwear.ui.main.device.bean.LocalMusicInfo;
import com.ixnevo.smartwear.utils.MusicUtils;
import com.ixnevo.smartwear.utils.watch.WatchManager;
import com.jieli.jl_fatfs.interfaces.OnFatFileProgressListener;
import com.jieli.jl_fatfs.model.FatFile;
import com.jieli.jl_rcsp.interfaces.watch.OnWatchOpCallback;
import com.jieli.jl_rcsp.model.base.BaseError;

import java.util.ArrayList;
import java.util.List;

/**
 * The phone's music as the music manager shows it, and the watch's files it is sent to.
 */
public class MusicManagerViewModel extends MyBaseViewModel {
    public final MutableLiveData<List<LocalMusicInfo>> mLocalMusicMLD = new MutableLiveData<>();
    public final MutableLiveData<List<FatFile>> mWatchFilesMLD = new MutableLiveData<>();
    /** The code a send or delete on the watch ended with (0 done, else a FatUtil error code). */
    public final MutableLiveData<Integer> mFileOpResultMLD = new MutableLiveData<>();
    private final OnFatFileProgressListener mFileOpListener = new OnFatFileProgressListener() {
        @Override
        public void onStart(String path) {
        }

        @Override
        public void onProgress(float progress) {
        }

        @Override
        public void onStop(int code) {
            // postValue may be called from any thread and delivers on the main thread. If two
            // codes are posted before it runs, only the last one arrives.
            mFileOpResultMLD.postValue(code);
        }
    };

    public MusicManagerViewModel(@NonNull Application application, MyRepository model) {
        super(application, model);
    }

    /** True when shared storage is mounted, so local music can be read. */
    public static boolean haveSDcard() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public void loadLocalMusic() {
        // The songs are read on the calling thread and then posted, so observers receive them on
        // the main thread.
        mLocalMusicMLD.postValue(MusicUtils.getMusicData(getApplication()));
    }

    public void loadWatchFiles() {
        WatchManager.getInstance().listWatchList(new OnWatchOpCallback<ArrayList<FatFile>>() {
            @Override
            public void onSuccess(ArrayList<FatFile> result) {
                mWatchFilesMLD.postValue(result);
            }

            @Override
            public void onFailed(BaseError error) {
                // A failure still posts a list, an empty one, so an observer sees no files rather
                // than receiving nothing.
                mWatchFilesMLD.postValue(new ArrayList<>());
            }
        });
    }

    public void sendToWatch(String path) {
        // Progress and the end code go to the shared listener above.
        WatchManager.getInstance().addFatFile(path, false, mFileOpListener);
    }

    public void deleteWatchFile(String fatPath) {
        WatchManager.getInstance().deleteWatchFile(fatPath, mFileOpListener);
    }
}
