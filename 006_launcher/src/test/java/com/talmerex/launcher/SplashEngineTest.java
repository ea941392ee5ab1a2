/*
 * Exercises SplashEngine through its setters and start(), checking both a successful launch and an
 * unknown application class.
 */
package com.talmerex.launcher;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class SplashEngineTest {

	/**
	 * The engine receives only this class's name; its state is static so the test can read what
	 * the loadApplication and showApplication calls recorded.
	 */
	public static class TestApplication {
		static final TestApplication INSTANCE = new TestApplication();
		/**
		 * Count 1, so a single showApplication call releases the await in the first test.
		 */
		static final CountDownLatch shown = new CountDownLatch(1);
		static String[] loadedWith;

		static TestApplication getInstance() {
			return INSTANCE;
		}

		void loadApplication(String[] args) {
			loadedWith = args;
		}

		void showApplication() {
			shown.countDown();
		}
	}

	private SplashEngine engine(String className, SplashScreen splashScreen) {
		SplashEngine engine = new SplashEngine();
		engine.setSplashScreen(splashScreen);
		engine.setApplicationClassName(className);
		engine.setApplicationMainArguments(new String[] { "project.epb" });
		return engine;
	}

	@Test
	public void startLoadsThenShowsTheApplicationAndClosesTheSplash() throws Exception {
		SplashScreen splashScreen = new SplashScreen();
		engine(TestApplication.class.getName(), splashScreen).start();
		assertTrue(splashScreen.isVisible());
		// start() has already returned with the splash visible, so the test waits up to ten
		// seconds for showApplication to count the latch down.
		assertTrue(TestApplication.shown.await(10, TimeUnit.SECONDS));
		assertArrayEquals(new String[] { "project.epb" }, TestApplication.loadedWith);
		// Pauses so the splash can be disposed after showing; a disposed window is no longer
		// displayable.
		Thread.sleep(200);
		assertFalse(splashScreen.isDisplayable());
	}

	@Test
	public void startThrowsForAnUnknownApplicationClass() {
		SplashScreen splashScreen = new SplashScreen();
		try {
			engine("com.talmerex.NoSuchApplication", splashScreen).start();
			fail();
		} catch (RuntimeException e) {
			// The engine is expected to wrap the class-loading failure; finally disposes the
			// splash so no window outlives the test.
			assertTrue(e.getCause() instanceof ClassNotFoundException);
		} finally {
			splashScreen.dispose();
		}
	}

}
