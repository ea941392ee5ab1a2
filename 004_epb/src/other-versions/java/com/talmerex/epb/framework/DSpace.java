/*
 * A transparent, empty panel used as a gap; the sized constructor also sets its preferred size.
 */
package com.talmerex.epb.framework;

import java.awt.Dimension;

import javax.swing.JPanel;

public class DSpace extends JPanel {
	public DSpace() {
		super();
		setOpaque(false);
	}
	
	public DSpace(Dimension spacerSize) {
		this();
		setPreferredSize(spacerSize);
	}
}
