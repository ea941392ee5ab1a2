/*
 * Declares the single completeness check that detail presenters answer for their entered data.
 */
package be.brinonia.epb.library.global.ui;

public interface DetailsPresenter {

    public boolean isDataComplete();
}
