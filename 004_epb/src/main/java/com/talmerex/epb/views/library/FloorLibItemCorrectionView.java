/*
 * Supplies a single shared floor correction dialog that reuses the wall correction view's
 * behaviour and is created on the first getInstance call.
 */
package com.talmerex.epb.views.library;

import javax.swing.JFrame;

public class FloorLibItemCorrectionView extends WallLibItemCorrectionView {

	private  static FloorLibItemCorrectionView instance2 = null;
	
	private FloorLibItemCorrectionView(JFrame parent){
		super(parent);
	}

	public static WallLibItemCorrectionView getInstance(JFrame parent){
		if (instance2 == null){
			instance2 = new FloorLibItemCorrectionView(parent);
		}
		return instance2;
	}

}
