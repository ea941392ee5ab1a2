package com.talmerex.epb.views.project;

import javax.swing.JFrame;

/**
 * Holds a single shared instance, created lazily by getInstance.
 */
public class CommonPartInputView extends ClaimDescriptionInputView {
	/**
	 * Singleton instance of this view.
	 */
	private static CommonPartInputView instance = null;

	/**
	 * Private constructor
	 * 
	 * @param parent
	 *            the parent frame
	 */
	private CommonPartInputView(JFrame parent) {
		super(parent);
	}

	/**
	 * Creates the singleton instance of this class and returns it. If no instance has been
	 * created, the method will create a new instance, otherwise it will not create a new
	 * instance but just return the old instance.
	 * 
	 * @param parent parent application frame
	 * @return the CommonPartInputView singleton.
	 */
	public static CommonPartInputView getInstance(JFrame parent) {
		if (instance == null) {
			instance = new CommonPartInputView(parent);
		}
		return instance;
	}
}
