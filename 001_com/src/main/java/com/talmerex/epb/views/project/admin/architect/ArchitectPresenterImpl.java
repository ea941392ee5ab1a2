/*
 * Keeps the architect fields of a shared FormModel in step with an ArchitectView in both
 * directions. showView copies the model into the view and marks it visible. After that, each view
 * update event writes every field back to the model and then replaces empty text fields with null.
 * The disposed flag gates all view-to-model writes, so nothing reaches the model while the view is
 * hidden or still being filled. An over-long firm or box is cleared in both view and model, and a
 * localized status message is shown; otherwise the status line is cleared.
 */
package com.talmerex.epb.views.project.admin.architect;

import be.brinonia.epb.db.Country;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.constraints.BoxLengthException;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.constraints.FirmLengthException;
import com.talmerex.epb.forms.FormModel;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.views.ViewProvider;

import javax.swing.JComponent;

import org.apache.commons.lang.NotImplementedException;
import org.springframework.context.support.MessageSourceAccessor;

public class ArchitectPresenterImpl implements ArchitectPresenter, ViewProvider {

	private ArchitectView architectView;
	private FormModel model;
	/**
	 * Starts true, so the view counts as hidden until showView; viewIsVisible returns its
	 * negation.
	 */
	private boolean disposed = true;
	private MessageSourceAccessor messageSourceAccessor;
	private StatusReporter statusReporter;
	
	/**
	 * Message keys resolved through messageSourceAccessor when a length constraint fails.
	 */
	private final static String FIRMLENGTH_ERROR = "error.firmlength";
	private final static String BOXLENGTH_ERROR = "error.boxlength";

	/**
	 * Must run after setArchitectView. In ArchitectViewImpl, addUpdateListener also builds the
	 * panel, so this must come before getComponent, showView or setting a status reporter.
	 */
	public void init() {

		architectView.addUpdateListener(new ArchitectViewUpdatedEventListener() {

			public void viewUpdated() {
				// Order matters: updateModel writes empty strings first, and setEmptyAspectsToNull
				// then overwrites those keys with null.
				updateModelToView();
				setEmptyAspectsToNull();
			}
		});

	}

	public void setArchitectView(ArchitectView architectView) {
		this.architectView = architectView;
	}

	protected void updateModelToView() {
		if (viewIsVisible())
			updateModel();
	}

	protected boolean viewIsVisible() {
		return !disposed;
	}

	public void setModel(FormModel model) {
		this.model = model;
	}

	public JComponent getComponent() {
		return architectView.getComponent();
	}

	public void showView() {
		// The view is filled while disposed is still true, so update events raised meanwhile are
		// dropped instead of being written back into the model.
		updateView();
		disposed = false;
		architectView.showView();
	}

	public void disposeView() {
		// Only flips the flag; the component is left as it is, but later update events no longer
		// touch the model.
		disposed = true;
	}

	/**
	 * Runs only while the view is visible. Text fields are compared with the empty string; the
	 * country is tested for null instead. For example, a blank box field leaves architectboxnr as
	 * null rather than "".
	 */
	private void setEmptyAspectsToNull() {
		if (viewIsVisible())
			try {
				if ("".equalsIgnoreCase(architectView.getFirstName()))
					model.addElement("architectfrontname", null);
				if ("".equalsIgnoreCase(architectView.getLastName()))
					model.addElement("architectname", null);
				if ("".equalsIgnoreCase(architectView.getFirm()))
					model.addElement("architectfirm", null);
				if ("".equalsIgnoreCase(architectView.getHouseNumber()))
					model.addElement("architecthousenr", null);
				if ("".equalsIgnoreCase(architectView.getBox()))
					model.addElement("architectboxnr", null);
				if ("".equalsIgnoreCase(architectView.getCity()))
					model.addElement("architectcity", null);
				if ("".equalsIgnoreCase(architectView.getZipCode()))
					model.addElement("architectpostnr", null);
				if ("".equalsIgnoreCase(architectView.getPhoneNumber()))
					model.addElement("architecttelnr", null);
				if (architectView.getCountryCode() == null)
					model.addElement("architectcountry", null);
				if ("".equalsIgnoreCase(architectView.getStreet()))
					model.addElement("architectstreet", null);
			} catch (ConstraintFailedException e) {
				// A constraint failure here is only printed; keys after the failing one keep their
				// empty strings.
				e.printStackTrace();
			}

	}

