/*
 * Shows a splash image loaded from the classpath, then hands the application class name and the
 * command-line arguments to a splash engine that starts it.
 */
package com.talmerex.launcher;

import javax.swing.ImageIcon;

public class Launcher {

	public static void main(String[] args) {
		final SplashScreen splashScreen = new SplashScreen();
		splashScreen.setImage( new ImageIcon(Launcher.class.getResource("/image/epbsplashscreen.png")).getImage() );

		SplashEngine splashEngine = new SplashEngine();
		splashEngine.setSplashScreen(splashScreen);
		splashEngine.setApplicationClassName("com.talmerex.epb.Application");
		splashEngine.setApplicationMainArguments(args);
		splashEngine.start();
	}

}
