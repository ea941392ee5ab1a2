/*
 * Adapts the shared presenter to the Agp10 view by passing 9 to updateModel, updateView and
 * setEmptyAspectsToNull.
 */
package com.talmerex.epb.views.project.admin.agp10;

import com.talmerex.epb.views.project.admin.agp.AgpInfoPresenterImpl;
import com.talmerex.epb.views.project.admin.agp.AgpViewUpdatedEventListener;

public class Agp10InfoPresenterImpl extends AgpInfoPresenterImpl{
	@Override
	public void init(){
		agpInfoView.addUpdateListener(new AgpViewUpdatedEventListener() {
				
			@Override
			public void viewUpdated() {
				updateModelToView();
				// Runs after the model has been written, so it works on the values just taken from
				// the view.
				setEmptyAspectsToNull(9);
			}
		});
	}
	
	@Override
	protected void updateModelToView(){
		// Skips the write while the view is hidden.
		if(viewIsVisible()){
			updateModel(9);
		}
	}
	
	@Override
	public void showView(){
		// Fills the fields from the model before the view is shown.
		updateView(9);
		disposed = false;
		agpInfoView.show();
	}
}
