/*
 * Contract for a dialog that edits a profile's manufacturer, product id, U-value and profile type:
 * getters read the current input, setters fill it, and setProfileTypes supplies the selectable
 * types.
 */
package be.brinonia.epb.library.global.profile.ui;

import be.brinonia.epb.library.global.ApproveCancelView;
import be.brinonia.epb.library.global.types.ProfileType;

public interface ProfileDetailsView extends ApproveCancelView {

    String getManufacturer();

    String getProductId();

    Double getUValue();

    ProfileType getProfileType();

    void setManufacturer(String manufacturer);

    void setProductId(String productId);

    void setUValue(Double uValue);

    void setProfileType(ProfileType profileType);

    void setProfileTypes(ProfileType... profileTypes);

    void setPresenter(ProfileDetailsPresenter presenter);

}
