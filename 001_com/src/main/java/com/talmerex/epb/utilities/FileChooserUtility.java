package com.talmerex.epb.utilities;

import com.talmerex.epb.framework.MyFileFilter;
import com.talmerex.epb.framework.managers.LocaleManager;

import javax.swing.JFileChooser;

public class FileChooserUtility {

	private static final String FILE_DESCRIPTION_RESOURCE_KEY = "io.file.epb.descr";

	/**
	 * Returns a filechooser with a epb filter and a starting directory.
	 * 
	 * @param startingDirectory
	 *            The dir to start in.
	 * @return The file chooser.
	 */
	public JFileChooser createEPBFileChooser(String startingDirectory) {
		// A null directory opens the chooser in the user's default directory.
		final JFileChooser fileChooser = new JFileChooser(startingDirectory);
		// The .epb filter is added next to the standard accept-all filter and does not replace it.
		fileChooser.addChoosableFileFilter(new MyFileFilter(".epb",
				LocaleManager.INSTANCE.getString(FILE_DESCRIPTION_RESOURCE_KEY)));
		fileChooser.setMultiSelectionEnabled(false);
		return fileChooser;
	}

	/**
	 * Returns a filechooser with a epb filter.
	 **/
	public JFileChooser createEPBFileChooser() {
		return createEPBFileChooser(null);
	}

}
