/*
 * Presenter callback reporting whether the wall name is empty.
 */
package be.brinonia.epb.library.global.wall.ui;

import be.brinonia.epb.library.global.ui.DetailsPresenter;

public interface WallNameDetailsPresenter extends DetailsPresenter{

	public void wallNameIsEmpty(boolean empty);

}
