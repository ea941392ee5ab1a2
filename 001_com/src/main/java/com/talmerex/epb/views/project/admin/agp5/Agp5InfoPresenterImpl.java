/*
 * Binds the shared AGP presenter to one panel by passing 4 to each inherited model, view and
 * empty-field call. A view update copies the view into the model, then nulls empty fields.
 * showView fills the view before marking it visible.
 */
package com.talmerex.epb.views.project.admin.agp5;

import com.talmerex.epb.views.project.admin.agp.AgpInfoPresenterImpl;
import com.talmerex.epb.views.project.admin.agp.AgpViewUpdatedEventListener;

public class Agp5InfoPresenterImpl extends AgpInfoPresenterImpl {

	@Override
	public void init(){
		
		agpInfoView.addUpdateListener(new AgpViewUpdatedEventListener() {
			
			public void viewUpdated() {
				updateModelToView();
				setEmptyAspectsToNull(4);
			}
		});
		
	}

	@Override
	protected void updateModelToView() {
		if(viewIsVisible()){
			updateModel(4);
		}
	}

	@Override
	public void showView() {
		updateView(4);
		disposed = false;
		agpInfoView.show();
	}
	
}
