/*
 * Keeps one lazily created LibItemCorrectionView subclass; the first getInstance call fixes its
 * parent frame, and later calls ignore theirs.
 */
package com.talmerex.epb.views.library;

import javax.swing.JFrame;

public class RoofNCeilingLibItemCorrectionView extends LibItemCorrectionView { 

	private static RoofNCeilingLibItemCorrectionView instance;
	
	private RoofNCeilingLibItemCorrectionView(JFrame parent){		
		super(parent);			
	}
	
	public static RoofNCeilingLibItemCorrectionView getInstance(JFrame parent){
		if(instance==null){
			instance= new RoofNCeilingLibItemCorrectionView(parent);
		}
		return instance;
	}
}
