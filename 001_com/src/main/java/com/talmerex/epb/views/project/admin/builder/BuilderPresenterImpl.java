/*
 * Keeps the builder name and registration number entries of a FormModel in step with a
 * BuilderView. Data flows model-to-view once in showView, and view-to-model on each update event
 * from the view, gated by the disposed flag so writes happen only while shown. connectToAPI binds
 * the API's data as model then shows; disconnectToAPI disposes first and then drops the model.
 * init must run after setBuilderView, because it registers the listener on that view.
 */
package com.talmerex.epb.views.project.admin.builder;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.FormModel;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.views.ViewProvider;

import javax.swing.JComponent;

import org.apache.commons.lang.NotImplementedException;
import org.springframework.context.support.MessageSourceAccessor;

public class BuilderPresenterImpl implements BuilderPresenter, ViewProvider {
	private BuilderView builderView;
	private FormModel model;
	/**
	 * True while hidden; it starts true so update events are ignored until showView runs.
	 */
	private boolean disposed;
	private MessageSourceAccessor messageSourceAccessor;
	private StatusReporter statusReporter;
	
	public BuilderPresenterImpl(){
		disposed = true;
	}
	
	public void init(){
		builderView.addUpdateListener(new BuilderViewUpdatedEventListener() {
			
			@Override
			public void viewUpdated() {
				// Order matters: the raw text is written first and empty strings are then replaced
				// by null; reversed, the empty string would overwrite the null.
				updateModelToView();
				setEmptyAspectsToNull();
			}
		});
	}
	
	public void setBuilderView(BuilderView builderView){
		this.builderView = builderView;
	}
	
	protected void updateModelToView() {
		if (viewIsVisible()) {
			updateModel();
		}
	}
	
    protected boolean viewIsVisible() {
        return !disposed;
    }

	public void setModel(FormModel model) {
		this.model = model;
	}
	
	/* (non-Javadoc)
	 * @see com.talmerex.epb.views.project.admin.builder.BuilderPresenter#getComponent()
	 */
	public JComponent getComponent(){
		return builderView.getComponent();
	}

	/* (non-Javadoc)
	 * @see com.talmerex.epb.views.project.admin.builder.BuilderPresenter#showView()
	 */
	public void showView() {
		// Fields are filled from the model before the flag is cleared, so the model must be set
		// and hold a String or null under both keys.
		updateView();
		disposed = false;
		builderView.showView();
	}

	/* (non-Javadoc)
	 * @see com.talmerex.epb.views.project.admin.builder.BuilderPresenter#disposeView()
	 */
	public void disposeView() {
		disposed = true;
	}
	
	/**
	 * Example: a cleared name field gives getNaam() == "", so the "" that updateModel stored under
	 * buildername is replaced by null.
	 */
	private void setEmptyAspectsToNull(){
		if (viewIsVisible()) {
			try {
				if ("".equalsIgnoreCase(builderView.getNaam())) {
					model.addElement("buildername",null);
				}
				
				if ("".equalsIgnoreCase(builderView.getRegnummer())) {
					model.addElement("builderregistrationnr",null);
				}
			} catch (ConstraintFailedException e) {
				e.printStackTrace();
			}
		}
	}

    protected void updateModel(){
    	try {
			model.addElement("buildername", builderView.getNaam());
			model.addElement("builderregistrationnr", builderView.getRegnummer());
		} catch (ConstraintFailedException e) {
			
		}
	}
    
    private void updateView() {
        builderView.setNaam((String) model.getElement("buildername"));
        builderView.setRegnummer((String) model.getElement("builderregistrationnr"));
    }

	@Override
	public JComponent getJComponent() {
		return builderView.getComponent();
	}

	@Override
	public void setEnabled(boolean enabled) {
		
	}

	@Override
	public void connectToAPI(ApplicationAPI api) {
		setModel(api.getData());
		showView();
	}

	@Override
	public void disconnectToAPI() {
		// Disposing before nulling the model means later focus events fail the viewIsVisible check
		// and never reach the null model.
		disposeView();
		setModel(null);
	}

	@Override
	@Deprecated
	public ApplicationAPI getConnectedAPI() {
		throw new NotImplementedException("This method should never be called on this object.");
	}
	
	public StatusReporter getStatusReporter() {
		return statusReporter;
	}

	public void setStatusReporter(StatusReporter statusReporter) {
		this.statusReporter = statusReporter;
		// Passes the reporter on to the view, so builderView must be set and its panel built
		// first.
		builderView.setStatusreporter(statusReporter);
	}
	
	public MessageSourceAccessor getMessageSourceAccessor() {
		return messageSourceAccessor;
	}

	public void setMessageSourceAccessor(MessageSourceAccessor messageSourceAccessor) {
		this.messageSourceAccessor = messageSourceAccessor;
	}
}
