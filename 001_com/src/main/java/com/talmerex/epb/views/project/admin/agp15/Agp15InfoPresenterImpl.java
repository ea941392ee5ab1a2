/*
 * Specializes the shared AGP info presenter to index 14: view updates write the model and then run
 * setEmptyAspectsToNull(14), and showView calls updateView(14) before clearing disposed. The
 * matching view class builds panel 15.
 */
package com.talmerex.epb.views.project.admin.agp15;

import com.talmerex.epb.views.project.admin.agp.AgpInfoPresenterImpl;
import com.talmerex.epb.views.project.admin.agp.AgpViewUpdatedEventListener;

public class Agp15InfoPresenterImpl extends AgpInfoPresenterImpl {

	@Override
	public void init() {
		agpInfoView.addUpdateListener(new AgpViewUpdatedEventListener() {

			public void viewUpdated() {
				updateModelToView();
				// Set all empty aspects to null.
				setEmptyAspectsToNull(14);
			}
		});
	}

	@Override
	protected void updateModelToView() {
		if (viewIsVisible()) {
			updateModel(14);
		}
	}
	
	@Override
	public void showView(){
		updateView(14);
		disposed=false;
		agpInfoView.show();
	}
	
}
