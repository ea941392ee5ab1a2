/*
 * Moves the second declaring party's fields between the agp2 Swing view and the shared FormModel
 * under fixed string keys. After init registers two listeners, each view update copies every field
 * into the model and then nulls the keys whose view text is empty, while an enable event does only
 * the nulling. showView pushes model values into the view and only then clears disposed, the flag
 * that lets view events write back; disposeView sets it again. A constraint failure on a write
 * resets the offending field, posts a message through the status reporter and ends the update.
 */
package com.talmerex.epb.views.project.admin.agp2;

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

//agp2
public class Agp2InfoPresenterImpl implements Agp2InfoPresenter {

	/**
	 * Every method that touches the view dereferences this, so setAgp2InfoView must run before
	 * init, getComponent, showView or setStatusreporter.
	 */
	private Agp2InfoView agp2InfoView;
	private FormModel model;
	/**
	 * Starts true, so viewIsVisible is false and no view event writes into the model until
	 * showView has run.
	 */
	private boolean disposed = true;
	private StatusReporter statusReporter;
	/**
	 * Resolves the four error keys below into status texts; it must be set before any constraint
	 * error is handled.
	 */
	private MessageSourceAccessor messageSourceAccessor;
	
	private static final String FIRMLENGTH_ERROR="error.firmlength.agp";
	private static final String BOXLENGTH_ERROR="error.boxlength";
	private static final String GEBOORTEDATUM_ERROR="error.birthday";
	private static final String RIJKSREGISTERNUMMER_ERROR="error.rijksregisternummer";
	

	/**
	 * Must run after setAgp2InfoView. The update listener writes the model first and nulls empty
	 * fields second, so the nulls replace the empty strings just stored.
	 */
	public void init() {
		agp2InfoView.addUpdateListener(new AgpViewUpdatedEventListener() {
			public void viewUpdated() {
				updateModelToView();
				// set all empty aspects to null.
				setEmptyAspectsToNull();
			}
		});
		// An enable change only nulls the empty fields; it does not copy any other field value
		// into the model.
		agp2InfoView.addEnableListener(new EnableListener() {
		
			public void enable() {
				setEmptyAspectsToNull();
			}
		});
	}

	public void setMessageSourceAccessor(
            MessageSourceAccessor messageSourceAccessor) {
		this.messageSourceAccessor = messageSourceAccessor;

	}

	public void setAgp2InfoView(Agp2InfoView agp2InfoView) {
		this.agp2InfoView = agp2InfoView;
	}

	/**
	 * Skips the write while disposed, that is before showView finishes filling the view and after
	 * disposeView, so view events during those times leave the model unchanged.
	 */
	protected void updateModelToView() {
		if (viewIsVisible()) {
			updateModel();
		}
	}

	protected boolean viewIsVisible() {
		return !disposed;
	}

	public void setModel(FormModel model) {
		this.model = model;
	}

	public JComponent getComponent() {
		return agp2InfoView.getComponent();
	}

	/**
	 * Fills the view before clearing disposed, so any update event raised while the fields are
	 * being set finds the view not visible and leaves the model alone.
	 */
	public void showView() {
		updateViewFromModel();
		disposed = false;
		agp2InfoView.show();

	}

