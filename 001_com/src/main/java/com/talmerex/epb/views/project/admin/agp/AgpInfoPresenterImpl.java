/*
 * Abstract presenter that copies one declarant's fields, keyed by an AGP number, between an
 * AgpInfoView and a FormModel in both directions. updateModel writes every view field into the
 * model under keys from AgpUtils and turns known constraint failures into a cleared field, a
 * localized status message and a removed model entry. updateView reads the entries back into the
 * view, accepting either a Country object or a code string for country and nationality.
 * setEmptyAspectsToNull stores null for blank view fields, but only while the view is not
 * disposed; disposed starts true and is only ever set to true here, so a subclass has to clear it.
 * The view must be injected before getComponent or setStatusReporter, and the model, message
 * source and status reporter before updateModel.
 */
package com.talmerex.epb.views.project.admin.agp;

import be.brinonia.epb.db.Country;

import com.talmerex.epb.constraints.BoxLengthException;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.constraints.DateRangeException;
import com.talmerex.epb.constraints.FirmLengthException;
import com.talmerex.epb.constraints.RijksregisternummerException;
import com.talmerex.epb.forms.FormModel;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.utils.AgpUtils;

import java.util.Date;

import javax.swing.JComponent;

import org.apache.commons.lang.time.DateFormatUtils;
import org.springframework.context.support.MessageSourceAccessor;

/**
 * This class acts as a presenter.
 *
 */
public abstract class AgpInfoPresenterImpl implements AgpInfoPresenter {
    /**
     * view.
     */
    protected AgpInfoView agpInfoView;

    /**
     * model.
     */
    private FormModel model;

    /**
     * Message Source Accessor.
     */
    private MessageSourceAccessor messageSourceAccessor;

    /**
     * Status reporter.
     */
    private StatusReporter statusReporter;

    /**
     * true if view is disposed.
     */
    protected boolean disposed = true;
    /**firmlength error message key. */
    private static final String FIRMLENGTH_ERROR =  "error.firmlength.agp";
    /**boxlength error message key. */
    private static final String BOXLENGTH_ERROR =  "error.boxlength";
    /**birthday error message key. */
    private static final String GEBOORTEDATUM_ERROR =  "error.birthday";
    /**rijksregisternummer error message key. */
    private static final String RIJKSREGISTERNUMMER_ERROR =  "error.rijksregisternummer";


    /**
    * Initializes this module.
    */
   public abstract void init();

    /**
     * Sets the Message source.
     *
     * @param messageSourceAccessor the source
     */
    public void setMessageSourceAccessor(
            final MessageSourceAccessor messageSourceAccessor) {
        // Used only in updateModel's catch blocks to turn the error keys into status text, so it
        // must be set before any field can fail a constraint.
        this.messageSourceAccessor = messageSourceAccessor;
    }

    /**
     * Sets the view.
     *
     * @param agpInfoView the view
     */
    public void setAgpInfoView(final AgpInfoView agpInfoView) {
        // Held in a protected field so subclasses reach it directly; every method here that
        // touches the view dereferences it without a null check.
        this.agpInfoView = agpInfoView;
    }

    /**
     * transfers information from the model to the view.
     *
     */
    protected abstract void updateModelToView();

    /**
     * returns true if the view is visible.
     *
     * @return true if visible
     */
    protected boolean viewIsVisible() {
        // Because disposed starts true, this stays false until a subclass clears the flag.
        return !disposed;
    }

    /**
     * Sets the model.
     *
     * @param model the model to set
     */
    @Override
    public void setModel(final FormModel model) {
        // AgpInfoScreen passes null here after disposing the view, so code that reads or writes
        // the model must only run while a model is set.
        this.model = model;
    }

    /**
     * gets component.
     *
     * @return the component
     */
    @Override
    public JComponent getComponent() {
        // Pure delegation; throws NullPointerException if no view has been injected.
        return agpInfoView.getComponent();
    }


    /**
     * Displays User screen.
     */
    @Override
    public abstract void showView();


    /**
    * Hides User screen.
    */
   @Override
    public void disposeView() {
       // Only flips the flag, which turns setEmptyAspectsToNull into a no-op; the view itself is
       // left untouched.
       disposed = true;
   }



