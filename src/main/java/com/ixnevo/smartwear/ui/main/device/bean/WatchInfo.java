/*
 * Carries one dial between the watch list, the server offer and Android components: it travels in
 * a Parcel through the Parcelable contract, and hasUpdate compares the server's version and file
 * id with the ones the watch reports. Most setters return this so a dial can be built in one
 * chain, but setVersion and setWatchFile return nothing. The dial's file on the watch, if known,
 * is kept as a FatFile and is flattened into its path, name and size when parcelled.
 */
package com.ixnevo.smartwear.ui.main.device.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.jieli.jl_fatfs.model.FatFile;

/**
 * A watch dial, as the watch holds it and/or as the server offers it.
 * Status: 0 not on the watch, 1 on the watch, 2 in use.
 * bitmapUri is "res:&lt;id&gt;", an http(s) URL or a file path.
 */
public class WatchInfo implements Parcelable {
    private String name;
    private String otaFaceName;
    private String fileUrl;
    private String uuid;
    private String bitmapUri;
    private int status;
    private String themeId;
    private String themeName;
    private String version;
    private String updateVersion;
    private String updateUUID;
    private String updateUrl;
    private String englishName;
    private String englishTheName;
    /**
     * File of this dial on the watch's FAT file system, or null. Whether it is null decides
     * whether the parcel also carries a name and a size.
     */
    private FatFile watchFile;

    public WatchInfo() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Adding, removing or moving
     * a field in one method but not the other shifts every later read.
     */
    protected WatchInfo(Parcel in) {
        name = in.readString();
        otaFaceName = in.readString();
        fileUrl = in.readString();
        uuid = in.readString();
        bitmapUri = in.readString();
        status = in.readInt();
        themeId = in.readString();
        themeName = in.readString();
        version = in.readString();
        updateVersion = in.readString();
        updateUUID = in.readString();
        updateUrl = in.readString();
        englishName = in.readString();
        englishTheName = in.readString();
        // The path also marks whether a file follows: a null path means no name or size was
        // written, so nothing more is read.
        String path = in.readString();
        // Java evaluates arguments left to right, so the name is read before the size, which
        // matches the write order.
        if (path != null) watchFile = new FatFile(in.readString(), path, in.readInt());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(otaFaceName);
        dest.writeString(fileUrl);
        dest.writeString(uuid);
        dest.writeString(bitmapUri);
        dest.writeInt(status);
        dest.writeString(themeId);
        dest.writeString(themeName);
        dest.writeString(version);
        dest.writeString(updateVersion);
        dest.writeString(updateUUID);
        dest.writeString(updateUrl);
        dest.writeString(englishName);
        dest.writeString(englishTheName);
        // A null is written when there is no file, so the reader always finds this slot and can
        // tell whether a name and a size follow.
        dest.writeString(watchFile == null ? null : watchFile.getPath());
        if (watchFile != null) {
            dest.writeString(watchFile.getName());
            dest.writeInt(watchFile.getSize());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Lets Android rebuild a WatchInfo from a Parcel, for example from Intent extras, through the
     * protected constructor.
     */
    public static final Creator<WatchInfo> CREATOR = new Creator<WatchInfo>() {
        @Override
        public WatchInfo createFromParcel(Parcel in) {
            return new WatchInfo(in);
        }

        @Override
        public WatchInfo[] newArray(int size) {
            return new WatchInfo[size];
        }
    };

    /** True when the server holds another version or file of this dial than the watch does. */
    public boolean hasUpdate() {
        // A dial that is not on the watch (status 0) never has an update. Neither does a dial
        // whose watch or server version is unknown, even if the file ids differ.
        if (status == 0 || updateVersion == null || version == null) return false;
        // Versions are compared as text, ignoring case: "V1.0" against "v1.0" counts as equal, and
        // "1.0" against "1.1" counts as other. Any difference counts, including an older server
        // version.
        boolean otherVersion = !updateVersion.equalsIgnoreCase(version);
        // A differing file id counts only when both ids are known. For example, same version "1.0"
        // with uuid "a1" on the watch and "b2" on the server still returns true.
        boolean otherFile = updateUUID != null && uuid != null && !updateUUID.equalsIgnoreCase(uuid);
        return otherVersion || otherFile;
    }

    public String getName() {
        return name;
    }

    public WatchInfo setName(String name) {
        this.name = name;
        return this;
    }

    public String getOtaFaceName() {
        return otaFaceName;
    }

    public WatchInfo setOtaFaceName(String otaFaceName) {
        this.otaFaceName = otaFaceName;
        return this;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public WatchInfo setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
        return this;
    }

    public String getUuid() {
        return uuid;
    }

    public WatchInfo setUuid(String uuid) {
        this.uuid = uuid;
        return this;
    }

    public String getBitmapUri() {
        return bitmapUri;
    }

    public WatchInfo setBitmapUri(String bitmapUri) {
        this.bitmapUri = bitmapUri;
        return this;
    }

    public int getStatus() {
        return status;
    }

    public WatchInfo setStatus(int status) {
        this.status = status;
        return this;
    }

    public String getThemeId() {
        return themeId;
    }

    public WatchInfo setThemeId(String themeId) {
        this.themeId = themeId;
        return this;
    }

    public String getThemeName() {
        return themeName;
    }

    public WatchInfo setThemeName(String themeName) {
        this.themeName = themeName;
        return this;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public WatchInfo setUpdateVersion(String updateVersion) {
        this.updateVersion = updateVersion;
        return this;
    }

    public WatchInfo setUpdateUUID(String updateUUID) {
        this.updateUUID = updateUUID;
        return this;
    }

    public String getUpdateUrl() {
        return updateUrl;
    }

    public WatchInfo setUpdateUrl(String updateUrl) {
        this.updateUrl = updateUrl;
        return this;
    }

    public String getEnglishName() {
        return englishName;
    }

    public WatchInfo setEnglishName(String englishName) {
        this.englishName = englishName;
        return this;
    }

    public String getEnglishTheName() {
        return englishTheName;
    }

    public WatchInfo setEnglishTheName(String englishTheName) {
        this.englishTheName = englishTheName;
        return this;
    }

    public FatFile getWatchFile() {
        return watchFile;
    }

    public void setWatchFile(FatFile watchFile) {
        this.watchFile = watchFile;
    }
}
