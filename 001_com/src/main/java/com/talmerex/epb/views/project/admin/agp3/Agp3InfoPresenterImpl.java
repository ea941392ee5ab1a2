/*
 * Keeps a FormModel and the agp declaring3 view in step. showView copies every declaring3 model
 * element into the view, and each update event from the view copies all view fields back into the
 * model and then turns empty strings into null. A constraint failure raised by the model during
 * that copy stops it, blanks the offending field in view and model, and shows a localized message
 * through the status reporter. The disposed flag, true until showView and again after disposeView,
 * makes update events do nothing. setAgpInfoView must come before init and setStatusReporter, and
 * setModel must come before showView.
 */
package com.talmerex.epb.views.project.admin.agp3;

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

/**
 * Presenter that keeps the agp declaring3 view and model in sync.
 *
 */
public class Agp3InfoPresenterImpl implements Agp3InfoPresenter {

    private Agp3InfoView agpInfoView;
    private FormModel model;
    /**
     * Starts true, so update events fired before showView, or after disposeView, never write into
     * the model; only showView clears it.
     */
    private boolean disposed = true;
    /**
     * Every updateModel pass dereferences this, either to show a failure or to clear the status,
     * so it must be set before the view is shown and edited.
     */
    private StatusReporter statusReporter;
    /**
     * Resolves the error keys below into text; it is needed only when a length, date or
     * rijksregisternummer constraint fails.
     */
    private MessageSourceAccessor messageSourceAccessor;
    /**
     * Message keys passed to messageSourceAccessor; only the birthday key takes an argument, the
     * formatted start date of the range.
     */
    private static final String FIRMLENGTH_ERROR = "error.firmlength.agp";
    private static final String BOXLENGTH_ERROR = "error.boxlength";
    private static final String GEBOORTEDATUM_ERROR = "error.birthday";
    private static final String RIJKSREGISTERNUMMER_ERROR = "error.rijksregisternummer";

    /**
     * Registers the one listener that drives view-to-model syncing. In Agp3InfoViewImpl,
     * addUpdateListener also builds the panel, so this must run after setAgpInfoView and before
     * getComponent or setStatusReporter are used.
     */
    public void init() {
        agpInfoView.addUpdateListener(new AgpViewUpdatedEventListener() {

                @Override
                public void viewUpdated() {
                    // updateModel stores empty strings as typed, so the null pass must come second
                    // or the empty strings would stay in the model.
                    updateModelToView();

                    // store fields left empty in the view as null in the model
                    setEmptyAspectsToNull();
                }

            });
    }
    
    public void setMessageSourceAccessor(MessageSourceAccessor messageSourceAccessor) {
    	this.messageSourceAccessor = messageSourceAccessor;
    }

    public void setAgpInfoView(Agp3InfoView agpInfoView) {
        this.agpInfoView = agpInfoView;
    }

    /**
     * Copies the view into the model, but only while visible; calls that arrive while disposed are
     * dropped.
     */
    protected void updateModelToView() {

        if (viewIsVisible()) {
            updateModel();
        }
    }

    /**
     * Reflects only the disposed flag, not whether the Swing component is actually showing.
     */
    protected boolean viewIsVisible() {
        return !disposed;
    }

    @Override
    public void setModel(FormModel model) {
        this.model = model;
    }

    @Override
    public JComponent getComponent() {
        return agpInfoView.getComponent();
    }

    /**
     * The view is filled from the model before disposed is cleared, so any update event fired by
     * the setters is ignored instead of writing a half-filled view back into the model.
     */
    @Override
    public void showView() {
        updateView();
        disposed = false;
        agpInfoView.show();
    }

    @Override
    public void disposeView() {
        // Only raises the flag; the component is left as it is and later update events are
        // ignored.
        disposed = true;
    }