	/**
	 * Only sets the flag; the view is not hidden here, it just stops writing into the model and
	 * stops the null-clearing.
	 */
	public void disposeView() {
		disposed = true;

	}
	
	
	// updateModel together with  updateViewFromModel should have alway be symmetric BUT
	// this is not the case:   model.addElement("xxx","") != updateViewFromModel
	// this methods sets all text value from  the views with "" to null.
	private void setEmptyAspectsToNull(){
		// Runs only while visible. "".equalsIgnoreCase is false for null, so a getter returning
		// null leaves its key as is; rechtsvorm and country are checked for null instead. The KBO
		// number, birth date and agp2 flag are not touched here.
		if (viewIsVisible()) {
			// One try covers all checks, so a constraint failure on one key prints its trace and
			// skips every key after it.
			try{
				if ("".equalsIgnoreCase(agp2InfoView.getDeclaring2City()))
					model.addElement("declaring2city", null);
				if ("".equalsIgnoreCase(agp2InfoView.getDeclaring2Name()))
					model.addElement("declaring2name", null);
				if ("".equalsIgnoreCase(agp2InfoView.getDeclaring2FirstName()))
					model.addElement("declaring2frontname", null);
				if ("".equalsIgnoreCase(agp2InfoView.getDeclaring2Firm()))
					model.addElement("declaring2firm", null);
				if ("".equalsIgnoreCase(agp2InfoView.getDeclaring2Function()))
					model.addElement("declaring2function", null);
				if (agp2InfoView.getDeclaring2Rechtsvorm()==null)
					model.addElement("declaring2rechtsvorm", null);
				if ("".equalsIgnoreCase(agp2InfoView.getDeclaring2Street()))
					model.addElement("declaring2street", null);
				if ("".equalsIgnoreCase(agp2InfoView.getDeclaring2HouseNr()))
					model.addElement("declaring2housenr", null);
				if ("".equalsIgnoreCase(agp2InfoView.getDeclaring2BoxNr()))
					model.addElement("declaring2boxnr", null);
				if ("".equalsIgnoreCase(agp2InfoView.getDeclaring2PostNr()))
					model.addElement("declaring2postnr", null);
				if (agp2InfoView.getDeclaring2Country()==null)
					model.addElement("declaring2country", null);
				if ("".equalsIgnoreCase(agp2InfoView.getDeclaring2TelNr()))
					model.addElement("declaring2telnr", null);
				if ("".equalsIgnoreCase(agp2InfoView.getDeclaring2Geboorteplaats()))
					model.addElement("declaring2geboorteplaats", null);
				if ("".equalsIgnoreCase(agp2InfoView.getDeclaring2Geslacht()))
					model.addElement("declaring2geslacht", null);
				if ("".equalsIgnoreCase(agp2InfoView.getDeclaring2Type()))
					model.addElement("declaring2type", null);
				if ("".equalsIgnoreCase(agp2InfoView.getDeclaring2Rijksregisternummer()))
					model.addElement("declaring2rijksregisternummer", null);
				if ("".equalsIgnoreCase(agp2InfoView.getDeclaring2BuitenlandseFirma()))
					model.addElement("declaring2buitenlandsefirma", null);
				if ("".equalsIgnoreCase(agp2InfoView.getDeclaring2Nationaliteit()))
					model.addElement("declaring2nationaliteit", null);
				if ("".equalsIgnoreCase(agp2InfoView.getDeclaring2Eigenaar()))
					model.addElement("declaring2eigenaar", null);
				
			}catch (ConstraintFailedException e1) { e1.printStackTrace(); }
		}
		
	}
	
	
	/**
	 * Resets the KBO error flag first, so the status line is cleared at the end only if no KBO
	 * error was flagged again by the time the writes finish.
	 */
	protected void updateModel(){
		agp2InfoView.setKboError(Boolean.FALSE);
		try {
			// Writes run in this order and the first one that throws ends them, so keys after it
			// keep their previous model values.
			model.addElement("agp2", agp2InfoView.isAgp2());

			// set declaring2
			model.addElement("declaring2name", agp2InfoView.getDeclaring2Name());
			model.addElement("declaring2frontname", agp2InfoView.getDeclaring2FirstName());
			model.addElement("declaring2firm", agp2InfoView.getDeclaring2Firm());
			model.addElement("declaring2function", agp2InfoView.getDeclaring2Function());
			model.addElement("declaring2rechtsvorm", agp2InfoView.getDeclaring2Rechtsvorm());
			model.addElement("declaring2street", agp2InfoView.getDeclaring2Street());
			model.addElement("declaring2housenr", agp2InfoView.getDeclaring2HouseNr());
			model.addElement("declaring2boxnr", agp2InfoView.getDeclaring2BoxNr());
			model.addElement("declaring2postnr", agp2InfoView.getDeclaring2PostNr());
			model.addElement("declaring2country", agp2InfoView.getDeclaring2Country());
			model.addElement("declaring2city", agp2InfoView.getDeclaring2City());
			model.addElement("declaring2telnr", agp2InfoView.getDeclaring2TelNr());
			model.addElement("declaring2kbonummer", agp2InfoView.getDeclaring2KboNr());
			model.addElement("declaring2geboortedatum", agp2InfoView.getDeclaring2geboortedatum());
			model.addElement("declaring2geslacht", agp2InfoView.getDeclaring2Geslacht());
			model.addElement("declaring2geboorteplaats", agp2InfoView.getDeclaring2Geboorteplaats());
						
			model.addElement("declaring2type", agp2InfoView.getDeclaring2Type());
			model.addElement("declaring2rijksregisternummer", agp2InfoView.getDeclaring2Rijksregisternummer());
			model.addElement("declaring2buitenlandsefirma", agp2InfoView.getDeclaring2BuitenlandseFirma());
			model.addElement("declaring2nationaliteit", agp2InfoView.getDeclaring2Nationaliteit());
			model.addElement("declaring2eigenaar", agp2InfoView.getDeclaring2Eigenaar());
		  } catch (FirmLengthException e1){
			  agp2InfoView.setDeclaring2Firm(null);
			  statusReporter.displayStatus(messageSourceAccessor.getMessage(FIRMLENGTH_ERROR));
			  model.clear("declaring2firm");				
			  return;
		  } catch( BoxLengthException e1){
			  agp2InfoView.setDeclaring2BoxNr(null);
			  statusReporter.displayStatus(messageSourceAccessor.getMessage(BOXLENGTH_ERROR));
			  model.clear("declaring2boxnr");		  		  				  
			  return;		  
	      }catch (DateRangeException dre ){
	    	  agp2InfoView.setDeclaring2Geboortedatum(null);
	    	  // The message receives the exception's start date formatted as two-digit day,
	    	  // two-digit month and four-digit year joined by dashes.
	    	  statusReporter.displayStatus(messageSourceAccessor.getMessage(GEBOORTEDATUM_ERROR, new Object[]{
	    			  DateFormatUtils.format(dre.getStartDate(),"dd-MM-yyyy")}));
	    	  model.clear("declaring2geboortedatum");
	    	  return;
		}catch(RijksregisternummerException rre){
		  agp2InfoView.setDeclaring2Rijksregisternummer(null);
		  statusReporter.displayStatus(messageSourceAccessor.getMessage(RIJKSREGISTERNUMMER_ERROR));
          model.clear("declaring2rijksregisternummer");
		  return;
		  
		} catch (ConstraintFailedException e1) {
			e1.printStackTrace();
		}

		if (!agp2InfoView.getKboError())
		  statusReporter.clear();
	}
	
