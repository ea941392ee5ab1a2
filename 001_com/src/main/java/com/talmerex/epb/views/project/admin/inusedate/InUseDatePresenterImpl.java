/*
 * Keeps the occupation and end-of-work dates in step between a form model and the date view.
 * connectToAPI supplies the model and the API, then shows the view, copying both model dates into
 * it. After that, each update event from the view writes both dates back through the API. The
 * disposed flag gates those write-backs, so events before showView or after disposeView are
 * dropped.
 */
package com.talmerex.epb.views.project.admin.inusedate;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.constraints.DateRangeException;
import com.talmerex.epb.forms.FormModel;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.utils.ErrorMessageHandler;
import com.talmerex.epb.views.ViewProvider;
import com.talmerex.epb.views.project.admin.ViewUpdatedEventListener;

import java.awt.Component;
import java.util.Date;
import java.util.ResourceBundle;

import javax.swing.JComponent;

import org.apache.commons.lang.NotImplementedException;
import org.springframework.context.support.MessageSourceAccessor;

public class InUseDatePresenterImpl implements InUseDatePresenter, ViewProvider {
	private InUseDateView inUseDateView;
	private FormModel model;
	private boolean disposed = true;
	private MessageSourceAccessor messageSourceAccessor;
	private ErrorMessageHandler errorMessageHandler;
	private StatusReporter statusReporter;
	private ResourceBundle resourceBundle;
	private ApplicationAPI connectedApi;



	/**
	 * The view's init must run before addUpdateListener, because the listener is attached to the
	 * panel that init builds.
	 */
	public void init() {
		errorMessageHandler = new ErrorMessageHandler(messageSourceAccessor);
		inUseDateView.init();
		inUseDateView.addUpdateListener(new ViewUpdatedEventListener() {

			@Override
			public void viewUpdated(Component component) {
				updateModelToView(component);
			}

		});
	}

	
	private void updateModelToView(Component component) {
		if(viewIsVisible()){
			updateModel(component);
		}
	}
	
	/**
	 * If the occupation date edit throws, the end-of-work date is not written in this pass. On a
	 * date range failure the message is shown and the occupation date is cleared in both the model
	 * and the view. The status is cleared only when both edits succeed.
	 */
	protected void updateModel(Component component) {
		try {
			connectedApi.editDateValue(inUseDateView.getInUseDate(), "occupationdate");
			connectedApi.editDateValue(inUseDateView.getInUseDatePanel().getEndWorkDate(), "endworkdate");
			statusReporter.clear();
		} catch (DateRangeException e) {
			statusReporter.displayStatus(errorMessageHandler.getExceptionMessage(e));
			model.clear("occupationdate");
			inUseDateView.setInUseDate(null);
		}catch (ConstraintFailedException e) {
			e.printStackTrace();
		}
		
		
	}

	
	public void setInUseDateView(InUseDateView inUseDateView) {
		this.inUseDateView = inUseDateView;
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
		return inUseDateView.getComponent();
	}


	/**
	 * updateView runs while disposed is still true, so any update event raised while the dates are
	 * filled in is dropped rather than written back.
	 */
	@Override
	public void showView() {
		updateView();
		disposed = false;
		inUseDateView.showView();
	}


	@Override
	public void disposeView() {
		disposed = true;		
	}


	private void updateView() {
		inUseDateView.setInUseDate((Date) model.getElement("occupationdate"));
		inUseDateView.getInUseDatePanel().setEndWorkDate((Date) model.getElement("endworkdate"));
	}


	@Override
	public JComponent getJComponent() {
		return inUseDateView.getComponent();
	}


	@Override
	public void setEnabled(boolean enabled) {
	}


	/**
	 * The model must be set before showView, which reads both dates from it.
	 */
	@Override
	public void connectToAPI(ApplicationAPI api) {
		setModel(api.getData());
		connectedApi = api;
		showView();
	}


	/**
	 * Disposing first drops any event that would otherwise reach the API and model after they are
	 * nulled.
	 */
	@Override
	public void disconnectToAPI() {
		disposeView();
		connectedApi = null;
		setModel(null);
		
	}


	@Override
	@Deprecated
	public ApplicationAPI getConnectedAPI() {
		throw new NotImplementedException("This method should never be called on this object.");
	}


	@Override
	public StatusReporter getStatusReporter() {
		return statusReporter;
	}


	/**
	 * This must follow init, because the view forwards the reporter to a date panel that init
	 * creates.
	 */
	@Override
	public void setStatusReporter(StatusReporter statusReporter) {
		this.statusReporter = statusReporter;
		inUseDateView.setStatusreporter(statusReporter);
	}


	public MessageSourceAccessor getMessageSourceAccessor() {
		return messageSourceAccessor;
	}


	public void setMessageSourceAccessor(
			MessageSourceAccessor messageSourceAccessor) {
		this.messageSourceAccessor = messageSourceAccessor;
	}


	@Deprecated
	public void setResourceBundle(ResourceBundle resourceBundle) {
		this.resourceBundle = resourceBundle;
		inUseDateView.setResourceBundle(resourceBundle);
	}
	public ResourceBundle getResourceBundle() {
		return resourceBundle;
	}
}
