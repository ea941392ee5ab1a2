/*
 * Ties the inherited Eigenaar presenter logic to index 4, which every call to updateModel,
 * updateView and setEmptyAspectsToNull receives. View edits reach the model only while the view is
 * shown, and showView fills the view before marking it live.
 */
package com.talmerex.epb.views.project.admin.eigenaar5;

import com.talmerex.epb.views.project.admin.eigenaar.EigenaarInfoPresenterImpl;
import com.talmerex.epb.views.project.admin.eigenaar.EigenaarViewUpdatedEventListener;

public class Eigenaar5InfoPresenterImpl extends EigenaarInfoPresenterImpl{
	
	public Eigenaar5InfoPresenterImpl(){
		super();
	}
	
	public void init() {
			
		eigenaarInfoView.addUpdateListener(new EigenaarViewUpdatedEventListener() {
			
			@Override
			public void viewUpdated() {
				updateModelToView();
				// Runs after the model update, so it works on values that have just been copied
				// from the view.
				setEmptyAspectsToNull(4);
				
			}
		});
	}
	
	protected void updateModelToView() {
		if (viewIsVisible()) {
			updateModel(4);
		}
	}
	
	public void showView() {
		updateView(4);
		disposed = false;
		eigenaarInfoView.show();
	}
}
