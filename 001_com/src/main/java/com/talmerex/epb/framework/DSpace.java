package com.talmerex.epb.framework;

import java.awt.Dimension;

import javax.swing.JPanel;

/**
 * A panel that can be used as a space between components.
 */
public class DSpace extends JPanel
{
	public DSpace()
	{
		super();
		setOpaque(false);
	}

	public DSpace(Dimension preferredSize)
	{
		// Delegates to the no-arg constructor, so a sized space is non-opaque too.
		this();
		setPreferredSize(preferredSize);
	}
}
