/*
 * Binds the shared AGP presenter to one panel by passing 6 to each inherited model, view and
 * empty-field call. A view update copies the view into the model, then nulls empty fields.
 * showView fills the view before marking it visible.
 */
package com.talmerex.epb.views.project.admin.agp7;

import com.talmerex.epb.views.project.admin.agp.AgpInfoPresenterImpl;
import com.talmerex.epb.views.project.admin.agp.AgpViewUpdatedEventListener;

public class Agp7InfoPresenterImpl extends AgpInfoPresenterImpl {

	@Override
	public void init(){
		
		agpInfoView.addUpdateListener(new AgpViewUpdatedEventListener() {
			
			public void viewUpdated() {
				updateModelToView();
				setEmptyAspectsToNull(6);
			}
		});
		
	}

	@Override
	protected void updateModelToView() {
		if(viewIsVisible()){
			updateModel(6);
		}
	}

	@Override
	public void showView() {
		updateView(6);
		disposed = false;
		agpInfoView.show();
	}
	
}
