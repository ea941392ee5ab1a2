/*
 * Judges the wall U value details step complete as soon as its view reports a non-null U value.
 * The view must be set through setView before isDataComplete is called.
 */
package be.brinonia.epb.library.global.wall.ui.impl;

import be.brinonia.epb.library.global.wall.ui.WallUValueDetailsPresenter;
import be.brinonia.epb.library.global.wall.ui.WallUValueDetailsView;

public class WallUValueDetailsPresenterImpl implements WallUValueDetailsPresenter {
	private WallUValueDetailsView view;

	@Override
	public boolean isDataComplete() {
		return view.getWallUValue() != null;
	}

	public void setView(WallUValueDetailsView view) {
		this.view = view;
	}

	public void init() {
	}

	@Override
	public void wallUValueIsEmpty(boolean empty) {
	}

}
