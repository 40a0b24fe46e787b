package com.dradarel.android.games.roller;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.Window;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

/**
 * Drives the app in Robolectric the way the device joins it: each activity that a screen starts is
 * built from the started intent itself.
 */
public final class AppDriver {

	/** Launches the manifest's launcher activity and lets the splash run its course. */
	public static MainMenu start() {
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage("com.dradarel.android.games.roller");
		String launcher = org.robolectric.RuntimeEnvironment.getApplication().getPackageManager()
				.queryIntentActivities(launch, 0).get(0).activityInfo.name;
		Activity splash = launch(launcher, launch);
		idle(3000);
		return (MainMenu) follow(splash);
	}

	/** Builds and resumes the activity that the given screen started last. */
	public static Activity follow(Activity from) {
		Intent next = shadowOf(from).getNextStartedActivity();
		if (next == null) {
			throw new AssertionError("no activity started by " + from.getClass().getSimpleName());
		}
		return launch(next.getComponent().getClassName(), next);
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	static Activity launch(String className, Intent intent) {
		try {
			Class type = Class.forName(className);
			Activity activity = (Activity) Robolectric.buildActivity(type, intent).setup().get();
			idle(0);
			return activity;
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	public static void idle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(millis, TimeUnit.MILLISECONDS);
	}

	/** Draws the window (an activity's or a dialog's) into a PNG file and returns it. */
	public static File snapshot(Window window, String name) throws IOException {
		View root = window.getDecorView();
		int width = root.getWidth() > 0 ? root.getWidth() : 320;
		int height = root.getHeight() > 0 ? root.getHeight() : 470;
		Bitmap picture = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(picture));
		File file = new File("target", name + ".png");
		file.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(file)) {
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		return file;
	}
}
