/*
 * Keeps a FormModel and a view of declaring-party fields in step in both directions. showView
 * copies every model element into the view and marks the view live. From then on, each update
 * event from the view copies every field back through model.addElement and then replaces empty
 * text with null. Constraint violations thrown by addElement reset the offending field in both
 * view and model and show a localized message through the status reporter. A disposed flag, true
 * until showView and set again by disposeView, gates all writes to the model, so events arriving
 * while the view is hidden change nothing.
 */
package com.talmerex.epb.views.project.admin.agp1;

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

public class Agp1InfoPresenterImpl implements Agp1InfoPresenter {

	private Agp1InfoView agp1InfoView;
	private FormModel model;
	/**
	 * Starts true, so view events that arrive before the first showView leave the model untouched.
	 */
	private boolean disposed = true;
	private StatusReporter statusReporter;

    /**
     * Message keys resolved through messageSourceAccessor when the matching constraint exception
     * is caught in updateModel.
     */
    private static final String FIRMLENGTH_ERROR = "error.firmlength.agp";
    private static final String BOXLENGTH_ERROR = "error.boxlength";
    private static final String GEBOORTEDATUM_ERROR = "error.birthday";
    private static final String RIJKSREGISTERNUMMER_ERROR = "error.rijksregisternummer";
    private MessageSourceAccessor messageSourceAccessor;
    
    
    public void init() {
        // Must run after setAgp1InfoView, because it registers on that view. Inside the callback
        // the order matters: updateModelToView first stores the raw text, including empty strings,
        // and setEmptyAspectsToNull then overwrites those with null.
        agp1InfoView.addUpdateListener(new AgpViewUpdatedEventListener() {
                    
            @Override
            public void viewUpdated() {
                updateModelToView();
                setEmptyAspectsToNull();
            }
        });
    }
	
	public void setMessageSourceAccessor(
			MessageSourceAccessor messageSourceAccessor) {
		this.messageSourceAccessor = messageSourceAccessor;
	}

	public void setAgp1InfoView(Agp1InfoView agp1InfoView) {
		this.agp1InfoView = agp1InfoView;
	}

	protected void updateModelToView() {
		if (viewIsVisible()) {
            updateModel();
        }
	}
	
	protected boolean viewIsVisible() {
		return !disposed;
	}

	@Override
	public void setModel(FormModel model) {
		this.model = model;
		
	}

	@Override
	public JComponent getComponent() {
		return agp1InfoView.getComponent();
	}

	@Override
	public void showView() {
		// The view is filled while disposed is still true, so any update events the setters fire
		// are ignored instead of copying a half-filled view back into the model. setModel must
		// have been called first.
		updateView();
		disposed = false;
		agp1InfoView.show();
	}

	@Override
	public void disposeView() {
		// Only flips the flag; the component itself is neither hidden nor released here.
		disposed = true;
	}
	
	/**
	 * "".equalsIgnoreCase(value) is false for null, so a null from the view is left alone and only
	 * empty text becomes null. The KBO number and birth date are not checked here, so they keep
	 * whatever updateModel stored.
	 */
	private void setEmptyAspectsToNull() {
		if (viewIsVisible()) {
			try {	
				if ("".equalsIgnoreCase(agp1InfoView.getDeclaring1City())) {
		            model.addElement("declaring1city", null);
		        }
		        if ("".equalsIgnoreCase(agp1InfoView.getDeclaring1Name())) {
		            model.addElement("declaring1name", null);
		        }
		        if ("".equalsIgnoreCase(agp1InfoView.getDeclaring1FirstName())) {
		            model.addElement("declaring1frontname", null);
		        }
		        if ("".equalsIgnoreCase(agp1InfoView.getDeclaring1Firm())) {
		            model.addElement("declaring1firm", null);
		        }
		        if ("".equalsIgnoreCase(agp1InfoView.getDeclaring1Function())) {
		            model.addElement("declaring1function", null);
		        }
		        // Checked against null rather than empty text, so an empty string from the view is
		        // kept as is; the same holds for the country below.
		        if (agp1InfoView.getDeclaring1Rechtsvorm() == null) {
		            model.addElement("declaring1rechtsvorm", null);
		        }
		        if ("".equalsIgnoreCase(agp1InfoView.getDeclaring1Street())) {
		            model.addElement("declaring1street", null);
		        }
		        if ("".equalsIgnoreCase(agp1InfoView.getDeclaring1HouseNr())) {
		            model.addElement("declaring1housenr", null);
		        }
		        if ("".equalsIgnoreCase(agp1InfoView.getDeclaring1BoxNr())) {
		            model.addElement("declaring1boxnr", null);
		        }
		        if ("".equalsIgnoreCase(agp1InfoView.getDeclaring1PostNr())) {
		            model.addElement("declaring1postnr", null);
		        }
		        if (agp1InfoView.getDeclaring1Country() == null) {
		            model.addElement("declaring1country", null);
		        }        
		        if ("".equalsIgnoreCase(agp1InfoView.getDeclaring1TelNr())) {
		            model.addElement("declaring1telnr", null);
		        }
		        
		        if ("".equalsIgnoreCase(agp1InfoView.getDeclaring1Geboorteplaats())) {
		            model.addElement("declaring1geboorteplaats", null);
		        }
		        if ("".equalsIgnoreCase(agp1InfoView.getDeclaring1Geslacht())) {
		            model.addElement("declaring1geslacht", null);
		        }
		        if ("".equalsIgnoreCase(agp1InfoView.getDeclaring1Type())) {
		            model.addElement("declaring1type", null);
		        }
		        if ("".equalsIgnoreCase(agp1InfoView.getDeclaring1Rijksregisternummer())) {
		            model.addElement("declaring1rijksregisternummer", null);
		        }
		        if ("".equalsIgnoreCase(agp1InfoView.getDeclaring1BuitenlandseFirma())) {
		            model.addElement("declaring1buitenlandsefirma", null);
		        }
		        if ("".equalsIgnoreCase(agp1InfoView.getDeclaring1Nationaliteit())) {
		            model.addElement("declaring1nationaliteit", null);
		        }
		        if ("".equalsIgnoreCase(agp1InfoView.getDeclaring1Eigenaar())) {
		            model.addElement("declaring1eigenaar", null);
		        }
			} catch (ConstraintFailedException e) {
				// Failures from these null writes are only printed; nothing is shown to the user
				// and the remaining checks are skipped.
				e.printStackTrace();
			}
		}
	}

