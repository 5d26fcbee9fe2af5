/*
 * Stores the notification-forwarding settings in their own MMKV instance and pushes them to the
 * watch after each change. The chosen apps live as one comma-joined string of package names.
 * getPackages parses that string into a new set on every call, and the add and remove methods
 * write it back. syncToWatch sends the master switch together with either the set or null.
 */
package com.ixnevo.smartwear.ui.main.device.more;

import android.app.Application;

import androidx.annotation.NonNull;

import com.ixnevo.smartwear.data.MyRepository;
import com.ixnevo.smartwear.ui.main.device.DeviceViewModel;
import com.jieli.jl_rcsp.interfaces.OnOperationCallback;
import com.jieli.jl_rcsp.model.base.BaseError;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import me.goldze.mvvmhabit.utils.KLog;

/**
 * Which notifications go to the watch: the master switch, the apps chosen by package name and
 * "other" (every app not in the list). Kept in MMKV and sent to the watch on each change.
 */
public class MessageSyncViewModel extends DeviceViewModel {
    private static final String MMKV_ID = "message_sync";
    private static final String KEY_ENABLE = "enable_notification";
    private static final String KEY_PACKAGES = "app_packages";
    private static final String KEY_NOT_FILTER = "not_filter";

    private final MMKV mMMKV = MMKV.mmkvWithID(MMKV_ID);

    public MessageSyncViewModel(@NonNull Application application, MyRepository model) {
        super(application, model);
    }

    public boolean isOpenMessageSync() {
        return mMMKV.decodeBool(KEY_ENABLE, false);
    }

    public void setEnableNotification(boolean enable) {
        mMMKV.encode(KEY_ENABLE, enable);
        syncToWatch();
    }

    private Set<String> getPackages() {
        // An unset key gives "", which splits into one empty string. Skipping empty names turns
        // that into an empty set, and it also drops stray commas.
        String joined = mMMKV.decodeString(KEY_PACKAGES, "");
        Set<String> packages = new HashSet<>();
        for (String name : joined.split(",")) {
            if (!name.isEmpty()) packages.add(name);
        }
        return packages;
    }

    public void addAppPackage(String packageName) {
        Set<String> packages = getPackages();
        // Adding a package that is already in the set changes nothing, so neither MMKV nor the
        // watch is touched. Removing an absent package behaves the same way.
        if (packages.add(packageName)) {
            // The set is a HashSet, so the stored order follows no rule. For example, adding
            // "com.whatsapp" to {"com.tencent.mm"} may store the two names in either order.
            mMMKV.encode(KEY_PACKAGES, String.join(",", packages));
            syncToWatch();
        }
    }

    public void removeAppPackage(String packageName) {
        Set<String> packages = getPackages();
        if (packages.remove(packageName)) {
            mMMKV.encode(KEY_PACKAGES, String.join(",", packages));
            syncToWatch();
        }
    }

    /** "Other": notifications of apps outside the list go to the watch too. */
    public void setNotFilter(boolean notFilter) {
        // Unlike the package methods, this always writes and syncs, even when the value does not
        // change.
        mMMKV.encode(KEY_NOT_FILTER, notFilter);
        syncToWatch();
    }

    public boolean isSyncWeChat() {
        return getPackages().contains("com.tencent.mm");
    }

    public boolean isSyncQQ() {
        return getPackages().contains("com.tencent.mobileqq");
    }

    public boolean isSyncSms() {
        return getPackages().contains("com.android.mms");
    }

    public boolean isSyncFacebook() {
        return getPackages().contains("com.facebook.katana");
    }

    public boolean isSyncTwitter() {
        return getPackages().contains("com.twitter.android");
    }

    public boolean isSyncInstagram() {
        return getPackages().contains("com.instagram.android");
    }

    public boolean isSyncWhatsApp() {
        return getPackages().contains("com.whatsapp");
    }

    public boolean isSyncOther() {
        return mMMKV.decodeBool(KEY_NOT_FILTER, false);
    }

    /** The watch gets the chosen packages, or no list at all ("every app") when "other" is on. */
    private void syncToWatch() {
        // With no watch connected the settings are only saved. Nothing in this class sends them
        // later, so the watch gets them with the next change made while it is connected.
        if (!isConnected()) return;
        mWatchManager.setNotificationFilter(isOpenMessageSync(), isSyncOther() ? null : new ArrayList<>(getPackages()),
                new OnOperationCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean result) {
                    }

                    @Override
                    public void onFailed(BaseError error) {
                        // A failure is only logged, and the saved settings stay as they are, so
                        // the phone and the watch can differ.
                        KLog.w("MessageSyncViewModel", "setNotificationFilter: " + error);
                    }
                });
    }
}
