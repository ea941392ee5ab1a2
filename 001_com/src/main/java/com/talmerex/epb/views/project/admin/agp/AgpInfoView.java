package com.talmerex.epb.views.project.admin.agp;

import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.views.project.template.AgpPanel;

import java.util.Date;

import javax.swing.JComponent;

/**
 * This interface defines the access AgpInfoViews are entitled to.
 *
 */
public interface AgpInfoView {
    /**
     * gets component.
     *
     * @return the component
     */
    public JComponent getComponent();

    /**
     * Gets the agp panel.
     *
     * @return agp panel
     */
    public AgpPanel getAgpPanel();

    /**
     * Shows the panel.
     */
    public void show();

    /**
     * Attaches a listener to this panel.
     *
     * @param listener
     *            listener
     */
    public void addUpdateListener(AgpViewUpdatedEventListener listener);

    /**
     * Gets DeclaringName.
     *
     * @return the DeclaringName
     */
    public String getDeclaringName();

    /**
     * Sets DeclaringName.
     *
     * @param DeclaringName
     *            the DeclaringName to set
     */
    public void setDeclaringName(String DeclaringName);

    /**
     * Gets DeclaringFirstName.
     *
     * @return the DeclaringFirstName
     */
    public String getDeclaringFirstName();

    /**
     * Sets DeclaringFirstName.
     *
     * @param DeclaringFirstName
     *            the DeclaringFirstName to set
     */
    public void setDeclaringFirstName(String DeclaringFirstName);

    /**
     * Gets DeclaringFirm.
     *
     * @return the DeclaringFirm
     */
    public String getDeclaringFirm();

    /**
     * Sets DeclaringFirm.
     *
     * @param DeclaringFirm
     *            the DeclaringFirm to set
     */
    public void setDeclaringFirm(String DeclaringFirm);

    /**
     * Gets DeclaringFunction.
     *
     * @return the DeclaringFunction
     */
    public String getDeclaringFunction();

    /**
     * Gets DeclaringRechtsvorm.
     *
     * @return the DeclaringRechtsvorm
     */
    public String getDeclaringRechtsvorm();

    /**
     * Gets DeclaringStreet.
     *
     * @return the DeclaringStreet
     */
    public String getDeclaringStreet();

    /**
     * Gets DeclaringHouseNr.
     *
     * @return the DeclaringHouseNr
     */
    public String getDeclaringHouseNr();

    /**
     * Gets DeclaringBoxNr.
     *
     * @return the DeclaringBoxNr
     */
    public String getDeclaringBoxNr();

    /**
     * Gets DeclaringPostNr.
     *
     * @return the DeclaringPostNr
     */
    public String getDeclaringPostNr();

    /**
     * Gets DeclaringCountry.
     *
     * @return the DeclaringCountry
     */
    public String getDeclaringCountry();

    /**
     * Gets DeclaringCity.
     *
     * @return the DeclaringCity
     */
    public String getDeclaringCity();

    /**
     * Gets DeclaringTelNr.
     *
     * @return the DeclaringTelNr
     */
    public String getDeclaringTelNr();

    /**
     * Gets DeclaringKboNr.
     *
     * @return the DeclaringKboNr
     */
    public String getDeclaringKboNr();

    /**
     * Gets DeclaringGeslacht.
     *
     * @return the DeclaringGeslacht
     */
    public String getDeclaringGeslacht();

    /**
     * Gets DeclaringGeboorteplaats.
     *
     * @return the DeclaringGeboorteplaats
     */
    public String getDeclaringGeboorteplaats();

    /**
     * Gets DeclaringGeboortedatum.
     *
     * @return the DeclaringGeboortedatum
     */
    public Date getDeclaringgeboortedatum();

    /**
     * Gets DeclaringRijksregisternummer.
     *
     * @return the DeclaringRijksregisternummer
     */
    public String getDeclaringRijksregisternummer();

    /**
     * Gets DeclaringType.
     *
     * @return the DeclaringType
     */
    public String getDeclaringType();

    /**
     * Gets DeclaringNationaliteit.
     *
     * @return the DeclaringNationaliteit
     */
    public String getDeclaringNationaliteit();

    /**
     * Gets DeclaringBuitenlandse firma.
     *
     * @return the DeclaringBuitenlandse firma
     */
    public String getDeclaringBuitenlandseFirma();