	/**
     * Updates the model from the view.
     *
     */
	protected void updateModel() {
		// Runs before the try, so even a pass that ends in one of the handlers leaves the flag
		// false.
		agp1InfoView.setKboError(Boolean.FALSE);
		try {
			// Fields are written in this order, and the first constraint exception stops the pass.
			// For example, a rejected box number leaves postnr, country, city and every later
			// element with their previous model values until the next update.
			model.addElement("declaring1name", agp1InfoView.getDeclaring1Name());
			model.addElement("declaring1frontname", agp1InfoView.getDeclaring1FirstName());
			model.addElement("declaring1firm", agp1InfoView.getDeclaring1Firm());
		    model.addElement("declaring1function", agp1InfoView.getDeclaring1Function());
		    model.addElement("declaring1rechtsvorm", agp1InfoView.getDeclaring1Rechtsvorm());
		    model.addElement("declaring1street", agp1InfoView.getDeclaring1Street());
		    model.addElement("declaring1housenr", agp1InfoView.getDeclaring1HouseNr());
		    model.addElement("declaring1boxnr", agp1InfoView.getDeclaring1BoxNr());
		    model.addElement("declaring1postnr", agp1InfoView.getDeclaring1PostNr());
		    model.addElement("declaring1country", agp1InfoView.getDeclaring1Country());
		    model.addElement("declaring1city", agp1InfoView.getDeclaring1City());
		    model.addElement("declaring1telnr", agp1InfoView.getDeclaring1TelNr());
		    model.addElement("declaring1kbonummer", agp1InfoView.getDeclaring1KboNr());
			
			model.addElement("declaring1geboortedatum", agp1InfoView.getDeclaring1geboortedatum());
			model.addElement("declaring1geslacht", agp1InfoView.getDeclaring1Geslacht());
			model.addElement("declaring1geboorteplaats", agp1InfoView.getDeclaring1Geboorteplaats());
			model.addElement("declaring1type", agp1InfoView.getDeclaring1Type());
			model.addElement("declaring1rijksregisternummer", agp1InfoView.getDeclaring1Rijksregisternummer());
            model.addElement("declaring1buitenlandsefirma", agp1InfoView.getDeclaring1BuitenlandseFirma());
            model.addElement("declaring1nationaliteit", agp1InfoView.getDeclaring1Nationaliteit());
            model.addElement("declaring1eigenaar", agp1InfoView.getDeclaring1Eigenaar());
		} catch (FirmLengthException e1) {
            // Each specific handler empties the field in the view, shows its message, removes the
            // key from the model and returns. Returning skips the status clearing at the end, so
            // the message stays visible.
            agp1InfoView.setDeclaring1Firm(null);
            statusReporter.displayStatus(messageSourceAccessor.getMessage(
                    FIRMLENGTH_ERROR));
            model.clear("declaring1firm");
            return;
        } catch (BoxLengthException e1) {
            agp1InfoView.setDeclaring1BoxNr(null);
            statusReporter.displayStatus(messageSourceAccessor.getMessage(
                    BOXLENGTH_ERROR));
            model.clear("declaring1boxnr");
            return;
        } catch (DateRangeException dre) {
        	agp1InfoView.setDeclaring1Geboortedatum(null);
            // The message gets one argument: the exception's start date, formatted as
            // day-month-year.
            statusReporter.displayStatus(messageSourceAccessor.getMessage(
                    GEBOORTEDATUM_ERROR, 
                    new Object[]{DateFormatUtils.format(dre.getStartDate(), "dd-MM-yyyy")}));
            model.clear("declaring1geboortedatum");
            return;
        } catch (RijksregisternummerException rre) {
        	agp1InfoView.setDeclaring1Rijksregisternummer(null);
            statusReporter.displayStatus(messageSourceAccessor.getMessage(
                    RIJKSREGISTERNUMMER_ERROR));
            model.clear("declaring1rijksregisternummer");
            return;
        } catch (ConstraintFailedException e1) {
			// Any other constraint failure is only printed. The pass does not return, so the
			// status may still be cleared below.
			e1.printStackTrace();
		}
		// The status line is cleared only when no KBO error is flagged. The flag was set to false
		// at the start, so it is true here only if it was set again during the copy.
		if (!agp1InfoView.getKboError()) {
			statusReporter.clear();
		}
	}

