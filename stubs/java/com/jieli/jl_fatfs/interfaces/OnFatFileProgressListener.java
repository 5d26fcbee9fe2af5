// Stand-in for the watch SDK's file-transfer listener (com.jieli.jl_fatfs); code 0 in onStop is success.
package com.jieli.jl_fatfs.interfaces;

public interface OnFatFileProgressListener {
    void onStart(String filePath);

    void onProgress(float progress);

    void onStop(int result);
}
