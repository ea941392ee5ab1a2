/*
 * Specializes the shared AGP info presenter to index 13: view updates write the model and then run
 * setEmptyAspectsToNull(13), and showView calls updateView(13) before clearing disposed. The
 * matching view class builds panel 14.
 */
package com.talmerex.epb.views.project.admin.agp14;

import com.talmerex.epb.views.project.admin.agp.AgpInfoPresenterImpl;
import com.talmerex.epb.views.project.admin.agp.AgpViewUpdatedEventListener;

public class Agp14InfoPresenterImpl extends AgpInfoPresenterImpl {

	@Override
	public void init() {
		agpInfoView.addUpdateListener(new AgpViewUpdatedEventListener() {

			public void viewUpdated() {
				updateModelToView();
				// Set all empty aspects to null.
				setEmptyAspectsToNull(13);
			}
		});
	}

	@Override
	protected void updateModelToView() {
		if (viewIsVisible()) {
			updateModel(13);
		}
	}
	
	@Override
	public void showView(){
		updateView(13);
		disposed=false;
		agpInfoView.show();
	}
	
}
