/*
 * Keeps a FormModel in step with a declarant form section by copying each field between the view
 * and model elements keyed "declaring4…". showView fills the view from the model and only then
 * marks the view live; while the disposed flag is true, update events from the view are ignored.
 * Each view update event copies all listed fields into the model, then replaces empty strings with
 * null. When the model rejects a value with a handled constraint failure, that field is cleared on
 * both sides and a localized message goes to the StatusReporter. The view, model, message source
 * and status reporter must be set, and init run, before events arrive.
 */
package com.talmerex.epb.views.project.admin.agp4;

import be.brinonia.epb.db.Country;

import com.talmerex.epb.constraints.BoxLengthException;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.constraints.DateRangeException;
import com.talmerex.epb.constraints.FirmLengthException;
import com.talmerex.epb.constraints.RijksregisternummerException;
import com.talmerex.epb.forms.FormModel;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.views.project.admin.agp.AgpViewUpdatedEventListener;

import java.util.Date;

import javax.swing.JComponent;

import org.apache.commons.lang.time.DateFormatUtils;
import org.springframework.context.support.MessageSourceAccessor;

public class Agp4InfoPresenterImpl implements Agp4InfoPresenter{
	private Agp4InfoView agpInfoView;
	private FormModel model;
	/**
	 * Starts true, so events the view raises before the first showView never touch the model;
	 * showView clears it and disposeView sets it again.
	 */
	private boolean disposed = true;
	private StatusReporter statusReporter;
	private MessageSourceAccessor messageSourceAccessor;
	
	/**
	 * Message keys resolved through messageSourceAccessor when the model rejects a value.
	 */
	private static final String FIRMLENGTH_ERROR = "error.firmlength.agp";
	private static final String BOXLENGTH_ERROR = "error.boxlength";
	private static final String GEBOORTEDATUM_ERROR = "error.birthday";
	private static final String RIJKSREGISTERNUMMER_ERROR = "error.rijksregisternummer";
	
	/**
	 * Registers the one handler for view edits and must run after setAgpInfoView; the view
	 * implementation in this package also builds its panel in this call, so getComponent and
	 * setStatusReporter depend on it having run.
	 */
	public void init(){
		agpInfoView.addUpdateListener(new AgpViewUpdatedEventListener() {
			
			@Override
			public void viewUpdated() {
				// Order matters: updateModel writes the raw view values, empty strings included,
				// and setEmptyAspectsToNull then overwrites the empty ones with null; swapped, the
				// nulls would be replaced by empty strings again.
				updateModelToView();
				setEmptyAspectsToNull();
				
			}
		});
	}
	
	public void setMessageSourceAccessor(
			MessageSourceAccessor messageSourceAccessor) {
		this.messageSourceAccessor = messageSourceAccessor;
	}
	
	public void setAgpInfoView(Agp4InfoView agpInfoView) {
		this.agpInfoView = agpInfoView;
	}

	/**
	 * Writes view to model only while the view is live, so events arriving before showView or
	 * after disposeView are dropped.
	 */
	protected void updateModelToView() {
		if(viewIsVisible()){
			updateModel();
		}
	}

	protected boolean viewIsVisible() {
		return !disposed;
	}

	@Override
	public void setModel(final FormModel model) {
		this.model = model;
	}
	
	@Override
	public JComponent getComponent() {
		return agpInfoView.getComponent();
	}

	@Override
	public void showView() {
		// The view is filled while disposed is still true, so any update event the setters fire is
		// dropped instead of writing half-filled values back to the model.
		updateView();
		disposed = false;
		agpInfoView.show();
	}

	@Override
	public void disposeView() {
		// Only flips the flag; the model reference is kept, and later events are ignored until the
		// next showView.
		disposed = true;
	}

