/*
 * Specializes the shared AGP info presenter to index 10: each view update runs updateModelToView
 * and then setEmptyAspectsToNull(10), and showView fills the view with updateView(10) before
 * clearing disposed and showing it. The matching view class builds panel 11.
 */
package com.talmerex.epb.views.project.admin.agp11;

import com.talmerex.epb.views.project.admin.agp.AgpInfoPresenterImpl;
import com.talmerex.epb.views.project.admin.agp.AgpViewUpdatedEventListener;

/**
 * INFO Panel Presenter Implementation
 *
 */
public class Agp11InfoPresenterImpl extends AgpInfoPresenterImpl {

	@Override
	public void init() {
		agpInfoView.addUpdateListener(new AgpViewUpdatedEventListener() {

			public void viewUpdated() {
				updateModelToView();
				// Set all empty aspects to null.
				setEmptyAspectsToNull(10);
			}
		});
	}

	@Override
	protected void updateModelToView() {
		if (viewIsVisible()) {
			updateModel(10);
		}
	}
	
	@Override
	public void showView(){
		updateView(10);
		disposed=false;
		agpInfoView.show();
	}



}