    /**
     * For each listed key, an empty view string replaces the model value with null. A null string
     * fails the equalsIgnoreCase test and is left as updateModel stored it. Country is tested for
     * null rather than for an empty string, and declaring3kbonummer and declaring3geboortedatum
     * are not touched here.
     */
    private void setEmptyAspectsToNull(){
    	if(viewIsVisible()){

    		try{
    			if("".equalsIgnoreCase(agpInfoView.getDeclaringCity())){
    				model.addElement("declaring3city", null);
    			}
    			if("".equalsIgnoreCase(agpInfoView.getDeclaringName())){
    				model.addElement("declaring3name", null);
    			}	
    			if("".equalsIgnoreCase(agpInfoView.getDeclaringFirstName())){
    				model.addElement("declaring3frontname", null);
    			}
    			if("".equalsIgnoreCase(agpInfoView.getDeclaringFirm())){
    				model.addElement("declaring3firm", null);
    			}
    			if("".equalsIgnoreCase(agpInfoView.getDeclaringFunction())){
    				model.addElement("declaring3function", null);
    			}
    			if("".equalsIgnoreCase(agpInfoView.getDeclaringRechtsvorm())){
    				model.addElement("declaring3rechtsvorm", null);
    			}
    			if("".equalsIgnoreCase(agpInfoView.getDeclaringStreet())){
    				model.addElement("declaring3street", null);
    			}
    			if("".equalsIgnoreCase(agpInfoView.getDeclaringHouseNr())){
    				model.addElement("declaring3housenr", null);
    			}
    			if("".equalsIgnoreCase(agpInfoView.getDeclaringBoxNr())){
    				model.addElement("declaring3boxnr", null);
    			}
    			if("".equalsIgnoreCase(agpInfoView.getDeclaringPostNr())){
    				model.addElement("declaring3postnr", null);
    			}
    			if(agpInfoView.getDeclaringCountry() == null){
    				model.addElement("declaring3country", null);
    			}
    			if("".equalsIgnoreCase(agpInfoView.getDeclaringTelNr())){
    				model.addElement("declaring3telnr", null);
    			}
    			if("".equalsIgnoreCase(agpInfoView.getDeclaringGeboorteplaats())){
    				model.addElement("declaring3geboorteplaats", null);
    			}
    			if("".equalsIgnoreCase(agpInfoView.getDeclaringGeslacht())){
    				model.addElement("declaring3geslacht", null);
    			}
    			if("".equalsIgnoreCase(agpInfoView.getDeclaringType())){
    				model.addElement("declaring3type", null);
    			}
				if("".equalsIgnoreCase(agpInfoView.getDeclaringRijksregisternummer())){
					model.addElement("declaring3rijksregisternummer", null);
				}
				if("".equalsIgnoreCase(agpInfoView.getDeclaringBuitenlandseFirma())){
					model.addElement("declaring3buitenlandsefirma", null);
				}
				if("".equalsIgnoreCase(agpInfoView.getDeclaringNationaliteit())){
					model.addElement("declaring3nationaliteit", null);
				}
				if("".equalsIgnoreCase(agpInfoView.getDeclaringEigenaar())){
					model.addElement("declaring3eigenaar", null);
				}
			}
    		catch(ConstraintFailedException e){
    			e.printStackTrace();
    		}
    	}
    }

    /**
     * Writes the 21 view fields in a fixed order, and the first constraint exception ends the
     * pass, so fields after it keep their old model values. For example, an over-long firm throws
     * at declaring3firm: the firm box is emptied, the firm-length message is shown, the key is
     * cleared and function through eigenaar are not written. These specific failures return early
     * and leave their message on screen; a general ConstraintFailedException is only printed and
     * falls through to the status check.
     */
    protected void updateModel() {
    	// Resetting the kbo flag first means the check at the end sees only a flag set after this
    	// point.
    	agpInfoView.setKboError(Boolean.FALSE);
        try {
            model.addElement("declaring3name", agpInfoView.getDeclaringName());
            model.addElement("declaring3frontname", agpInfoView.getDeclaringFirstName());
            model.addElement("declaring3firm", agpInfoView.getDeclaringFirm());
            model.addElement("declaring3function", agpInfoView.getDeclaringFunction());
            model.addElement("declaring3rechtsvorm", agpInfoView.getDeclaringRechtsvorm());
            model.addElement("declaring3street", agpInfoView.getDeclaringStreet());
            model.addElement("declaring3housenr", agpInfoView.getDeclaringHouseNr());
            model.addElement("declaring3boxnr", agpInfoView.getDeclaringBoxNr());
            model.addElement("declaring3postnr", agpInfoView.getDeclaringPostNr());
            model.addElement("declaring3country", agpInfoView.getDeclaringCountry());
            model.addElement("declaring3city", agpInfoView.getDeclaringCity());
            model.addElement("declaring3telnr", agpInfoView.getDeclaringTelNr());
            model.addElement("declaring3kbonummer", agpInfoView.getDeclaringKboNr());
            model.addElement("declaring3geboortedatum", agpInfoView.getDeclaringgeboortedatum());
            model.addElement("declaring3geslacht", agpInfoView.getDeclaringGeslacht());
            model.addElement("declaring3geboorteplaats", agpInfoView.getDeclaringGeboorteplaats());
            model.addElement("declaring3type", agpInfoView.getDeclaringType());
            model.addElement("declaring3rijksregisternummer", agpInfoView.getDeclaringRijksregisternummer());
            model.addElement("declaring3buitenlandsefirma", agpInfoView.getDeclaringBuitenlandseFirma());
            model.addElement("declaring3nationaliteit", agpInfoView.getDeclaringNationaliteit());
            model.addElement("declaring3eigenaar",  agpInfoView.getDeclaringEigenaar());
        } catch (FirmLengthException e){
        	agpInfoView.setDeclaringFirm(null);
        	statusReporter.displayStatus(messageSourceAccessor.getMessage(FIRMLENGTH_ERROR));
        	model.clear("declaring3firm");
        	return;
        } catch (BoxLengthException e){
        	agpInfoView.setDeclaringBoxNr(null);
        	statusReporter.displayStatus(messageSourceAccessor.getMessage(BOXLENGTH_ERROR));
        	model.clear("declaring3boxnr");
        	return;
        } catch (DateRangeException dre){
        	agpInfoView.setDeclaringGeboortedatum(null);
        	// The message argument is the exception's start date formatted as dd-MM-yyyy, so a
        	// start of 5 March 1990 renders as 05-03-1990.
        	statusReporter.displayStatus(messageSourceAccessor.getMessage(GEBOORTEDATUM_ERROR,new Object[] {DateFormatUtils.format(dre.getStartDate(), "dd-MM-yyyy")}));
        	model.clear("declaring3geboortedatum");
        	return;
        } catch (RijksregisternummerException rre){
        	agpInfoView.setDeclaringRijksregisternummer(null);
        	statusReporter.displayStatus(messageSourceAccessor.getMessage(RIJKSREGISTERNUMMER_ERROR));
        	model.clear("declaring3rijksregisternummer");
        	return;
        }
        catch (ConstraintFailedException e) {
            e.printStackTrace();
        }
        // The status is cleared only when no kbo error is flagged, so a kbo message survives an
        // otherwise successful update.
        if(!agpInfoView.getKboError())
		{
			statusReporter.clear();
		}
    }

