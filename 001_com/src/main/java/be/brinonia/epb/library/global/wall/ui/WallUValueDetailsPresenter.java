/*
 * Presenter callback reporting whether the wall U value is empty.
 */
package be.brinonia.epb.library.global.wall.ui;

import be.brinonia.epb.library.global.ui.DetailsPresenter;

public interface WallUValueDetailsPresenter extends DetailsPresenter{

	public void wallUValueIsEmpty(boolean empty);

}