    /**
     * sets empty aspects to null, on save.
     *
     * @param agpNummer the AGP nummer
     */
    protected void setEmptyAspectsToNull(final Integer agpNummer) {
        // When disposed, blank fields of the view leave the model unchanged.
        if (viewIsVisible()) {
            try {
                // A field counts as blank only when its text is exactly empty; a null return from
                // the getter does not match, since equalsIgnoreCase(null) is false, so nothing is
                // written for it.
                if ("".equalsIgnoreCase(agpInfoView.getDeclaringCity())) {
                    model.addElement(AgpUtils.getCityAspect(agpNummer), null);
                }
                if ("".equalsIgnoreCase(agpInfoView.getDeclaringName())) {
                    model.addElement(AgpUtils.getNameAspect(agpNummer), null);
                }
                if ("".equalsIgnoreCase(agpInfoView.getDeclaringFirstName())) {
                    model.addElement(AgpUtils.getFirstNameAspect(agpNummer), null);
                }
                if ("".equalsIgnoreCase(agpInfoView.getDeclaringFirm())) {
                    model.addElement(AgpUtils.getFirmAspect(agpNummer), null);
                }
                if ("".equalsIgnoreCase(agpInfoView.getDeclaringFunction())) {
                    model.addElement(AgpUtils.getFunctionAspect(agpNummer), null);
                }
                if ("".equalsIgnoreCase(agpInfoView.getDeclaringRechtsvorm())) {
                    model.addElement(AgpUtils.getRechtsvormAspect(agpNummer), null);
                }
                if ("".equalsIgnoreCase(agpInfoView.getDeclaringStreet())) {
                    model.addElement(AgpUtils.getStreetAspect(agpNummer), null);
                }
                if ("".equalsIgnoreCase(agpInfoView.getDeclaringHouseNr())) {
                    model.addElement(AgpUtils.getHouseNrAspect(agpNummer), null);
                }
                if ("".equalsIgnoreCase(agpInfoView.getDeclaringBoxNr())) {
                    model.addElement(AgpUtils.getBoxNrAspect(agpNummer), null);
                }
                if ("".equalsIgnoreCase(agpInfoView.getDeclaringPostNr())) {
                    model.addElement(AgpUtils.getPostNrAspect(agpNummer), null);
                }
                // Country is the one field tested for null rather than for empty text; the KBO
                // number and the birth date have no check here and keep what updateModel stored.
                if (agpInfoView.getDeclaringCountry() == null) {
                    model.addElement(AgpUtils.getCountryAspect(agpNummer), null);
                }
                if ("".equalsIgnoreCase(agpInfoView.getDeclaringTelNr())) {
                    model.addElement(AgpUtils.getTelNrAspect(agpNummer), null);
                }
                if ("".equalsIgnoreCase(agpInfoView.getDeclaringGeboorteplaats())) {
                    model.addElement(AgpUtils.getGeboorteplaatsAspect(agpNummer), null);
                }
                if ("".equalsIgnoreCase(agpInfoView.getDeclaringGeslacht())) {
                    model.addElement(AgpUtils.getGeslachtAspect(agpNummer), null);
                }
                if ("".equalsIgnoreCase(agpInfoView.getDeclaringType())) {
                    model.addElement(AgpUtils.getTypeAspect(agpNummer), null);
                }
                if ("".equalsIgnoreCase(agpInfoView.getDeclaringRijksregisternummer())) {
                    model.addElement(AgpUtils.getRijksregisternummerAspect(agpNummer), null);
                }
                if ("".equalsIgnoreCase(agpInfoView.getDeclaringBuitenlandseFirma())) {
                    model.addElement(AgpUtils.getBuitenlandseFirmaAspect(agpNummer), null);

                }
                if ("".equalsIgnoreCase(agpInfoView.getDeclaringNationaliteit())) {
                    model.addElement(AgpUtils.getNationaliteitAspect(agpNummer), null);
                }
                if ("".equalsIgnoreCase(agpInfoView.getDeclaringEigenaar())) {
                    model.addElement(AgpUtils.getEigenaarAspect(agpNummer), null);
                }
            } catch (ConstraintFailedException e) {
                // A failure is only printed: aspects nulled before it stay null and the remaining
                // checks are skipped.
                e.printStackTrace();
            }
        }
    }
    /**
     * transfers information from the view to the model.
     *
     * @param agpNummer agpNummer
     */
    protected void updateModel(final Integer agpNummer) {
        // The flag is reset first so the closing statusReporter.clear() depends only on its state
        // after this pass.
        agpInfoView.setKboError(false);
        try {
            // Fields are written in this fixed order and the first exception stops the rest; for
            // example a firm name rejected with FirmLengthException means function, legal form,
            // address and every later field are not written on this call.
            model.addElement(AgpUtils.getNameAspect(agpNummer),
                agpInfoView.getDeclaringName());
            model.addElement(AgpUtils.getFirstNameAspect(agpNummer),
                    agpInfoView.getDeclaringFirstName());
            model.addElement(AgpUtils.getFirmAspect(agpNummer),
                    agpInfoView.getDeclaringFirm());
            model.addElement(AgpUtils.getFunctionAspect(agpNummer),
                    agpInfoView.getDeclaringFunction());
            model.addElement(AgpUtils.getRechtsvormAspect(agpNummer),
                    agpInfoView.getDeclaringRechtsvorm());

            model.addElement(AgpUtils.getStreetAspect(agpNummer),
                    agpInfoView.getDeclaringStreet());
            model.addElement(AgpUtils.getHouseNrAspect(agpNummer),
                    agpInfoView.getDeclaringHouseNr());
            model.addElement(AgpUtils.getBoxNrAspect(agpNummer),
                    agpInfoView.getDeclaringBoxNr());
            model.addElement(AgpUtils.getPostNrAspect(agpNummer),
                    agpInfoView.getDeclaringPostNr());
            model.addElement(AgpUtils.getCountryAspect(agpNummer),
                    agpInfoView.getDeclaringCountry());
            model.addElement(AgpUtils.getCityAspect(agpNummer),
                    agpInfoView.getDeclaringCity());
            model.addElement(AgpUtils.getTelNrAspect(agpNummer),
                    agpInfoView.getDeclaringTelNr());

            // Stored as given; no catch below handles a KBO-specific failure.
            model.addElement(AgpUtils.getKboNummerAspect(agpNummer),
                    agpInfoView.getDeclaringKboNr());

            // A DateRangeException from this write carries the start date used in the error
            // message.
            model.addElement(AgpUtils.getGeboortedatumAspect(agpNummer),
                    agpInfoView.getDeclaringgeboortedatum());
            model.addElement(AgpUtils.getGeslachtAspect(agpNummer),
                    agpInfoView.getDeclaringGeslacht());
            model.addElement(AgpUtils.getGeboorteplaatsAspect(agpNummer),
                    agpInfoView.getDeclaringGeboorteplaats());

            model.addElement(AgpUtils.getTypeAspect(agpNummer),
                    agpInfoView.getDeclaringType());
            model.addElement(AgpUtils.getRijksregisternummerAspect(agpNummer),
                    agpInfoView.getDeclaringRijksregisternummer());
            model.addElement(AgpUtils.getBuitenlandseFirmaAspect(agpNummer),
                    agpInfoView.getDeclaringBuitenlandseFirma());
            model.addElement(AgpUtils.getNationaliteitAspect(agpNummer),
                    agpInfoView.getDeclaringNationaliteit());
            model.addElement(AgpUtils.getEigenaarAspect(agpNummer),
                    agpInfoView.getDeclaringEigenaar());


        } catch (FirmLengthException e1) {
            // Each known failure clears the offending view field, shows its message and removes
            // the model entry, then returns before the status check, so the message stays on
            // screen.
            agpInfoView.setDeclaringFirm(null);
            statusReporter.displayStatus(messageSourceAccessor
                    .getMessage(FIRMLENGTH_ERROR));
            model.clear(AgpUtils.getFirmAspect(agpNummer));
            return;
        } catch (BoxLengthException e1) {
            agpInfoView.setDeclaringBoxNr(null);
            statusReporter.displayStatus(messageSourceAccessor
                    .getMessage(BOXLENGTH_ERROR));
            model.clear(AgpUtils.getBoxNrAspect(agpNummer));
            return;
        } catch (DateRangeException dre) {
            // The range start is formatted day-month-year, so a start of 1 January 1900 appears as
            // 01-01-1900, passed as the message's only argument.
            agpInfoView.setDeclaringGeboortedatum(null);
            statusReporter.displayStatus(messageSourceAccessor
                    .getMessage(GEBOORTEDATUM_ERROR,
                            new Object[]{
                                DateFormatUtils.format(
                                         dre.getStartDate(),
                                        "dd-MM-yyyy")
                            }));
            // Removes whatever was stored for the birth date so the model never keeps the rejected
            // value.
            model.clear(AgpUtils.getGeboortedatumAspect(agpNummer));
            return;
        } catch (RijksregisternummerException rre) {
            agpInfoView.setDeclaringRijksregisternummer(null);
            statusReporter.displayStatus(messageSourceAccessor
                    .getMessage(RIJKSREGISTERNUMMER_ERROR));
            model.clear(AgpUtils.getRijksregisternummerAspect(agpNummer));
            return;
        } catch (ConstraintFailedException e1) {
            // Any other ConstraintFailedException is only printed; execution falls through to the
            // status check with the later fields unwritten.
            e1.printStackTrace();
        }
        // The status is cleared only when the view reports no KBO error, so a status shown for
        // that case is kept.
        if (!agpInfoView.getKboError()) {
            statusReporter.clear();
        }
    }

