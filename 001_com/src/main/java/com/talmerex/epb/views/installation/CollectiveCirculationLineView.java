/*
 * Holds one shared instance, created on the first getInstance call; later calls return it and
 * ignore their parent argument.
 */
package com.talmerex.epb.views.installation;

import com.talmerex.epb.views.tapwater.CirculationLineView;

import javax.swing.JFrame;

/**
 * Singleton variant of CirculationLineView for collective circulation lines.
 */
public class CollectiveCirculationLineView extends CirculationLineView {

	private static CollectiveCirculationLineView instance;

	protected CollectiveCirculationLineView(JFrame parent) {
		super(parent);
	}

	public static CirculationLineView getInstance(JFrame parent) {
		if (instance == null) {
			instance = new CollectiveCirculationLineView(parent);
		}
		return instance;
	}
}
