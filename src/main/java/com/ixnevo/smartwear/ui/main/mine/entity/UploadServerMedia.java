/*
 * Pairs a locally picked media item with its upload progress. serverUrl and status are mutable and
 * updated as the upload goes on, while the local media stays fixed.
 */
package com.ixnevo.smartwear.ui.main.mine.entity;

import com.luck.picture.lib.entity.LocalMedia;

/**
 * A picture chosen for feedback and its upload: status 0 uploading, 1 uploaded (serverUrl set),
 * 2 failed.
 */
public class UploadServerMedia {
    private LocalMedia localMedia;
    private String serverUrl;
    /**
     * Only the codes 0, 1 and 2 are described, and the setter does not check the range.
     */
    private int status;

    public UploadServerMedia(LocalMedia localMedia, String serverUrl, int status) {
        this.localMedia = localMedia;
        this.serverUrl = serverUrl;
        this.status = status;
    }

    public LocalMedia getLocalMedia() {
        return localMedia;
    }

    public String getServerUrl() {
        return serverUrl;
    }

    public void setServerUrl(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
