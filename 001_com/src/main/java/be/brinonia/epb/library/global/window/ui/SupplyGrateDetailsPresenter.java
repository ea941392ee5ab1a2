package be.brinonia.epb.library.global.window.ui;

import be.brinonia.epb.library.global.ui.DetailsPresenter;

public interface SupplyGrateDetailsPresenter extends DetailsPresenter {

    /**
     * The view reports through this whether no supply grate is chosen.
     */
    void setSupplyGrateEmpty(boolean empty);

}