	/**
	 * Writes the fields in a fixed order. When a write throws, the fields after it are not written
	 * in this pass.
	 */
	protected void updateModel() {

		try {
			model.addElement("architectfrontname", architectView.getFirstName());
			model.addElement("architectname", architectView.getLastName());
			model.addElement("architectfirm", architectView.getFirm());
			model.addElement("architectstreet", architectView.getStreet());
			model.addElement("architecthousenr", architectView.getHouseNumber());
			model.addElement("architectboxnr", architectView.getBox());
			model.addElement("architectcity", architectView.getCity());
			model.addElement("architectpostnr", architectView.getZipCode());
			model.addElement("architectcountry", architectView.getCountryCode());
			model.addElement("architecttelnr", architectView.getPhoneNumber());
			model.addElement("architectisreporting", architectView.isAlsoReporter());
		} catch (FirmLengthException e) {
			architectView.setFirm(null);
			statusReporter.displayStatus(messageSourceAccessor.getMessage(FIRMLENGTH_ERROR));
			model.clear("architectfirm");
			return;
		} catch (BoxLengthException e) {
			// An over-long box number gets the same handling, with its own message key.
			architectView.setBox(null);
			statusReporter.displayStatus(messageSourceAccessor.getMessage(BOXLENGTH_ERROR));
			model.clear("architectboxnr");
			return;
		} catch (ConstraintFailedException e) {
			// Other constraint failures are only printed and fall through, so the status line is
			// still cleared.
			e.printStackTrace();
		}

		statusReporter.clear();
	}

	/**
	 * Fills the view with corresponding values from the model.
	 */
	private void updateView() {
		architectView.setLastName((String)model.getElement("architectname"));
		architectView.setFirstName((String)model.getElement("architectfrontname"));
		architectView.setStreet((String)model.getElement("architectstreet"));
		architectView.setBox((String)model.getElement("architectboxnr"));
		architectView.setHouseNumber((String)model.getElement("architecthousenr"));
		architectView.setCity((String)model.getElement("architectcity"));
		architectView.setZipCode((String)model.getElement("architectpostnr"));
		// The model may hold either a Country entity or a plain code string, which is what
		// updateModel stores. Both cases end up as a code in the view.
		if (model.getElement("architectcountry") instanceof Country) {
			architectView.setCountryCode(((Country)model.getElement("architectcountry")).getCtry_cde());
		} else {
			architectView.setCountryCode((String)model.getElement("architectcountry"));
		}
		architectView.setFirm((String)model.getElement("architectfirm"));
		architectView.setPhoneNumber((String)model.getElement("architecttelnr"));
		// A stored true ticks the reporter box and disables the other fields, and false enables
		// them. A missing value is treated as false.
		if (model.getElement("architectisreporting") != null) {
			Boolean enableTheComponent = (Boolean)model.getElement("architectisreporting");
			architectView.setAlsoReporter(enableTheComponent);
			architectView.enableAllComponents(!enableTheComponent);
		} else {
			architectView.setAlsoReporter(false);
			architectView.enableAllComponents(true);
		}
	}
	
	/**
	 * Does the same as setStatusReporter. Both forward the reporter to the view, so architectView
	 * must already be set and its panel built.
	 */
	public void setStatusreporter(StatusReporter statusReporter){
		this.statusReporter = statusReporter;
		architectView.setStatusReporter(statusReporter);
	}

	public JComponent getJComponent() {
		return architectView.getComponent();
	}

	public void setEnabled(boolean enabled) {
		
	}

	/**
	 * Takes the model from the API, then shows the view, which copies that model into the fields.
	 */
	public void connectToAPI(ApplicationAPI api) {
		setModel(api.getData());
		showView();
	}

	public void disconnectToAPI() {
		// Disposing before dropping the model makes later view events skip updateModel, which
		// would otherwise dereference the null model.
		disposeView();
		setModel(null);
	}

	@Deprecated
	public ApplicationAPI getConnectedAPI() {
		// Always throws; callers must not use it on this presenter.
		throw new NotImplementedException("This method should never be called on this object.");
	}

	public StatusReporter getStatusReporter() {
		return statusReporter;
	}

	public void setStatusReporter(StatusReporter statusReporter) {
		this.statusReporter = statusReporter;
		architectView.setStatusReporter(statusReporter);
	}

	public MessageSourceAccessor getMessageSourceAccessor() {
		return messageSourceAccessor;
	}

	public void setMessageSourceAccessor(MessageSourceAccessor messageSourceAccessor) {
		this.messageSourceAccessor = messageSourceAccessor;
	}
	
}
