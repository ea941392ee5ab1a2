/*
 * Connects a Profile model to a ProfileDetailsView. showDialog copies the model into the view and
 * shows it, while empty-field callbacks from the view recompute whether approve may be enabled.
 * Approve and cancel are delegated to an ApproveCancelAdapter, and its int result is kept for
 * showDialog to return. The view must be set before init, and setModel must come before
 * showDialog, because both dereference their fields without checks.
 */
package be.brinonia.epb.library.global.profile.ui.impl;

import be.brinonia.epb.library.global.ApproveCancelListener;
import be.brinonia.epb.library.global.ApproveCancelView;
import be.brinonia.epb.library.global.entity.Profile;
import be.brinonia.epb.library.global.profile.ui.ProfileDetailsPresenter;
import be.brinonia.epb.library.global.profile.ui.ProfileDetailsView;
import be.brinonia.epb.library.global.types.ProfileType;
import be.brinonia.epb.library.global.ui.DialogPresenter;
import be.brinonia.epb.library.global.ui.impl.ApproveCancelAdapter;

import javax.annotation.PostConstruct;

public class ProfileDetailsPresenterImpl implements ProfileDetailsPresenter, DialogPresenter<Profile>,
	ApproveCancelListener {

    private ProfileDetailsView view;
    private Profile model;
    /**
     * Holds the adapter's result from the last approve or cancel; showDialog returns it right
     * after setVisible, so it matches this dialog's outcome only if setVisible blocks until the
     * dialog closes.
     */
    private int userChoice;

    /**
     * Hands the shared approve/cancel handling this presenter's view and its private model update.
     */
    private ApproveCancelAdapter approveCancelAdapter = new ApproveCancelAdapter() {
	@Override
	protected ApproveCancelView getView() {
	    return view;
	}

	@Override
	protected void updateModelFromView() {
	    ProfileDetailsPresenterImpl.this.updateModelFromView();
	}
    };

    public void setView(ProfileDetailsView view) {
	this.view = view;
    }

    @Override
    public void setComponentEnabled(String name, Boolean enable) {
	view.setComponentEnabled(name, enable);
    }

    @Override
    public void setModel(Profile profile) {
	model = profile;
    }

    @PostConstruct
    public void init() {
	// Both registrations are needed: the listener receives approve/cancel, and the presenter
	// receives the views' empty-field callbacks.
	view.setApproveCancelListener(this);
	view.setPresenter(this);
    }

    /**
     * All four inputs must be non-null; the view strips text to null, so a manufacturer of only
     * spaces counts as missing.
     */
    @Override
    public boolean isDataComplete() {
	return view.getManufacturer() != null && view.getProductId() != null &&
		view.getUValue() != null && view.getProfileType() != null;
    }

    /**
     * The flag is ignored here and in the three setters below; each rechecks every field instead.
     */
    @Override
    public void setManufacturerEmpty(boolean empty) {
	evaluateApproveStatus();
    }

    @Override
    public void setProductIdEmpty(boolean empty) {
	evaluateApproveStatus();
    }

    @Override
    public void setUValueEmpty(boolean empty) {
	evaluateApproveStatus();
    }

    @Override
    public void setProfileTypeEmpty(boolean empty) {
	evaluateApproveStatus();
    }

    @Override
    public int showDialog(boolean existingItem) {
	// The type of an existing profile is locked; only new items may choose one.
	view.setComponentEnabled("profileType_combobox", !existingItem);
	// Types are loaded before the model is copied in, since a non-editable JComboBox ignores a
	// selection that is not in its list.
	setAllowedValues();
	updateViewFromModel();
	view.setVisible(true);
	return userChoice;
    }

    @Override
    public void choiceApproved() {
	userChoice = approveCancelAdapter.choiceApproved();
    }

    @Override
    public void choiceCancelled() {
	userChoice = approveCancelAdapter.choiceCancelled();
    }

    private void evaluateApproveStatus() {
	view.setApproveEnabled(isDataComplete());
    }

    private void updateViewFromModel() {
	view.setManufacturer(model.getManufacturer());
	view.setProductId(model.getProductId());
	view.setUValue(model.getUValue());
	view.setProfileType(model.getProfileType());
    }

    private void setAllowedValues() {
	view.setProfileTypes(ProfileType.values());
    }

    private void updateModelFromView() {
	model.setManufacturer(view.getManufacturer());
	model.setProductId(view.getProductId());
	model.setUValue(view.getUValue());
	model.setProfileType(view.getProfileType());
    }
}
