// Stand-in for the watch SDK's health settings (com.jieli.jl_rcsp): what one read returned; funcFlag is the flag of the last setting read.
package com.jieli.jl_rcsp.model.device.health;

public class HealthSettingInfo {
    private int funcFlag;
    private SensorInfo sensorInfo;
    private SedentaryReminder sedentaryReminder;
    private HeartRateMeasure heartRateMeasure;
    private ExerciseHeartRateReminder exerciseHeartRateReminder;
    private AutomaticPressureDetection automaticPressureDetection;
    private SleepDetection sleepDetection;
    private FallDetection fallDetection;
    private LiftWristDetection liftWristDetection;
    private UserInfo userInfo;
    private DisconnectReminder disconnectReminder;
    private BloodOxygenMeasurementAlert bloodOxygenMeasurementAlert;
    private EmergencyContact emergencyContact;

    public int getFuncFlag() {
        return funcFlag;
    }

    public void setFuncFlag(int funcFlag) {
        this.funcFlag = funcFlag;
    }

    public SensorInfo getSensorInfo() {
        return sensorInfo;
    }

    public SedentaryReminder getSedentaryReminder() {
        return sedentaryReminder;
    }

    public HeartRateMeasure getHeartRateMeasure() {
        return heartRateMeasure;
    }

    public ExerciseHeartRateReminder getExerciseHeartRateReminder() {
        return exerciseHeartRateReminder;
    }

    public AutomaticPressureDetection getAutomaticPressureDetection() {
        return automaticPressureDetection;
    }

    public SleepDetection getSleepDetection() {
        return sleepDetection;
    }

    public FallDetection getFallDetection() {
        return fallDetection;
    }

    public LiftWristDetection getLiftWristDetection() {
        return liftWristDetection;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public DisconnectReminder getDisconnectReminder() {
        return disconnectReminder;
    }

    public BloodOxygenMeasurementAlert getBloodOxygenMeasurementAlert() {
        return bloodOxygenMeasurementAlert;
    }

    public EmergencyContact getEmergencyContact() {
        return emergencyContact;
    }

    /** Puts one setting in the slot of its function flag. */
    public void setAttr(AttrBean attr) {
        switch (attr.getType()) {
            case 1: sensorInfo = (SensorInfo) attr; break;
            case 2: sedentaryReminder = (SedentaryReminder) attr; break;
            case 3: heartRateMeasure = (HeartRateMeasure) attr; break;
            case 4: exerciseHeartRateReminder = (ExerciseHeartRateReminder) attr; break;
            case 5: automaticPressureDetection = (AutomaticPressureDetection) attr; break;
            case 6: sleepDetection = (SleepDetection) attr; break;
            case 7: fallDetection = (FallDetection) attr; break;
            case 8: liftWristDetection = (LiftWristDetection) attr; break;
            case 9: userInfo = (UserInfo) attr; break;
            case 10: disconnectReminder = (DisconnectReminder) attr; break;
            case 11: bloodOxygenMeasurementAlert = (BloodOxygenMeasurementAlert) attr; break;
            case 12: emergencyContact = (EmergencyContact) attr; break;
            default: throw new IllegalArgumentException("unknown health setting " + attr.getType());
        }
    }
}
