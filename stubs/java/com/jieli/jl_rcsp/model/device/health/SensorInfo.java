// Stand-in for the watch SDK's sensor setting (com.jieli.jl_rcsp): each sensor on/off and whether it records.
package com.jieli.jl_rcsp.model.device.health;

public class SensorInfo extends AttrBean {
    private SensorData stepSensor = new SensorData();
    private SensorData heartRateSensor = new SensorData();
    private SensorData bloodOxygenSensor = new SensorData();
    private SensorData altitudePressureSensor = new SensorData();

    public SensorInfo() {
        super(1);
    }

    public SensorData getStepSensor() {
        return stepSensor;
    }

    public SensorData getHeartRateSensor() {
        return heartRateSensor;
    }

    public SensorData getBloodOxygenSensor() {
        return bloodOxygenSensor;
    }

    public SensorData getAltitudePressureSensor() {
        return altitudePressureSensor;
    }

    public static class SensorData {
        private boolean enable;
        private boolean recordEnable;

        public boolean isEnable() {
            return enable;
        }

        public void setEnable(boolean enable) {
            this.enable = enable;
        }

        public boolean isRecordEnable() {
            return recordEnable;
        }

        public void setRecordEnable(boolean recordEnable) {
            this.recordEnable = recordEnable;
        }
    }
}
