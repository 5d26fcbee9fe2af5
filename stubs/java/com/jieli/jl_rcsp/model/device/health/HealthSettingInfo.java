// Stand-in for the watch SDK's health settings (com.jieli.jl_rcsp): what one read returned (a setting not read keeps its defaults); funcFlag is the flag of the last setting read.
package com.jieli.jl_rcsp.model.device.health;

public class HealthSettingInfo {
    private int funcFlag;
    private SensorInfo sensorInfo = new SensorInfo();
    private SedentaryReminder sedentaryReminder = new SedentaryReminder();
    private HeartRateMeasure heartRateMeasure = new HeartRateMeasure();
    private ExerciseHeartRateReminder exerciseHeartRateReminder = new ExerciseHeartRateReminder();
    private AutomaticPressureDetection automaticPressureDetection = new AutomaticPressureDetection();
    private SleepDetection sleepDetection = new SleepDetection();
    private FallDetection fallDetection = new FallDetection();
    private LiftWristDetection liftWristDetection = new LiftWristDetection();
    private UserInfo userInfo = new UserInfo();
    private DisconnectReminder disconnectReminder = new DisconnectReminder();
    private BloodOxygenMeasurementAlert bloodOxygenMeasurementAlert = new BloodOxygenMeasurementAlert();
    private EmergencyContact emergencyContact = new EmergencyContact();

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
