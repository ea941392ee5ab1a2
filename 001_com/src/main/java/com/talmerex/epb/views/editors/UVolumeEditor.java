/*
 * Builds an editor view around a new UVolumeTreeView sharing the given parent frame.
 */
package com.talmerex.epb.views.editors;

import javax.swing.JFrame;

public class UVolumeEditor extends EditorView {
	public UVolumeEditor (JFrame parent)
	{
		super (parent, new UVolumeTreeView (parent), null);
	}
}
