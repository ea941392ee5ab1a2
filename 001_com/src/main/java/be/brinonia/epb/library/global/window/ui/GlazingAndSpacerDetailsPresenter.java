/*
 * Presenter contract that merges glazing and spacer details handling into one type.
 */
package be.brinonia.epb.library.global.window.ui;

import be.brinonia.epb.library.global.ui.DetailsPresenter;

public interface GlazingAndSpacerDetailsPresenter extends GlazingDetailsPresenter, SpacerDetailsPresenter, DetailsPresenter {
}
