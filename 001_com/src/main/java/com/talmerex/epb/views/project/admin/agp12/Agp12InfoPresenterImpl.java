/*
 * Specializes the shared AGP info presenter to index 11: each view update runs updateModelToView
 * and then setEmptyAspectsToNull(11), and showView fills the view with updateView(11) before
 * clearing disposed and showing it. The matching view class builds panel 12.
 */
package com.talmerex.epb.views.project.admin.agp12;

import com.talmerex.epb.views.project.admin.agp.AgpInfoPresenterImpl;
import com.talmerex.epb.views.project.admin.agp.AgpViewUpdatedEventListener;

/**
 * INFO Panel Presenter Implementation
 *
 */
public class Agp12InfoPresenterImpl extends AgpInfoPresenterImpl {

	@Override
	public void init() {
		agpInfoView.addUpdateListener(new AgpViewUpdatedEventListener() {

			public void viewUpdated() {
				updateModelToView();
				// Set all empty aspects to null.
				setEmptyAspectsToNull(11);
			}
		});
	}

	@Override
	protected void updateModelToView() {
		if (viewIsVisible()) {
			updateModel(11);
		}
	}
	
	@Override
	public void showView(){
		updateView(11);
		disposed=false;
		agpInfoView.show();
	}



}
