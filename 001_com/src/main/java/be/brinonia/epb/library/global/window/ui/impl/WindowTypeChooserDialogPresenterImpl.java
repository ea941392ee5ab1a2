/*
 * Drives a dialog in which the user picks a window calculation method. On approval, it stores a
 * new Window built by WindowFactory for that method in the shared TypeHolder. showDialog
 * preselects the simplified method, shows the view and returns the value the callbacks recorded: 1
 * for approve, 0 for cancel. The view must be set before init, which enables approval and
 * registers this presenter as the view's listener.
 */
package be.brinonia.epb.library.global.window.ui.impl;

import be.brinonia.epb.library.global.entity.Window;
import be.brinonia.epb.library.global.types.TypeHolder;
import be.brinonia.epb.library.global.types.WindowCalculationMethod;
import be.brinonia.epb.library.global.ui.TypeChooserDialogView;
import be.brinonia.epb.library.global.window.WindowFactory;
import be.brinonia.epb.library.global.window.ui.WindowTypeChooserDialogPresenter;

import javax.annotation.PostConstruct;

public class WindowTypeChooserDialogPresenterImpl implements WindowTypeChooserDialogPresenter {

	private TypeChooserDialogView<WindowCalculationMethod> view;

	private TypeHolder<Window> model;

	/**
	 * Starts at 0 and keeps the last callback's value between dialogs.
	 */
	private int userChoice;

	public WindowTypeChooserDialogPresenterImpl() {
		super();
	}
	
	@Override
	public void setModel(TypeHolder<Window> model) {
		this.model = model;
	}

	@PostConstruct
	public void init() {
		view.setApproveEnabled(true);
		view.setApproveCancelListener(this);
	}
	
	public void setView(TypeChooserDialogView<WindowCalculationMethod> view) {
		this.view = view;
	}

	@Override
	public int showDialog(boolean existingItem) {
		view.setType(WindowCalculationMethod.SIMPLIFIED_WITHOUT_VENTILATION_GRATE);
		// userChoice is read as soon as setVisible returns, so it reflects this dialog only if the
		// view blocks here until a callback hides it.
		view.setVisible(true);
		return userChoice;
	}

	@Override
	public void choiceApproved() {
		// The model must be set before approval; its item is replaced by a fresh Window for the
		// chosen method.
		model.setItem(WindowFactory.createWindow(view.getType_2()));
		userChoice = 1;
		view.setVisible(false);
	}

	@Override
	public void choiceCancelled() {
		userChoice = 0;
		view.setVisible(false);
	}
	
}
