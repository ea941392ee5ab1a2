/*
 * Binds the shared AGP presenter to one panel by passing 8 to each inherited model, view and
 * empty-field call. A view update copies the view into the model, then nulls empty fields.
 * showView fills the view before marking it visible.
 */
package com.talmerex.epb.views.project.admin.agp9;

import com.talmerex.epb.views.project.admin.agp.AgpInfoPresenterImpl;
import com.talmerex.epb.views.project.admin.agp.AgpViewUpdatedEventListener;

public class Agp9InfoPresenterImpl extends AgpInfoPresenterImpl {

	@Override
	public void init(){
		
		agpInfoView.addUpdateListener(new AgpViewUpdatedEventListener() {
			
			public void viewUpdated() {
				updateModelToView();
				setEmptyAspectsToNull(8);
			}
		});
		
	}

	@Override
	protected void updateModelToView() {
		if(viewIsVisible()){
			updateModel(8);
		}
	}

	@Override
	public void showView() {
		updateView(8);
		disposed = false;
		agpInfoView.show();
	}
	
}
