/*
 * Shows a splash screen, then drives an application class by reflection: a static getInstance call
 * on the calling thread supplies the instance, a timer loads it with the main arguments after a
 * short delay, and a later timer task shows it and disposes of the splash. All setters must be
 * called before start. Any reflective failure is printed and rethrown unchecked.
 */
package com.talmerex.launcher;

import java.lang.reflect.Method;
import java.util.Timer;
import java.util.TimerTask;

class SplashEngine {

	private static final int SPLASH_SCREEN_TIME_IN_MILLISECONDS = 3000;
	private static final int APPLICATION_START_DELAY_IN_MILLISECONDS = 200;

	private Timer timer;
	private SplashScreen splashScreen;
	private String applicationClassName;
	private String[] applicationMainArguments;

	void setSplashScreen(SplashScreen splashScreen) {
		this.splashScreen = splashScreen;
	}

	void setApplicationClassName(String applicationClassName) {
		this.applicationClassName = applicationClassName;
	}

	void setApplicationMainArguments(String[] applicationMainArguments) {
		this.applicationMainArguments = applicationMainArguments;
	}

	void start() {
		splashScreen.setVisible(true);
		timer = new Timer();
		// Resolved before scheduling, so a missing class or a failing getInstance surfaces here,
		// before any timer task runs.
		final Object application = getApplication();
		timer.schedule(new TimerTask() {
			public void run() {
				loadApplication(application);
			}
		}, APPLICATION_START_DELAY_IN_MILLISECONDS);
		// Both tasks share one Timer thread, so this one runs at 3000 ms or after loading
		// finishes, whichever is later.
		timer.schedule(new TimerTask() {
			public void run() {
				showApplication(application);
				splashScreen.dispose();
			}
		}, SPLASH_SCREEN_TIME_IN_MILLISECONDS);
	}

	private Object getApplication() {
		try {
			return callOnApplication(Class.forName(applicationClassName), null, "getInstance", null, null);
		} catch (Exception e ) {
			rethrow(e);
			// Never reached, since rethrow always throws; it only satisfies the compiler.
			return null;
		}
	}

	private void loadApplication(Object application) {
		callOnApplication(application.getClass(), application, "loadApplication", new Class[]{String[].class}, new Object[]{applicationMainArguments});
	}

	private void showApplication(Object application) {
		callOnApplication(application.getClass(),
				application, "showApplication", new Class[0], new Object[0]);
	}

	// Looks up a declared method by name and invokes it reflectively
	private Object callOnApplication(Class<? extends Object> applicationClass, Object application, String methodName, Class[] argClasses, Object[] args) {
		try {
			Method method = applicationClass.getDeclaredMethod(methodName, argClasses);
			return method.invoke(application, args);
		} catch (Exception e) {
			rethrow(e);
			return null;
		}
	}

	private void rethrow(Exception e) {
		e.printStackTrace();
		throw new RuntimeException(e);
	}
	
}