    /**
     * Copies every declaring3 element into the view, casting each to String or Date; apart from
     * the four elements handled specially below, a model value of another type throws
     * ClassCastException.
     */
    private void updateView() {

        agpInfoView.setDeclaringName((String)model.getElement("declaring3name"));
        agpInfoView.setDeclaringFirstName((String)model.getElement("declaring3frontname"));
        agpInfoView.setDeclaringFirm((String)model.getElement("declaring3firm"));
        agpInfoView.setDeclaringFunction((String)model.getElement("declaring3function"));
        agpInfoView.setDeclaringRechtsvorm((String)model.getElement("declaring3rechtsvorm"));
        agpInfoView.setDeclaringStreet((String)model.getElement("declaring3street"));
        agpInfoView.setDeclaringHouseNr((String)model.getElement("declaring3housenr"));
        agpInfoView.setDeclaringBoxNr((String)model.getElement("declaring3boxnr"));
        agpInfoView.setDeclaringPostNr((String)model.getElement("declaring3postnr"));

        // Country may be stored as a Country object or as a code string; an object is reduced to
        // its getCtry_cde code before it reaches the view.
        if(model.getElement("declaring3country") instanceof Country){
            agpInfoView.setDeclaringCountry(((Country)model.getElement("declaring3country")).getCtry_cde());
        }
        else
            agpInfoView.setDeclaringCountry((String)model.getElement("declaring3country"));

        agpInfoView.setDeclaringCity((String)model.getElement("declaring3city"));
        agpInfoView.setDeclaringTelNr((String)model.getElement("declaring3telnr"));
        agpInfoView.setDeclaringKboNr((String)model.getElement("declaring3kbonummer"));
        agpInfoView.setDeclaringGeboortedatum((Date)model.getElement("declaring3geboortedatum"));
        agpInfoView.setDeclaringGeboorteplaats((String)model.getElement("declaring3geboorteplaats"));
        agpInfoView.setDeclaringGeslacht((String)model.getElement("declaring3geslacht"));
        agpInfoView.setDeclaringType((String)model.getElement("declaring3type"));  
        agpInfoView.setDeclaringRijksregisternummer((String)model.getElement("declaring3rijksregisternummer"));
        // String.valueOf turns any stored value into text, so Boolean.TRUE arrives as "true" and a
        // missing element as "null".
        agpInfoView.setDeclaringBuitenlandseFirma(String.valueOf(model.getElement("declaring3buitenlandsefirma")));

        // Nationaliteit gets the same Country-or-string handling as country.
        if(model.getElement("declaring3nationaliteit") instanceof Country){
            agpInfoView.setDeclaringNationaliteit(((Country)model.getElement("declaring3nationaliteit")).getCtry_cde());
        }
        else
            agpInfoView.setDeclaringNationaliteit((String) model.getElement("declaring3nationaliteit"));
        agpInfoView.setDeclaringEigenaar(String.valueOf(model.getElement("declaring3eigenaar")));
    }

	/**
	 * The view gets the reporter first, and Agp3InfoViewImpl passes it on to its panel, so the
	 * view must be set and its panel built before this call.
	 */
	@Override
	public void setStatusReporter(StatusReporter statusReporter) {
		agpInfoView.setStatusreporter(statusReporter);
		this.statusReporter = statusReporter;
	}

}
