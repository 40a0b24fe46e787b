/*
 * Feeds device tilt into GameLoop. Each sensor reading taken during play (phase 42) becomes the
 * ball acceleration, with the X reading negated and Y passed through. Readings during the
 * countdown, pause or end phases are dropped.
 */
package com.dradarel.android.games.roller.game;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

final class AccelerometerListener implements SensorEventListener {
    AccelerometerListener(RollerActivity activity) {
        this.activity = activity;
    }

    private RollerActivity activity;

    /**
     * Accuracy changes are ignored; only the raw values matter.
     */
    @Override
    public final void onAccuracyChanged(Sensor sensor, int i) {
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        if (GameLoop.phase==42) {
            GameLoop.setAccelX(-event.values[0]);
            GameLoop.setAccelY(event.values[1]);
        }
    }
}