	// update the View from the Model
	private void updateViewFromModel(){
		// general_data 
		agp2InfoView.setDeclaring2Name((String)model.getElement("declaring2name"));
		// Each value is cast to its view type, so a model holding another type under one of these
		// keys throws ClassCastException; missing keys pass null to the setters.
		agp2InfoView.setDeclaring2FirstName((String)model.getElement("declaring2frontname"));
		agp2InfoView.setDeclaring2Firm((String)model.getElement("declaring2firm"));	
		agp2InfoView.setDeclaring2Function((String)model.getElement("declaring2function"));
		agp2InfoView.setDeclaring2Rechtsvorm((String)model.getElement("declaring2rechtsvorm"));
		// adres
		agp2InfoView.setDeclaring2Street((String)model.getElement("declaring2street"));	
		agp2InfoView.setDeclaring2HouseNr((String)model.getElement("declaring2housenr"));
		agp2InfoView.setDeclaring2BoxNr((String)model.getElement("declaring2boxnr"));
		agp2InfoView.setDeclaring2PostNr((String)model.getElement("declaring2postnr"));
		
		// The country may be stored as a Country entity or as a plain code; an entity is reduced
		// to its getCtry_cde value, anything else is cast to String.
		if (model.getElement("declaring2country") instanceof Country)
			agp2InfoView.setDeclaring2Country(((Country)model.getElement("declaring2country")).getCtry_cde());
		   else
			agp2InfoView.setDeclaring2Country((String)model.getElement("declaring2country"));
		
		agp2InfoView.setDeclaring2City((String)model.getElement("declaring2city"));	
		agp2InfoView.setDeclaring2TelNr((String)model.getElement("declaring2telnr"));
		agp2InfoView.setDeclaring2KboNr((String)model.getElement("declaring2kbonummer"));
		
		agp2InfoView.setDeclaring2Geboortedatum((Date) model.getElement("declaring2geboortedatum"));
		agp2InfoView.setDeclaring2Geboorteplaats((String)model.getElement("declaring2geboorteplaats"));
		agp2InfoView.setDeclaring2Geslacht((String)model.getElement("declaring2geslacht"));

		// The agp2 flag and the enable state are opposites: a stored TRUE ticks the box and
		// disables the components, while FALSE or a missing key leaves them enabled.
		if (model.getElement("agp2")!=null){  
			Boolean enableTheComponent =(Boolean)model.getElement("agp2");
			agp2InfoView.setAgp2(enableTheComponent);
			// give the compoents the corresponding enable property.
			agp2InfoView.enableAllComponents(!enableTheComponent);
		} else{	
			agp2InfoView.setAgp2(false);
			// give the compoents the corresponding enable property.
			agp2InfoView.enableAllComponents(true);
		}
		
		agp2InfoView.setDeclaring2Type((String)model.getElement("declaring2type"));
		agp2InfoView.setDeclaring2Rijksregisternummer((String)model.getElement("declaring2rijksregisternummer"));
		// String.valueOf turns a missing element into the text "null" rather than a null
		// reference, unlike the casts used for the other fields; eigenaar below behaves the same.
		agp2InfoView.setDeclaring2BuitenlandseFirma(String.valueOf(model.getElement("declaring2buitenlandsefirma")));
		if (model.getElement("declaring2nationaliteit") instanceof Country)
			agp2InfoView.setDeclaring2Nationaliteit(((Country)model.getElement("declaring2nationaliteit")).getCtry_cde());
		   else
			agp2InfoView.setDeclaring2Nationaliteit((String)model.getElement("declaring2nationaliteit"));
		agp2InfoView.setDeclaring2Eigenaar(String.valueOf(model.getElement("declaring2eigenaar")));
		   
				
	
	}

	/**
	 * Hands the reporter to the view first, which needs agp2InfoView already set, then keeps it
	 * for the error messages in updateModel.
	 */
	public void setStatusreporter(StatusReporter statusReporter) {
		agp2InfoView.setStatusreporter(statusReporter);
		this.statusReporter= statusReporter;
	}


}
