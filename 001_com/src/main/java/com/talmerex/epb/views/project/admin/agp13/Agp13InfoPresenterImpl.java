/*
 * Specializes the shared AGP info presenter to index 12: view updates write the model and then run
 * setEmptyAspectsToNull(12), and showView calls updateView(12) before clearing disposed. The
 * matching view class builds panel 13.
 */
package com.talmerex.epb.views.project.admin.agp13;

import com.talmerex.epb.views.project.admin.agp.AgpInfoPresenterImpl;
import com.talmerex.epb.views.project.admin.agp.AgpViewUpdatedEventListener;

public class Agp13InfoPresenterImpl extends AgpInfoPresenterImpl{

	@Override
	public void init() {
		agpInfoView.addUpdateListener(new AgpViewUpdatedEventListener() {

			public void viewUpdated() {
				updateModelToView();
				// Set all empty aspects to null.
				setEmptyAspectsToNull(12);
			}
		});
	}

	@Override
	protected void updateModelToView() {
		if (viewIsVisible()) {
			updateModel(12);
		}
	}
	
	@Override
	public void showView(){
		updateView(12);
		disposed=false;
		agpInfoView.show();
	}
	
}
