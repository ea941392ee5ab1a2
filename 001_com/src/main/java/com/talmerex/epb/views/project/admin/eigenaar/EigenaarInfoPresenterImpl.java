/*
 * Base presenter that moves a set of name, firm and address fields between an EigenaarInfoView and
 * a FormModel. Each field is stored under an aspect key that EigenaarUtils builds from an index
 * number. updateView fills the view from the model, updateModel writes all view fields back, and
 * setEmptyAspectsToNull turns empty text fields into null entries. Subclasses supply init,
 * showView and updateModelToView, and can clear the protected disposed flag that disposeView sets.
 * Length failures on the firm or the box number are shown through the status reporter and undone
 * in both view and model.
 */
package com.talmerex.epb.views.project.admin.eigenaar;

import be.brinonia.epb.db.Country;

import com.talmerex.epb.constraints.BoxLengthException;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.constraints.FirmLengthException;
import com.talmerex.epb.forms.FormModel;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.utils.EigenaarUtils;

import javax.swing.JComponent;

import org.springframework.context.support.MessageSourceAccessor;

public abstract class EigenaarInfoPresenterImpl implements EigenaarInfoPresenter {
	
	protected EigenaarInfoView eigenaarInfoView;
	private FormModel model;
	/**
	 * Starts true, so viewIsVisible returns false until a subclass clears it.
	 */
	protected boolean disposed = true;
	private StatusReporter statusReporter;
	private MessageSourceAccessor messageSourceAccessor;
	/**
	 * Message keys resolved through messageSourceAccessor when updateModel catches a length
	 * failure.
	 */
	private static final String FIRMLENGTH_ERROR = "error.firmlength";
	private static final String BOXLENGTH_ERROR = "error.boxlength";

	public abstract void init();
	
	public void setMessageSourceAccessor(
			MessageSourceAccessor messageSourceAccessor) {
		this.messageSourceAccessor = messageSourceAccessor;
	}

	public void setEigenaarInfoView(EigenaarInfoView agpInfoView) {
		this.eigenaarInfoView = agpInfoView;
	}

	/**
	 * checks if this view is visible and updates the model to the data in the view
	 */
	protected abstract void updateModelToView();

	protected boolean viewIsVisible() {
		return !disposed;
	}

	public void setModel(FormModel formModel) {
		this.model = formModel;
	}

	public JComponent getComponent() {
		return eigenaarInfoView.getComponent();
	}

	public abstract void showView();

	public void disposeView() {
		disposed = true;
	}