	/**
	 * "".equalsIgnoreCase is false for null, so only values read as exactly empty are reset; the
	 * country is tested for null instead. The KBO number and birth date keep whatever updateModel
	 * wrote.
	 */
	private void setEmptyAspectsToNull() {
		if(viewIsVisible()) {
			try {
				if("".equalsIgnoreCase(agpInfoView.getDeclaringCity())){
					model.addElement("declaring4city", null);
				}
				if("".equalsIgnoreCase(agpInfoView.getDeclaringName())){
					model.addElement("declaring4name", null);
				}
				if("".equalsIgnoreCase(agpInfoView.getDeclaringFirstName())){
					model.addElement("declaring4frontname", null);
				}
				if("".equalsIgnoreCase(agpInfoView.getDeclaringFirm())){
					model.addElement("declaring4firm", null);
				}
				if("".equalsIgnoreCase(agpInfoView.getDeclaringFunction())){
					model.addElement("declaring4function", null);
				}
				if("".equalsIgnoreCase(agpInfoView.getDeclaringRechtsvorm())){
					model.addElement("declaring4rechtsvorm", null);
				}
				if("".equalsIgnoreCase(agpInfoView.getDeclaringStreet())){
					model.addElement("declaring4street", null);
				}
				if("".equalsIgnoreCase(agpInfoView.getDeclaringHouseNr())){
					model.addElement("declaring4housenr", null);
				}
				if("".equalsIgnoreCase(agpInfoView.getDeclaringBoxNr())){
					model.addElement("declaring4boxnr", null);
				}
				if("".equalsIgnoreCase(agpInfoView.getDeclaringPostNr())){
					model.addElement("declaring4postnr", null);
				}
				if(agpInfoView.getDeclaringCountry()== null){
					model.addElement("declaring4country", null);
				}
				if("".equalsIgnoreCase(agpInfoView.getDeclaringTelNr())){
					model.addElement("declaring4telnr", null);
				}
				if("".equalsIgnoreCase(agpInfoView.getDeclaringGeboorteplaats())){
					model.addElement("declaring4geboorteplaats", null);
				}
				if("".equalsIgnoreCase(agpInfoView.getDeclaringGeslacht())){
					model.addElement("declaring4geslacht", null);
				}
				if("".equalsIgnoreCase(agpInfoView.getDeclaringType())){
					model.addElement("declaring4type", null);
				}
				if("".equalsIgnoreCase(agpInfoView.getDeclaringRijksregisternummer())){
					model.addElement("declaring4rijksregisternummer", null);
				}
				if("".equalsIgnoreCase(agpInfoView.getDeclaringBuitenlandseFirma())){
					model.addElement("declaring4buitenlandsefirma", null);
				}
				if("".equalsIgnoreCase(agpInfoView.getDeclaringNationaliteit())){
					model.addElement("declaring4nationaliteit", null);
				}
				if("".equalsIgnoreCase(agpInfoView.getDeclaringEigenaar())){
					model.addElement("declaring4eigenaar", null);
				}
			} catch (ConstraintFailedException e) {
				// A constraint failure here only prints its trace; the resets after the failing
				// one are skipped and no status is shown.
				e.printStackTrace();
			}
		}
	}
	/**
	 * Copies all view fields into the model in a fixed order; the first write the model rejects
	 * ends the copy, so fields listed after it keep their previous model values.
	 */
	protected void updateModel() {

		// The KBO error flag is reset before the writes; if it is set again during this pass, the
		// final check keeps the current status message on screen instead of clearing it.
		agpInfoView.setKboError(false);
		try {
			model.addElement("declaring4name", agpInfoView.getDeclaringName());
			model.addElement("declaring4frontname", agpInfoView.getDeclaringFirstName());
			model.addElement("declaring4firm", agpInfoView.getDeclaringFirm());
			model.addElement("declaring4function", agpInfoView.getDeclaringFunction());
			model.addElement("declaring4rechtsvorm", agpInfoView.getDeclaringRechtsvorm());
			model.addElement("declaring4street", agpInfoView.getDeclaringStreet());
			model.addElement("declaring4housenr", agpInfoView.getDeclaringHouseNr());
			model.addElement("declaring4boxnr", agpInfoView.getDeclaringBoxNr());
			model.addElement("declaring4postnr", agpInfoView.getDeclaringPostNr());
			model.addElement("declaring4country", agpInfoView.getDeclaringCountry());
			model.addElement("declaring4city", agpInfoView.getDeclaringCity());
			model.addElement("declaring4telnr", agpInfoView.getDeclaringTelNr());
			model.addElement("declaring4kbonummer", agpInfoView.getDeclaringKboNr());
			model.addElement("declaring4geboortedatum", agpInfoView.getDeclaringgeboortedatum());
			model.addElement("declaring4geslacht", agpInfoView.getDeclaringGeslacht());
			model.addElement("declaring4geboorteplaats", agpInfoView.getDeclaringGeboorteplaats());
			model.addElement("declaring4type", agpInfoView.getDeclaringType());
			model.addElement("declaring4rijksregisternummer", agpInfoView.getDeclaringRijksregisternummer());
			model.addElement("declaring4buitenlandsefirma", agpInfoView.getDeclaringBuitenlandseFirma());
			model.addElement("declaring4nationaliteit", agpInfoView.getDeclaringNationaliteit());
			model.addElement("declaring4eigenaar", agpInfoView.getDeclaringEigenaar());
			
		} catch (FirmLengthException e) {
			// Each handled failure blanks the field in the view, shows a localized message, drops
			// the model element and returns early, so statusReporter.clear() below does not erase
			// that message.
			agpInfoView.setDeclaringFirm(null);
			statusReporter.displayStatus(messageSourceAccessor.getMessage(FIRMLENGTH_ERROR));
			model.clear("declaring4firm");
			return;
		} catch (BoxLengthException e) {
			agpInfoView.setDeclaringBoxNr(null);
			statusReporter.displayStatus(messageSourceAccessor.getMessage(BOXLENGTH_ERROR));
			model.clear("declaring4boxnr");
			return;
		} catch (DateRangeException dre) {
			agpInfoView.setDeclaringGeboortedatum(null);
			// The message gets one argument: the exception's start date formatted as two-digit
			// day, two-digit month and four-digit year joined by hyphens.
			statusReporter.displayStatus(messageSourceAccessor.getMessage(GEBOORTEDATUM_ERROR, new Object[]{DateFormatUtils.format(dre.getStartDate(),"dd-MM-yyyy")}));
			model.clear("declaring4geboortedatum");
			return;
		}
		catch(RijksregisternummerException rre){
			agpInfoView.setDeclaringRijksregisternummer(null);
			statusReporter.displayStatus(messageSourceAccessor.getMessage(RIJKSREGISTERNUMMER_ERROR));
			model.clear("declaring4rijksregisternummer");
			return;
		}
		catch (ConstraintFailedException e) {
			// Other constraint failures are only printed and fall through to the status check
			// below.
			e.printStackTrace();
		}
		
		// The status line is cleared only after a pass with no handled failure and no KBO error.
		if(!agpInfoView.getKboError()){
			statusReporter.clear();
		}
	}

