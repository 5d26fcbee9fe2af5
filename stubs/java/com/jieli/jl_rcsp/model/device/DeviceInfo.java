// Stand-in for the watch SDK's device info (com.jieli.jl_rcsp): the target info plus the watch's feature flags.
package com.jieli.jl_rcsp.model.device;

import com.jieli.jl_rcsp.model.response.TargetInfoResponse;

public class DeviceInfo extends TargetInfoResponse {
    private boolean contactsTransferBySmallFile;
    private int alarmExpandFlag;
    private boolean mandatoryUpgrade;
    private int expandMode;

    public boolean isContactsTransferBySmallFile() {
        return contactsTransferBySmallFile;
    }

    public void setContactsTransferBySmallFile(boolean contactsTransferBySmallFile) {
        this.contactsTransferBySmallFile = contactsTransferBySmallFile;
    }

    /** bit 0: the alarms have ring arguments. */
    public int getAlarmExpandFlag() {
        return alarmExpandFlag;
    }

    public void setAlarmExpandFlag(int alarmExpandFlag) {
        this.alarmExpandFlag = alarmExpandFlag;
    }

    public boolean isMandatoryUpgrade() {
        return mandatoryUpgrade;
    }

    public void setMandatoryUpgrade(boolean mandatoryUpgrade) {
        this.mandatoryUpgrade = mandatoryUpgrade;
    }

    /** 1: the watch runs in its upgrade-only mode. */
    public int getExpandMode() {
        return expandMode;
    }

    public void setExpandMode(int expandMode) {
        this.expandMode = expandMode;
    }
}
