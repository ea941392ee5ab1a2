/*
 * Callbacks a profile details view uses to report that one of its four inputs became empty or
 * filled, plus a way to enable or disable a named component.
 */
package be.brinonia.epb.library.global.profile.ui;

import be.brinonia.epb.library.global.ui.DetailsPresenter;

public interface ProfileDetailsPresenter extends DetailsPresenter {

    public abstract void setManufacturerEmpty(boolean empty);

    public abstract void setProductIdEmpty(boolean empty);

    public abstract void setUValueEmpty(boolean empty);

    public abstract void setProfileTypeEmpty(boolean empty);

    void setComponentEnabled(String name, Boolean enable);

}