	/**
	 * Verwijderd de velden van het model die ofwel null zijn ofwel de lege string bevatten
	 * @param eigenaarNummer eigenaar index number
	 */
	protected void setEmptyAspectsToNull(Integer eigenaarNummer) {
		// Does nothing while disposed, so a hidden view cannot clear model entries.
		if(viewIsVisible()){
			// If any addElement throws ConstraintFailedException, the remaining checks in this
			// block are skipped.
			try {
				// The literal is the receiver, so a null field value simply fails the test and
				// only an empty string leads to a null entry. Country is tested for null instead.
				if("".equalsIgnoreCase(eigenaarInfoView.getEigenaarName()))
					model.addElement(EigenaarUtils.getNameAspect(eigenaarNummer), null);
				if("".equalsIgnoreCase(eigenaarInfoView.getEigenaarFirstName()))
					model.addElement(EigenaarUtils.getFirstNameAspect(eigenaarNummer), null);
				if("".equalsIgnoreCase(eigenaarInfoView.getEigenaarFirm()))
					model.addElement(EigenaarUtils.getFirmAspect(eigenaarNummer), null);
				if("".equalsIgnoreCase(eigenaarInfoView.getEigenaarStreet()))
					model.addElement(EigenaarUtils.getStreetAspect(eigenaarNummer), null);
				if("".equalsIgnoreCase(eigenaarInfoView.getEigenaarHouseNr()))
					model.addElement(EigenaarUtils.getHouseNrAspect(eigenaarNummer), null);
				if("".equalsIgnoreCase(eigenaarInfoView.getEigenaarBoxNr()))
					model.addElement(EigenaarUtils.getBoxNrAspect(eigenaarNummer), null);
				if("".equalsIgnoreCase(eigenaarInfoView.getEigenaarPostNr()))
					model.addElement(EigenaarUtils.getPostNrAspect(eigenaarNummer), null);
				if("".equalsIgnoreCase(eigenaarInfoView.getEigenaarCity()))
					model.addElement(EigenaarUtils.getCityAspect(eigenaarNummer), null);
				if(eigenaarInfoView.getEigenaarCountry() == null)
					model.addElement(EigenaarUtils.getCountryAspect(eigenaarNummer), null);
			} catch (ConstraintFailedException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Writes all ten view fields under the aspects of the given index, in the order listed, with
	 * no visibility check. If one write throws, the fields after it are not written in this call.
	 * Example: if the firm write, the third one, throws FirmLengthException, name and first name
	 * are already stored, rechtsvorm through city are skipped, and the handler below runs.
	 */
	protected void updateModel(Integer eigenaarNummer) {
		try {
			model.addElement(EigenaarUtils.getNameAspect(eigenaarNummer), eigenaarInfoView.getEigenaarName());
			model.addElement(EigenaarUtils.getFirstNameAspect(eigenaarNummer), eigenaarInfoView.getEigenaarFirstName());
			model.addElement(EigenaarUtils.getFirmAspect(eigenaarNummer), eigenaarInfoView.getEigenaarFirm());
			model.addElement(EigenaarUtils.getRechtsvormAspect(eigenaarNummer), eigenaarInfoView.getEigenaarRechtsvorm());
			model.addElement(EigenaarUtils.getStreetAspect(eigenaarNummer), eigenaarInfoView.getEigenaarStreet());
			model.addElement(EigenaarUtils.getHouseNrAspect(eigenaarNummer), eigenaarInfoView.getEigenaarHouseNr());
			model.addElement(EigenaarUtils.getBoxNrAspect(eigenaarNummer), eigenaarInfoView.getEigenaarBoxNr());
			model.addElement(EigenaarUtils.getPostNrAspect(eigenaarNummer), eigenaarInfoView.getEigenaarPostNr());
			model.addElement(EigenaarUtils.getCountryAspect(eigenaarNummer), eigenaarInfoView.getEigenaarCountry());
			model.addElement(EigenaarUtils.getCityAspect(eigenaarNummer), eigenaarInfoView.getEigenaarCity());
		} catch (FirmLengthException e) {
			// Blanks the field, shows the message and clears the aspect, so view and model agree.
			// This needs statusReporter and messageSourceAccessor to be set.
			eigenaarInfoView.setEigenaarFirm(null);
			statusReporter.displayStatus(messageSourceAccessor.getMessage(FIRMLENGTH_ERROR));
			model.clear(EigenaarUtils.getFirmAspect(eigenaarNummer));
		} catch (BoxLengthException e) {
			// The same recovery for the box number.
			eigenaarInfoView.setEigenaarBoxNr(null);
			statusReporter.displayStatus(messageSourceAccessor.getMessage(BOXLENGTH_ERROR));
			model.clear(EigenaarUtils.getBoxNrAspect(eigenaarNummer));
		} catch (ConstraintFailedException e) {
			// Any other constraint failure is only printed, and the fields already written stay in
			// the model.
			e.printStackTrace();
		}
	}

	/**
	 * Reads each aspect of the given index back into the view. The country may be held either as a
	 * Country object or as a string; a Country is shown by its code from getCtry_cde.
	 */
	protected void updateView(Integer eigenaarNummer) {
		eigenaarInfoView.setEigenaarName((String) model.getElement(EigenaarUtils.getNameAspect(eigenaarNummer)));
		eigenaarInfoView.setEigenaarFirstName((String) model.getElement(EigenaarUtils.getFirstNameAspect(eigenaarNummer)));
		eigenaarInfoView.setEigenaarFirm((String) model.getElement(EigenaarUtils.getFirmAspect(eigenaarNummer)));
		eigenaarInfoView.setEigenaarRechtsvorm((String) model.getElement(EigenaarUtils.getRechtsvormAspect(eigenaarNummer)));
		eigenaarInfoView.setEigenaarStreet((String) model.getElement(EigenaarUtils.getStreetAspect(eigenaarNummer)));
		eigenaarInfoView.setEigenaarHouseNr((String) model.getElement(EigenaarUtils.getHouseNrAspect(eigenaarNummer)));
		eigenaarInfoView.setEigenaarBoxNr((String) model.getElement(EigenaarUtils.getBoxNrAspect(eigenaarNummer)));
		eigenaarInfoView.setEigenaarPostNr((String) model.getElement(EigenaarUtils.getPostNrAspect(eigenaarNummer)));
		if(model.getElement(EigenaarUtils.getCountryAspect(eigenaarNummer)) instanceof Country){
			eigenaarInfoView.setEigenaarCountry(((Country)model.getElement(EigenaarUtils.getCountryAspect(eigenaarNummer))).getCtry_cde());
		}else{
			eigenaarInfoView.setEigenaarCountry((String) model.getElement(EigenaarUtils.getCountryAspect(eigenaarNummer)));
		}
		eigenaarInfoView.setEigenaarCity((String) model.getElement(EigenaarUtils.getCityAspect(eigenaarNummer)));
	}

    @Override
    public void setStatusReporter(StatusReporter statusReporter) {
        // The view gets the reporter before it is stored here. EigenaarInfoViewImpl passes it on
        // to its panel, so the view must already be built.
        eigenaarInfoView.setStatusreporter(statusReporter);
        this.statusReporter = statusReporter;
    }
}
