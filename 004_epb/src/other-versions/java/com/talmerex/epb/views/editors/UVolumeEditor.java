package com.talmerex.epb.views.editors;

import javax.swing.JFrame;

public class UVolumeEditor extends EditorView {

	/**
	 * Standard constructor
	 * @param frame parent frame must be passed in
	 */
	public UVolumeEditor(final JFrame frame){
		// Each editor builds its own UVolumeTreeView for the given frame.
		super(frame, new UVolumeTreeView(frame), null);
	}//--------EO_METHOD
}
