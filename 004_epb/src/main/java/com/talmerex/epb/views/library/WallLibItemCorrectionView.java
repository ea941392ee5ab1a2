/*
 * Lazily creates one shared wall library item correction view; the frame passed to the first
 * getInstance call is the one it uses.
 */
package com.talmerex.epb.views.library;

import javax.swing.JFrame;

public class WallLibItemCorrectionView extends LibItemCorrectionView {

	/** Singleton instance. */
	private static WallLibItemCorrectionView instance;
	
	protected WallLibItemCorrectionView(JFrame w) {
		super(w);
	}
	
	public static WallLibItemCorrectionView getInstance(JFrame w) {
		if (instance == null) {
			instance = new WallLibItemCorrectionView(w);
		}
		return instance;
	}
}
