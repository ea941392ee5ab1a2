package be.brinonia.epb.library.global.ui.impl;

import be.brinonia.epb.help.HelpEnabler;
import be.brinonia.epb.library.global.ui.GlobalLibraryContentView;

import java.awt.Component;

/**
 * Extension of {@link GlobalLibraryContentPresenterImpl} which adds the following functionality:
 * <ul>
 * 	<li>when a specific library is selected, the help associated with this library will be loaded.</li>
 * </ul>
 */
public class HelpEnablingGlobalLibraryContentPresenterImpl extends GlobalLibraryContentPresenterImpl {
	/**
	 * Keeps its own reference to the view to pass it to the help enabler. The view must be a
	 * Component, or the cast in enableHelp fails.
	 */
	private GlobalLibraryContentView view;
	private HelpEnabler helpEnabler;
	
	public void setHelpEnabler(HelpEnabler helpEnabler) {
		this.helpEnabler = helpEnabler;
	}
	
	@Override
	public void setView(GlobalLibraryContentView view) {
		this.view = view;
		
		super.setView(view);
	}
	
	@Override
	public void librarySelected(String library) {
		// Help for the library is loaded before the normal selection handling runs.
		enableHelp(library);
		
		super.librarySelected(library);
	}
	
	private void enableHelp(String library) {
		helpEnabler.enableHelp((Component) view, library);
	}
}
