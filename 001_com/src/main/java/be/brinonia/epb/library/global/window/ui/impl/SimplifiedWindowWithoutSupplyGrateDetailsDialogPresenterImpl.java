/*
 * Presenter for the simplified window dialog without a supply grate; it adds nothing to the base
 * presenter but linking the view back to itself once base init has run.
 */
package be.brinonia.epb.library.global.window.ui.impl;

import be.brinonia.epb.library.global.entity.SimplifiedWindowWithoutSupplyGrate;
import be.brinonia.epb.library.global.ui.DialogPresenter;
import be.brinonia.epb.library.global.window.ui.SimplifiedWindowWithoutSupplyGrateDetailsDialogPresenter;
import be.brinonia.epb.library.global.window.ui.SimplifiedWindowWithoutSupplyGrateDetailsDialogView;

public class SimplifiedWindowWithoutSupplyGrateDetailsDialogPresenterImpl extends
		SimplifiedWindowDetailsDialogPresenterImpl<SimplifiedWindowWithoutSupplyGrateDetailsDialogView, SimplifiedWindowWithoutSupplyGrate>
		implements SimplifiedWindowWithoutSupplyGrateDetailsDialogPresenter, DialogPresenter<SimplifiedWindowWithoutSupplyGrate> {

	/*
	 * Initialization
	 */

	@Override
	public void init() {
		// The view link is set after base init, as the view is reached only after it.
		super.init();

		// Set bidirectional association between view and presenter
		view.setPresenter(this);
	}
}