	/**
	 * Fills every view field from the model. The casts expect each element to be a String (a Date
	 * for the birth date) or null; any other type throws ClassCastException.
	 */
	private void updateView() {
		agpInfoView.setDeclaringName((String)model.getElement("declaring4name"));
		agpInfoView.setDeclaringFirstName((String)model.getElement("declaring4frontname"));
		agpInfoView.setDeclaringFirm((String)model.getElement("declaring4firm"));
		agpInfoView.setDeclaringFunction((String)model.getElement("declaring4function"));
		agpInfoView.setDeclaringRechtsvorm((String)model.getElement("declaring4rechtsvorm"));
		agpInfoView.setDeclaringStreet((String)model.getElement("declaring4street"));
		agpInfoView.setDeclaringHouseNr((String)model.getElement("declaring4housenr"));
		agpInfoView.setDeclaringBoxNr((String)model.getElement("declaring4boxnr"));
		agpInfoView.setDeclaringPostNr((String)model.getElement("declaring4postnr"));
		// The country may be stored as a Country object or as its code string; either way the view
		// receives a code, from getCtry_cde or the string itself.
		if(model.getElement("declaring4country")instanceof Country ){
			agpInfoView.setDeclaringCountry(((Country)model.getElement("declaring4country")).getCtry_cde());

		} else {
			agpInfoView.setDeclaringCountry((String)model.getElement("declaring4country"));
		}
		
		agpInfoView.setDeclaringCity((String)model.getElement("declaring4city"));
		agpInfoView.setDeclaringTelNr((String)model.getElement("declaring4telnr"));
		agpInfoView.setDeclaringKboNr((String)model.getElement("declaring4kbonummer"));
		agpInfoView.setDeclaringGeboortedatum((Date)model.getElement("declaring4geboortedatum"));
		agpInfoView.setDeclaringGeboorteplaats((String)model.getElement("declaring4geboorteplaats"));
		agpInfoView.setDeclaringGeslacht((String)model.getElement("declaring4geslacht"));
		agpInfoView.setDeclaringType((String)model.getElement("declaring4type"));
		agpInfoView.setDeclaringRijksregisternummer((String)model.getElement("declaring4rijksregisternummer"));
		// String.valueOf accepts any stored type instead of casting; a missing element becomes the
		// text "null".
		agpInfoView.setDeclaringBuitenlandseFirma(String.valueOf(model.getElement("declaring4buitenlandsefirma")));
		// Same two storage forms as the country.
		if(model.getElement("declaring4nationaliteit")instanceof Country ){
			agpInfoView.setDeclaringNationaliteit(((Country)model.getElement("declaring4nationaliteit")).getCtry_cde());

		} else {
			agpInfoView.setDeclaringNationaliteit((String)model.getElement("declaring4nationaliteit"));
		}
		agpInfoView.setDeclaringEigenaar(String.valueOf(model.getElement("declaring4eigenaar")));
		
		
	}

	@Override
	public void setStatusReporter(StatusReporter statusReporter) {
		// The view gets the reporter first, so the view must already be set and, for the view
		// implementation here, built by init.
		agpInfoView.setStatusreporter(statusReporter);
		this.statusReporter = statusReporter;
	}

}
