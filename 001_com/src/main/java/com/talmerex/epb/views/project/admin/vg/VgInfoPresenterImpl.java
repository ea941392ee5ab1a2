/*
 * Keeps the reportingfrontname, reportingname and reportingcode entries of a form model in step
 * with the Vg info view. connectToAPI sets the model and shows the view, copying the three values
 * into it. After that, each update event writes the view's values straight into the model, then
 * removes any entry whose field is empty. A disposed flag, true until showView and again after
 * disposeView, gates both steps, so events outside the shown period change nothing.
 */
package com.talmerex.epb.views.project.admin.vg;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.constraints.ReporterCodeException;
import com.talmerex.epb.forms.FormModel;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.utils.ErrorMessageHandler;
import com.talmerex.epb.views.ViewProvider;
import com.talmerex.epb.views.project.admin.ViewUpdatedEventListener;

import java.awt.Component;

import javax.swing.JComponent;

import org.apache.commons.lang.NotImplementedException;
import org.apache.commons.lang.StringUtils;
import org.springframework.context.support.MessageSourceAccessor;

public class VgInfoPresenterImpl implements VgInfoPresenter, ViewProvider {

	private VgInfoView vgInfoView;
	private FormModel model;
	private boolean disposed = true;
	private MessageSourceAccessor messageSourceAccessor;
	private ErrorMessageHandler errorMessageHandler;
	private StatusReporter statusReporter;

	/**
	 * init always replaces the handler, so a handler set here is kept only if this is called after
	 * init.
	 */
	public void setErrorMessageHandler(ErrorMessageHandler handler) {
		this.errorMessageHandler = handler;
	}

	/**
	 * messageSourceAccessor must be injected before this runs. The view's init is not called here,
	 * because the view's addUpdateListener builds its own content first.
	 */
	public void init() {
		errorMessageHandler = new ErrorMessageHandler(messageSourceAccessor);
		vgInfoView.addUpdateListener(new ViewUpdatedEventListener() {

			@Override
			public void viewUpdated(Component component) {
				// Writing first and clearing second matters: an empty first name is written as an
				// empty string and then removed, leaving the key unset.
				updateModelToView();
				setEmptyAspectsToNull();
			}

			
		});
	}

	public void setVgInfoView(VgInfoView vgInfoView) {
		this.vgInfoView = vgInfoView;
	}

	protected void updateModelToView() {
		if (viewIsVisible()) {
			updateModel();
		}
	}

	protected boolean viewIsVisible() {
		return !disposed;
	}

	@Override
	public void setModel(FormModel model) {
		this.model = model;
	}

	@Override
	public JComponent getComponent() {
		return vgInfoView.getComponent();
	}


	@Override
	public void showView() {
		updateView();
		disposed = false;
		vgInfoView.showView();
	}

	@Override
	public void disposeView() {
		disposed = true;
	}

	private void setEmptyAspectsToNull() {
		if (viewIsVisible()) {
			if (StringUtils.isEmpty(vgInfoView.getVgVoornaam())) {
				model.clear("reportingfrontname");
			}
			if (StringUtils.isEmpty(vgInfoView.getVgAchternaam())) {
				model.clear("reportingname");
			}
			if (StringUtils.isEmpty(vgInfoView.getVgCode())) {
				model.clear("reportingcode");
			}
		}
	}

	/**
	 * An empty code is never written here; the follow-up clear removes the model's code instead. A
	 * rejected code shows the message, blanks the view's code field and returns without clearing
	 * the status, and the follow-up clear then removes the model's code because the field is now
	 * empty. Other constraint failures fall through and clear the status.
	 */
	protected void updateModel() {
		try{
			model.addElement("reportingfrontname", vgInfoView.getVgVoornaam());
			model.addElement("reportingname", vgInfoView.getVgAchternaam());
			if (!StringUtils.isEmpty(vgInfoView.getVgCode())) {
				model.addElement("reportingcode", vgInfoView.getVgCode());
			}
		}catch(ReporterCodeException e){
			statusReporter.displayStatus(errorMessageHandler.getExceptionMessage(e));
			vgInfoView.setVgCode(null);
			return;
		}catch(ConstraintFailedException e){
			// other constraint failures are ignored
		}
		statusReporter.clear();
	}

	private void updateView() {   
			vgInfoView.setVgAchternaam((String) model
					.getElement("reportingname"));
			vgInfoView.setVgVoornaam((String) model
					.getElement("reportingfrontname"));
			vgInfoView.setVgCode((String) model.getElement("reportingcode"));
	}

	@Override
	public JComponent getJComponent() {
		return vgInfoView.getComponent();

	}

	@Override
	public void setEnabled(boolean enabled) {
	}

	/**
	 * The API itself is not kept; edits go directly into the model it returns.
	 */
	@Override
	public void connectToAPI(ApplicationAPI api) {
		setModel(api.getData());
		showView();
	}

	@Override
	public void disconnectToAPI() {
		disposeView();
		setModel(null);
	}

	@Override
	@Deprecated
	public ApplicationAPI getConnectedAPI() {
		throw new NotImplementedException(
				"This method should never be called on this object.");
	}

	@Override
	public StatusReporter getStatusReporter() {
		return statusReporter;
	}

	/**
	 * This must follow the listener registration, since the view builds its panel at that point.
	 */
	@Override
	public void setStatusReporter(StatusReporter statusReporter) {
		this.statusReporter = statusReporter;
		vgInfoView.setStatusreporter(statusReporter);
	}

	public MessageSourceAccessor getMessageSourceAccessor() {
		return messageSourceAccessor;
	}

	public void setMessageSourceAccessor(
			MessageSourceAccessor messageSourceAccessor) {
		this.messageSourceAccessor = messageSourceAccessor;
	}
}