    /**
     * transfers information from the model to the view.
     *
     * @param agpNummer agp nummer
     */
    protected void updateView(final Integer agpNummer) {

        // Most fields are cast to String, so a model entry of another type raises
        // ClassCastException; a missing entry passes through as null.
        agpInfoView.setDeclaringName(
                (String) model.getElement(
                        AgpUtils.getNameAspect(agpNummer)));
        agpInfoView.setDeclaringFirstName(
                (String) model.getElement(
                        AgpUtils.getFirstNameAspect(agpNummer)));
        agpInfoView.setDeclaringFirm(
                (String) model.getElement(
                        AgpUtils.getFirmAspect(agpNummer)));
        agpInfoView.setDeclaringFunction(
                (String) model.getElement(
                        AgpUtils.getFunctionAspect(agpNummer)));
        agpInfoView.setDeclaringRechtsvorm(
                (String) model.getElement(
                        AgpUtils.getRechtsvormAspect(agpNummer)));
        agpInfoView.setDeclaringStreet(
                (String) model.getElement(
                        AgpUtils.getStreetAspect(agpNummer)));
        agpInfoView.setDeclaringHouseNr(
                (String) model.getElement(
                        AgpUtils.getHouseNrAspect(agpNummer)));
        agpInfoView.setDeclaringBoxNr(
                (String) model.getElement(
                        AgpUtils.getBoxNrAspect(agpNummer)));
        agpInfoView.setDeclaringPostNr(
                (String) model.getElement(
                        AgpUtils.getPostNrAspect(agpNummer)));

        // Country may be stored as a Country object or as its code string; an object is shown by
        // its code from getCtry_cde, anything else goes through the String cast.
        if (model.getElement(
                AgpUtils.getCountryAspect(agpNummer)) instanceof Country) {
            agpInfoView.setDeclaringCountry(((Country) model.getElement(
                AgpUtils.getCountryAspect(agpNummer))).getCtry_cde());
        } else {
            agpInfoView.setDeclaringCountry(
                (String) model.getElement(
                    AgpUtils.getCountryAspect(agpNummer)));
        }

        agpInfoView.setDeclaringCity(
                (String) model.getElement(
                        AgpUtils.getCityAspect(agpNummer)));

        agpInfoView.setDeclaringTelNr(
                (String) model.getElement(
                        AgpUtils.getTelNrAspect(agpNummer)));

        // The KBO number is pushed back as stored, even though setEmptyAspectsToNull never touches
        // it.
        agpInfoView.setDeclaringKboNr(
                (String) model.getElement(
                        AgpUtils.getKboNummerAspect(agpNummer)));

        // A birth date is pushed only when a Date is stored. Otherwise, including null, the view's
        // date is cleared.
        if (model.getElement(
                AgpUtils.getGeboortedatumAspect(agpNummer))
                    instanceof Date) {
            agpInfoView.setDeclaringGeboortedatum(
                    (Date) model.getElement(
                            AgpUtils.getGeboortedatumAspect(agpNummer)));
        } else {
            agpInfoView.setDeclaringGeboortedatum(null);
        }
        agpInfoView.setDeclaringGeboorteplaats(
                (String) model.getElement(
                        AgpUtils.getGeboorteplaatsAspect(agpNummer)));
        agpInfoView.setDeclaringGeslacht(
                (String) model.getElement(
                        AgpUtils.getGeslachtAspect(agpNummer)));


        agpInfoView.setDeclaringType(
                (String) model.getElement(
                        AgpUtils.getTypeAspect(agpNummer)));
        agpInfoView.setDeclaringRijksregisternummer(
                (String) model.getElement(
                        AgpUtils.getRijksregisternummerAspect(agpNummer)));
        // String.valueOf accepts an entry of any type and passes its text form, rather than
        // casting like the fields above.
        agpInfoView.setDeclaringBuitenlandseFirma(
                String.valueOf(model.getElement(
                        AgpUtils.getBuitenlandseFirmaAspect(
                                agpNummer.intValue()))));


        // Same Country-or-code handling as the country field, read from the nationality aspect.
        if (model.getElement(
                AgpUtils.getNationaliteitAspect(agpNummer))
                    instanceof Country) {
            agpInfoView.setDeclaringNationaliteit(
                    ((Country) model.getElement(
                    AgpUtils.getNationaliteitAspect(agpNummer))).getCtry_cde());
        } else {
            agpInfoView.setDeclaringNationaliteit(
                (String) model.getElement(
                    AgpUtils.getNationaliteitAspect(agpNummer)));
        }
        // Rendered with String.valueOf like the foreign-firm value, so a non-String entry does not
        // raise ClassCastException.
        agpInfoView.setDeclaringEigenaar(
                String.valueOf(
                        model.getElement(
                                AgpUtils.getEigenaarAspect(agpNummer.intValue()))));
    }

    @Override
    public void setStatusReporter(final StatusReporter statusReporter) {
        // The view receives the reporter before the field is stored, so both share one instance;
        // with no view injected this throws before the field is set.
        this.agpInfoView.setStatusreporter(statusReporter);
        // This same reporter is the one updateModel writes errors to and clears on success.
        this.statusReporter = statusReporter;
    }
}