    private void updateView() {
    	// Every model element is cast to the type its setter expects, and a null element reaches
    	// the view as null, except the two that pass through String.valueOf.
    	agp1InfoView.setDeclaring1Name((String) model.getElement("declaring1name"));
    	agp1InfoView.setDeclaring1FirstName((String) model.getElement("declaring1frontname"));
    	agp1InfoView.setDeclaring1Firm((String) model.getElement("declaring1firm"));
    	agp1InfoView.setDeclaring1Function((String) model.getElement("declaring1function"));
    	agp1InfoView.setDeclaring1Rechtsvorm((String) model.getElement("declaring1rechtsvorm"));
    	agp1InfoView.setDeclaring1Street((String) model.getElement("declaring1street"));
    	agp1InfoView.setDeclaring1HouseNr((String) model.getElement("declaring1housenr"));
    	agp1InfoView.setDeclaring1BoxNr((String) model.getElement("declaring1boxnr"));
    	agp1InfoView.setDeclaring1PostNr((String) model.getElement("declaring1postnr"));
    	agp1InfoView.setDeclaring1City((String) model.getElement("declaring1city"));
    	// The country may be stored either as a Country entity or as a plain string. For an
    	// entity, the code from getCtry_cde is shown; the nationality below is handled the same
    	// way.
    	if (model.getElement("declaring1country") instanceof Country) {
    	    agp1InfoView.setDeclaring1Country(((Country)model.getElement("declaring1country")).getCtry_cde());
    	} else {
    	   agp1InfoView.setDeclaring1Country((String) model.getElement("declaring1country"));
    	}
    	agp1InfoView.setDeclaring1TelNr((String) model.getElement("declaring1telnr"));
    	agp1InfoView.setDeclaring1KboNr((String) model.getElement("declaring1kbonummer"));
    	agp1InfoView.setDeclaring1Geboortedatum( (Date) model.getElement("declaring1geboortedatum") );
    	agp1InfoView.setDeclaring1Geboorteplaats((String) model.getElement("declaring1geboorteplaats"));
    	agp1InfoView.setDeclaring1Geslacht(((String) model.getElement("declaring1geslacht")));
    	agp1InfoView.setDeclaring1Type((String) model.getElement("declaring1type"));
    	agp1InfoView.setDeclaring1Rijksregisternummer((String)model.getElement("declaring1rijksregisternummer"));
    	// String.valueOf turns a null element into the text "null" and any non-string value into
    	// its toString text; the eigenaar field below is converted the same way.
    	agp1InfoView.setDeclaring1BuitenlandseFirma(String.valueOf(model.getElement("declaring1buitenlandsefirma")));
    	if (model.getElement("declaring1nationaliteit") instanceof Country) {
    	    agp1InfoView.setDeclaring1Nationaliteit(((Country)model.getElement("declaring1nationaliteit")).getCtry_cde());
        } else {
           agp1InfoView.setDeclaring1Nationaliteit((String) model.getElement("declaring1nationaliteit"));
        }
    	agp1InfoView.setDeclaring1Eigenaar(String.valueOf(model.getElement("declaring1eigenaar")));
    }
    
    @Override
    public void setStatusReporter(StatusReporter statusReporter) {
        // Also passed to the view. updateModel reports through the stored field, so this must be
        // set before the first update that can fail.
        agp1InfoView.setStatusreporter(statusReporter);
        this.statusReporter = statusReporter;
    }

}
