/*
 * Drives the edit dialog for a heat generator library item: it copies the entity into the view,
 * checks the input on every field change, and writes the view back into the entity when the user
 * approves. showDialog fills the type and fuel lists and the fields, decides whether the
 * stavingsstuk (supporting document) section is required, shows the view and returns the choice
 * recorded by the approve/cancel callbacks. Each field-change callback re-runs isDataComplete to
 * enable or disable the approve button. The heat generator type callback also turns dependent
 * fields on or off. setView must be called before init runs, and setModel before showDialog.
 */
package be.brinonia.epb.library.global.heatgenerator.ui.impl;

import be.brinonia.epb.library.global.ApproveCancelListener;
import be.brinonia.epb.library.global.ApproveCancelView;
import be.brinonia.epb.library.global.LibraryStavingsstukWindowListener;
import be.brinonia.epb.library.global.entity.HeatGenerator;
import be.brinonia.epb.library.global.heatgenerator.ui.HeatGeneratorDetailsPresenter;
import be.brinonia.epb.library.global.heatgenerator.ui.HeatGeneratorDetailsView;
import be.brinonia.epb.library.global.types.FuelType;
import be.brinonia.epb.library.global.types.HeatGeneratorType;
import be.brinonia.epb.library.global.ui.impl.ApproveCancelAdapter;
import be.brinonia.epb.util.LibraryConstraints;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;

import javax.annotation.PostConstruct;

import org.springframework.context.support.MessageSourceAccessor;

public class HeatGeneratorDetailsPresenterImpl implements HeatGeneratorDetailsPresenter, ApproveCancelListener {

    private HeatGeneratorDetailsView view;
    private HeatGenerator model;
    /**
     * Set by choiceApproved or choiceCancelled from the adapter's result; showDialog returns it
     * once setVisible returns, and it starts at zero.
     */
    private int userChoice;
    /**
     * The adapter handles approve and cancel but calls back into this presenter for the view and
     * for copying the view into the model.
     */
    private ApproveCancelAdapter approveCancelAdapter = new ApproveCancelAdapter() {

        @Override
        protected ApproveCancelView getView() {
            return view;
        }

        @Override
        protected void updateModelFromView() {
            HeatGeneratorDetailsPresenterImpl.this.updateModelFromView();
        }
    };
    private MessageSourceAccessor messageSourceAccessor;

    /**
     * Called through the adapter on approve. When the stavingsstuk section is not needed, its
     * three fields are set to null so old document data is not kept.
     */
    protected void updateModelFromView() {
        model.setName(view.getLibraryItemName());
        model.setProductId(view.getProductId());
        model.setManufacturer(view.getManufacturer());
        model.setType(view.getHeatGeneratorType());
        model.setFuel(view.getFuelType());
        model.setTestEfficiency(view.getTestEfficiency());
        model.setIntakeTemperature(view.getIntakeTemperature());

        if (view.isStavingsstukNeeded()) {
            updateStavingsstukFromView();
        } else {
            model.setReference(null);
            model.setPages(null);
            model.setComment(null);
        }
    }

    private void updateStavingsstukFromView() {
        model.setReference(view.getReference());
        model.setPages(view.getPages());
        model.setComment(view.getComment());
    }

    public void setView(HeatGeneratorDetailsView view) {
        this.view = view;
    }

    @Override
    public void setModel(HeatGenerator model) {
        this.model = model;
    }
    
