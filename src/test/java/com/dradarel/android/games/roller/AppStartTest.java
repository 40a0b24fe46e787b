package com.dradarel.android.games.roller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The app's start: the launcher is the splash, which opens the main menu with the fade. Also the
 * README's start command: it prints the screen showing and saves its picture under target/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

	@Test
	public void splashOpensMainMenu() throws Exception {
		Activity splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
		assertTrue(shadowOf(splash).getNextStartedActivity() == null);
		AppDriver.idle(3000);
		Intent next = shadowOf(splash).peekNextStartedActivity();
		assertEquals(MainMenu.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.isFinishing());
		assertEquals(R.anim.mainfadein, shadowOf(splash).getPendingTransitionEnterAnimationResourceId());

		MainMenu menu = AppDriver.start();
		File picture = AppDriver.snapshot(menu.getWindow(), "start-screen");
		System.out.println("Showing: " + menu.getClass().getSimpleName() + ", picture: " + picture);
		assertTrue(menu.findViewById(R.id.playGameButton).isShown());
		assertTrue(picture.length() > 0);
	}
}