    /**
     * Gets DeclaringEigenaar.
     *
     * @return the DeclaringEigenaar
     */
    public String getDeclaringEigenaar();



    /**
     * Sets DeclaringFunction.
     *
     * @param DeclaringFunction
     *            the DeclaringFunction to set
     */
    public void setDeclaringFunction(String DeclaringFunction);

    /**
     * Sets DeclaringRechtsvorm.
     *
     * @param DeclaringRechtsvorm
     *            the DeclaringRechtsvorm to set
     */
    public void setDeclaringRechtsvorm(String DeclaringRechtsvorm);

    /**
     * Sets DeclaringStreet.
     *
     * @param DeclaringStreet
     *            the DeclaringStreet to set
     */
    public void setDeclaringStreet(String DeclaringStreet);

    /**
     * Sets DeclaringHouseNr.
     *
     * @param declaringHouseNr
     *            the DeclaringHouseNr to set
     */
    public void setDeclaringHouseNr(String declaringHouseNr);

    /**
     * Sets DeclaringBoxNr.
     *
     * @param declaringBoxNr
     *            the DeclaringBoxNr to set
     */
    public void setDeclaringBoxNr(String declaringBoxNr);

    /**
     * Sets DeclaringPostNr.
     *
     * @param declaringPostNr
     *            the DeclaringPostNr to set
     */
    public void setDeclaringPostNr(String declaringPostNr);

    /**
     * Sets DeclaringCountry.
     *
     * @param declaringCountry
     *            the DeclaringCountry to set
     */
    public void setDeclaringCountry(String declaringCountry);

    /**
     * Sets DeclaringCity.
     *
     * @param declaringCity
     *            the DeclaringCity to set
     */
    public void setDeclaringCity(String declaringCity);

    /**
     * Sets DeclaringTelNr.
     *
     * @param declaringTelNr
     *            the DeclaringTelNr to set
     */
    public void setDeclaringTelNr(String declaringTelNr);

    /**
     * Sets DeclaringKboNr.
     *
     * @param declaringKboNr
     *            the DeclaringKboNr to set
     */
    public void setDeclaringKboNr(String declaringKboNr);

    /**
     * Sets DeclaringGeslacht.
     *
     * @param declaringGeslacht
     *            the declaringGeslacht to set
     */
    public void setDeclaringGeslacht(String declaringGeslacht);

    /**
     * Sets DeclaringGeboorteplaats.
     *
     * @param declaringGeboorteplaats
     *            the declaringGeboorteplaats to set
     */
    public void setDeclaringGeboorteplaats(String declaringGeboorteplaats);

    /**
     * Sets DeclaringGeboortedatum.
     *
     * @param declaringgeboortedatum
     *            the declaringGeboortedatum to set
     */
    public void setDeclaringGeboortedatum(Date declaringgeboortedatum);

    /**
     * Sets DeclaringRijksregisternummer.
     *
     * @param declaringrijksregisternummer
     *            the declaringRijksregisternummer to set
     */
    public void setDeclaringRijksregisternummer(String declaringrijksregisternummer);

    /**
     * Sets DeclaringType.
     *
     * @param declaringtype
     *            the declaringType to set
     */
    public void setDeclaringType(String declaringtype);

    /**
     * Sets DeclaringNationaliteit.
     *
     * @param declaringNat
     *            the Nationaliteit to set
     */
    public void setDeclaringNationaliteit(String declaringNat);

    /**
     * Sets DeclaringBuitenlandseFirma.
     *
     * @param declaringWaarFirma
     *            the BuitenlandseFirma to set
     */
    public void setDeclaringBuitenlandseFirma(String declaringWaarFirma);

    /**
     * Sets DeclaringEigenaar.
     *
     * @param declaringEigenaar
     *            the Eigenaar to set
     */
    public void setDeclaringEigenaar(String declaringEigenaar);

    /**
     * Sets the statusreporter.
     *
     * @param statusReporter
     *            statusReporter
     */
    public void setStatusreporter(StatusReporter statusReporter);

    /**
     * Gets the kbo error present.
     *
     * @return kbo error
     */
    public Boolean getKboError();

    /**
     * Sets the kbo error present.
     *
     * @param kboError
     *          kboError
     */
    public void setKboError(Boolean kboError);
}
