/*
 * Supplies one lazily created first spaces input view and reuses Spaces1InputView without changes.
 */
package com.talmerex.epb.views.ventilation.epu;

import com.talmerex.epb.views.ventilation.epb.Spaces1InputView;

import javax.swing.JFrame;

public class Spaces1InputViewEPU extends Spaces1InputView {

	private static Spaces1InputViewEPU spaces1Instance;
	
	private Spaces1InputViewEPU(JFrame parent) {
		super(parent);
	}
	
	 /**
	  * Only the parent from the first call is used. Later calls ignore their argument.
	  */
	 public static Spaces1InputViewEPU getInstance(JFrame parent){
		if (spaces1Instance == null){
			spaces1Instance = new Spaces1InputViewEPU(parent);
		}
    	return spaces1Instance;
    }

}
