/*
 * Judges the wall type details step complete as soon as its view reports a non-null wall type. The
 * view must be set through setView before isDataComplete is called.
 */
package be.brinonia.epb.library.global.wall.ui.impl;

import be.brinonia.epb.library.global.wall.ui.WallTypeDetailsPresenter;
import be.brinonia.epb.library.global.wall.ui.WallTypeDetailsView;

public class WallTypeDetailsPresenterImpl implements WallTypeDetailsPresenter {
	private WallTypeDetailsView view;

	@Override
	public boolean isDataComplete() {
		return view.getWallType() != null;
	}

	public void setView(WallTypeDetailsView view) {
		this.view = view;
	}

	public void init() {
	}

	@Override
	public void wallTypeIsEmpty(boolean empty) {
	}

}
