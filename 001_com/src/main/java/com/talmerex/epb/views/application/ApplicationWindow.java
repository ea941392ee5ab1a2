/*
 * Main application frame. After setMainView and setEpbFilename, init lets the main view initialize
 * and create the initial project from the filename, then installs the view's menu bar, content and
 * window listener.
 */
package com.talmerex.epb.views.application;

import java.awt.Dimension;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JFrame;

public class ApplicationWindow extends JFrame {

	private static final Dimension DEFAULT_FRAME_SIZE = new Dimension(1024, 720);
	
	private MainView mainView;
	private String epbFilename;
	
	public ApplicationWindow() {
		// Closing does nothing by default; the main view, added as a window listener in init,
		// receives the close events.
		setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
		initIconImage();
		setSize(DEFAULT_FRAME_SIZE);
	}
	
	public void setMainView(MainView mainView) {
		this.mainView = mainView;
	}
	
	public void setEpbFilename(String epbFilename) {
		this.epbFilename = epbFilename;
	}
	
	/**
	 * mainView must be set first, or this throws a NullPointerException.
	 */
	public void init() {
		mainView.initialize();
		mainView.createInitialProject(epbFilename);
		setJMenuBar(mainView.getApplicationMenuBar());
        setContentPane(mainView);
        addWindowListener(mainView);
        validate();
	}
	
	private void initIconImage() {
		URL url = ApplicationWindow.class.getResource("/images/epb_small.png");
		setIconImage(new ImageIcon(url).getImage());	
	}
	
	public MainView getMainView() {
		return mainView;
	}
	
}
