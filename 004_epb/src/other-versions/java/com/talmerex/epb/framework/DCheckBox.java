/*
 * Check box made non-opaque so the background behind it shows through.
 */
package com.talmerex.epb.framework;

import javax.swing.JCheckBox;

public class DCheckBox extends JCheckBox {

	public DCheckBox () {
		super ();
		this.setOpaque (false);
	}
}
