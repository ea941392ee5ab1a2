package com.talmerex.epb.views.aor;

import com.talmerex.epb.views.construction.AwningShadowInputView;

import javax.swing.JFrame;

/**
 * Singleton subclass of AwningShadowInputView; it adds no behaviour of its own.
 */
public class AwningShadowAORInputView extends AwningShadowInputView {

	/** Reference pointing to unique instance of this view
	 */
	private static AwningShadowAORInputView instance;

	/** Instantiates the view <code>AwningShadowInputView</code>.
	 */
	private AwningShadowAORInputView(JFrame f) {
		super(f);    

	}

	/**
	 * Access to the unique instance
	 * @see JFrame
	 */
	public static AwningShadowAORInputView getInstance(JFrame f) {        
		// Lazily created on the first call; later calls ignore f.
		if (instance == null) {      
			instance = new AwningShadowAORInputView(f);
		}
		return instance;
	}

}
