/*
 * Borderless window whose content pane paints a given image; setImage sizes the window to that
 * image and centres it on screen.
 */
package com.talmerex.launcher;

import java.awt.Graphics;
import java.awt.Image;

import javax.swing.JComponent;
import javax.swing.JWindow;

class SplashScreen extends JWindow {

	void setImage(final Image image) {
		setContentPane(new JComponent() {
			protected void paintComponent(Graphics g) {
				g.drawImage(image, 0, 0, this);
			}
		});
		setSize(image.getWidth(null), image.getHeight(null));
		setLocationRelativeTo(null);
	}

}