    /**
     * Runs after injection, so the view must already be set. The stavingsstuk OK button writes
     * those fields straight into the model, without waiting for the main approve. Cancel and
     * closing the window reload them from the model.
     */
    @PostConstruct
	public void init() {
		view.setApproveCancelListener(this);
		view.setPresenter(this);
		view.setStavingsstukOkButtonActionListener(new ActionListener() {   
			@Override
			public void actionPerformed(ActionEvent e) {
				updateStavingsstukFromView();
				checkStavingsstukNeeded();
			}
		});
		
		view.setStavingsstukCancelButtonActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				updateStavingsstukFromModel();
				checkStavingsstukNeeded();
			}
		});
		
		view.setWindowListener(new LibraryStavingsstukWindowListener() {
			@Override
			public void windowClosing(WindowEvent e) {
				updateStavingsstukFromModel();
				checkStavingsstukNeeded();
			}
			
		});
	}

    @Override
    public int showDialog(boolean existingItem) {
        view.setHeatGeneratorTypes(HeatGeneratorType.values());
        view.setFuelTypes(FuelType.values());
        // updateViewFromModel reads the stavingsstuk flag before the branch below sets it, so the
        // else branch reloads the stavingsstuk fields itself.
        updateViewFromModel();
        // An empty temperature falls into the else branch and marks the section needed, while
        // isDataComplete treats an empty temperature as not needing it.
        if (view.getIntakeTemperature() != null 
        		&& view.getIntakeTemperature().equals(HeatGenerator.DEFAULT_INTAKE_TEMPERATURE)) {
            	view.setStavingsstukNeeded(false);
        }else{
        	view.setStavingsstukNeeded(true);
        	updateStavingsstukFromModel();
        }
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

    /**
     * Besides answering, this sets the view's stavingsstuk flag for condensing boilers; other
     * types leave the flag as it is.
     */
    @Override
    public boolean isDataComplete() {
        HeatGeneratorType heatGenType = view.getHeatGeneratorType();
        if (heatGenType != null) {
            switch (heatGenType) {
                case NON_CONDENSING_BOILER:
                    return view.getLibraryItemName() != null
                            && view.getManufacturer() != null
                            && view.getProductId() != null
                            && view.getTestEfficiency() != null
                            && view.getFuelType() != null;

                case HOT_AIR_BLOWER:
                    return view.getLibraryItemName() != null
                            && view.getManufacturer() != null
                            && view.getProductId() != null
                            && view.getTestEfficiency() != null
                            && view.getFuelType() != null;

                case RESISTANCE_HEATER:
                    return view.getLibraryItemName() != null
                            && view.getManufacturer() != null
                            && view.getProductId() != null;

                // Only this type requires an intake temperature.
                case CONDENSING_BOILER:
                    boolean complete =  view.getLibraryItemName() != null
                            && view.getManufacturer() != null
                            && view.getProductId() != null
                            && view.getIntakeTemperature() != null
                            && view.getTestEfficiency() != null
                            && view.getFuelType() != null;
                    //If Temperature is entered and is unequal to DEFAULT_INTAKE_TEMPERATURE Stavingsstuk is to be filled out too
                    if(view.getIntakeTemperature() != null 
                    		&& !view.getIntakeTemperature().equals(HeatGenerator.DEFAULT_INTAKE_TEMPERATURE)){
                    	view.setStavingsstukNeeded(true);
                    	complete = view.getPages() != null && complete;
                    }else{
                    	view.setStavingsstukNeeded(false);
                    }
                    return complete;
            }
        }
        // Reached only when no type is selected.
        return Boolean.FALSE;
    }

    private void updateViewFromModel() {
        view.setLibraryItemName(model.getName());
        view.setManufacturer(model.getManufacturer());
        view.setProductId(model.getProductId());
        // A new item with no type or fuel defaults to condensing boiler and gas.
        view.setHeatGeneratorType(model.getType() != null
                ? model.getType() : HeatGeneratorType.CONDENSING_BOILER);
        view.setFuelType(model.getFuel() != null
                ? model.getFuel() : FuelType.GAS);
        view.setTestEfficiency(model.getTestEfficiency());
        view.setIntakeTemperature(model.getIntakeTemperature());
        if (view.isStavingsstukNeeded()) {
            updateStavingsstukFromModel();
        } else {
            view.clearStavingsstuk();
        }
    }

    /**
     * Null model values become empty strings so the view never receives null text.
     */
    private void updateStavingsstukFromModel() {
        if (model.getReference() != null) {
            view.setReference(model.getReference());
        } else {
            view.setReference("");
        }
        if (model.getPages() != null) {
            view.setPages(model.getPages());
        } else {
            view.setPages("");
        }
        if (model.getComment() != null) {
            view.setComment(model.getComment());
        } else {
            view.setComment("");
        }
    }

    /**
     * Shared by the field callbacks: the approve button follows isDataComplete, which for
     * condensing boilers also updates the stavingsstuk flag.
     */
    private void evaluateApproveStatus() {
        view.setApproveEnabled(isDataComplete());
    }

    @Override
    public void setManufacturerEmpty(boolean empty) {
        evaluateApproveStatus();
    }

    @Override
    public void setProductIdEmpty(boolean empty) {
        evaluateApproveStatus();
    }

    @Override
    public void setNameEmpty(boolean empty) {
        evaluateApproveStatus();
    }

    @Override
    public void setFuelTypeEmpty(Boolean empty) {
        evaluateApproveStatus();
    }

    @Override
    public void setHeatGeneratorTypeEmpty(Boolean empty) {
        evaluateApproveStatus();
        // A resistance heater forces electricity and locks fuel, efficiency and intake
        // temperature. A condensing boiler unlocks all three. Any other type allows fuel and
        // efficiency but not intake temperature, which only condensing boilers use.
        HeatGeneratorType heatGenType = view.getHeatGeneratorType();
        if (HeatGeneratorType.RESISTANCE_HEATER.equals(heatGenType)) {
            view.setFuelType(FuelType.ELECTRICITY);
            view.enableFuelType(Boolean.FALSE);
            view.enableTestEfficiency(Boolean.FALSE);
            view.enableIntakeTemperatureField(Boolean.FALSE);
        } else if(HeatGeneratorType.CONDENSING_BOILER.equals(heatGenType)){
        	view.enableTestEfficiency(Boolean.TRUE);
        	view.enableIntakeTemperatureField(Boolean.TRUE);
            view.enableFuelType(Boolean.TRUE);
        }else {
            view.enableTestEfficiency(Boolean.TRUE);
            view.enableIntakeTemperatureField(Boolean.FALSE);
            view.enableFuelType(Boolean.TRUE);
        }
    }

    @Override
    public void setTestEfficiencyEmpty(Boolean empty) {
        evaluateApproveStatus();
    }
    
    @Override
    public void setIntakeTemperatureEmpty(Boolean empty) {
        // A change in temperature can switch the stavingsstuk requirement, so that check runs too.
        evaluateApproveStatus();
        checkStavingsstukNeeded();
    }
    
    @Override
	public void evaluateTestEfficiency() {
		// An empty efficiency is not an error. A value below the minimum or above the maximum
		// shows a range message and is cleared from both the model and the view.
		if (view.getTestEfficiency() != null
				&& (view.getTestEfficiency() < LibraryConstraints.minEfficiencyValue
				|| view.getTestEfficiency() > LibraryConstraints.maxEfficiencyValue)) {
			view.setErrorMessage(messageSourceAccessor.getMessage("error.range1")
					+ view.getTestEfficiency() + " "
					+ messageSourceAccessor.getMessage("error.range2")
					+ LibraryConstraints.minEfficiencyValue + " "
					+ messageSourceAccessor.getMessage("error.range3")
					+ LibraryConstraints.maxEfficiencyValue);
			model.setTestEfficiency(null);
			view.setTestEfficiency(null);
		} else {
			clearErrorMessage();
		}
	}

	/**
	 * Shows the empty-stavingsstuk message only when the other data is complete and the section is
	 * needed; otherwise it just updates the approve button.
	 */
	private void checkStavingsstukNeeded() {
		boolean complete = isDataComplete();
        view.setApproveEnabled(complete);
        if(complete && view.isStavingsstukNeeded()){        	
        	if (view.getPages() == null ){
        		// The text is a literal and is not taken from the message source.
        		view.setErrorMessage("Stavingsstuk mag niet leeg zijn.");
        		complete = false;
        	}else{
        	    clearErrorMessage();
        	}
        }
	}
	private void clearErrorMessage() {
		view.setErrorMessage(null);
	}
	
	/**
	 * Needed only by evaluateTestEfficiency to build the range error text.
	 */
	public void setMessageSourceAccessor(MessageSourceAccessor messageSourceAccessor) {
		this.messageSourceAccessor = messageSourceAccessor;
	}

}
