/*
 * Abstract Swing view for a declaring party's details. It wraps an AgpPanel and turns each
 * Declaring getter and setter, and the KBO error flag, into a direct read or write of the matching
 * panel field, so the panel alone holds the values. A subclass supplies the component tree through
 * createContent; init builds it, and getComponent and show expose it. addUpdateListener builds the
 * content and then attaches one shared listener to every field. A selection, or a field losing
 * focus, then reports back through AgpViewUpdatedEventListener.viewUpdated. The status reporter is
 * kept here and also handed to the panel.
 */
package com.talmerex.epb.views.project.admin.agp;

import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.views.project.template.AgpPanel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.Date;
import java.util.Locale;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTextField;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.MessageSource;

public abstract class AgpInfoViewImpl implements AgpInfoView {

    /**
     * Panel that holds every input field. Each accessor below, as well as addUpdateListener and
     * setStatusreporter, dereferences it, and nothing in this class assigns it, so it must be set
     * before any of them is called.
     */
    protected AgpPanel agpPanel;
    private StatusReporter statusreporter;
    protected JFrame frame;
    @Autowired
    protected MessageSource messageSource;
    @Autowired
    protected  Locale locale;
    /**
     * Null until init runs. getComponent returns it as is and show dereferences it, so init must
     * come first, either directly or through addUpdateListener.
     */
    private JComponent content;

   

    @Override
    public Boolean getKboError() {
        return agpPanel.getKboError();
    }

    @Override
    public void setKboError(Boolean kboError) {
        agpPanel.setKboError(kboError);
    }

    public AgpInfoViewImpl( JFrame frame) {
        super();
        this.frame = frame;
    }

    public void init() {
        // Each call builds a fresh tree through the subclass hook and replaces the previous
        // content.
        content = createContent();
    }

    @Override
    public JComponent getComponent() {
        return content;
    }

    @Override
    public void show() {

        // Only makes the already built content visible; it does not rebuild it or refresh any
        // field values.
        content.setVisible(true);

    }

    @Override
    public void addUpdateListener(AgpViewUpdatedEventListener viewUpdatedListener) {
        init();
        UpdateListener listener = new UpdateListener(viewUpdatedListener);

        //Add listeners to all fields
        agpPanel.addListenerToTxtAchternaam(listener);
        agpPanel.addListenerToTxtVoornaam(listener);
        agpPanel.addListenerToTxtBusnummer(listener);
        agpPanel.addListenerToTxtGemeente(listener);
        agpPanel.addListenerToCboLand(listener);
        agpPanel.addListenerToTxtFirma(listener);
        agpPanel.addListenerToTxtFunctie(listener);
        agpPanel.addListenerToCboRecthsvorm(listener);
        agpPanel.addListenerToTxtNummer(listener);
        agpPanel.addListenerToTxtStraat(listener);
        agpPanel.addListenerToTxtTelnummer(listener);
        agpPanel.addListenerToTxtPostcode(listener);
        agpPanel.addListenerToTxtKboNummer(listener);

        agpPanel.addListenerToTxtGeboorteplaats(listener);
        agpPanel.addListenerToCboGeslacht(listener);
        agpPanel.addActionListenerToDdpGeboortedatum(listener);
        agpPanel.addActionListenerToCboType(listener);
        agpPanel.addListenerToTxtRrn(listener);
        agpPanel.addActionListenerToCheckBuitenlandseFirma(listener);
        agpPanel.addActionListenerToCboNation(listener);
        agpPanel.addActionListenerToCheckEigenaar(listener);

    }

    /**
     * Called from init, and therefore from every addUpdateListener call; its result becomes the
     * component returned by getComponent.
     */
    protected abstract JPanel createContent();

    /**
     * Adapts Swing action and focus events to the single viewUpdated callback. The presenter
     * therefore re-reads the view after a selection change or when a field loses focus, not on
     * each keystroke.
     */
    private static class UpdateListener implements ActionListener, FocusListener {

        AgpViewUpdatedEventListener viewUpdatedListener;

        public UpdateListener(AgpViewUpdatedEventListener viewUpdatedListener) {
            super();
            this.viewUpdatedListener = viewUpdatedListener;
        }

        @Override
        public void actionPerformed(ActionEvent e) {
            viewUpdatedListener.viewUpdated();
        }

        @Override
        public void focusGained(FocusEvent e) {
            ((JTextField) e.getComponent()).selectAll();
        }

        @Override
        public void focusLost(FocusEvent e) {
            viewUpdatedListener.viewUpdated();
        }

    }

    @Override
    public String getDeclaringName() {
        return agpPanel.getAchternaam();
    }

    @Override
    public void setDeclaringName(String name) {
        agpPanel.setAchterNaam(name);

    }

    @Override
    public String getDeclaringBoxNr() {
        return agpPanel.getBusnummer();
    }

    @Override
    public String getDeclaringCity() {
        return agpPanel.getGemeente();
    }

    @Override
    public String getDeclaringCountry() {
        return agpPanel.getCountry();
    }

    @Override
    public void setDeclaringCountry(String country) {
        agpPanel.setCountry(country);
    }

    @Override
    public String getDeclaringFirm() {
        return agpPanel.getFirm();
    }

    @Override
    public String getDeclaringFirstName() {
        return agpPanel.getVoornaam();
    }

    @Override
    public String getDeclaringFunction() {
        return agpPanel.getFunctie();
    }

    @Override
    public String getDeclaringRechtsvorm() {
        return agpPanel.getRechtsvorm();
    }

    @Override
    public String getDeclaringHouseNr() {
        return agpPanel.getNummer();
    }

    @Override
    public String getDeclaringPostNr() {
        return agpPanel.getPostnummer();
    }

    @Override
    public String getDeclaringStreet() {
        return agpPanel.getStraat();
    }

    @Override
    public String getDeclaringTelNr() {
        return agpPanel.getTelefoonnummer();
    }

    @Override
    public void setDeclaringBoxNr(String busnummer) {
        agpPanel.setBusnummer(busnummer);
    }

    @Override
    public void setDeclaringCity(String city) {
        agpPanel.setCity(city);
    }

    @Override
    public void setDeclaringFirm(String firm) {
        agpPanel.setFirm(firm);
    }

    @Override
    public void setDeclaringFirstName(String voornaam) {
        agpPanel.setVoornaam(voornaam);

    }

    @Override
    public void setDeclaringFunction(String functie) {
        agpPanel.setFunction(functie);

    }

    @Override
    public void setDeclaringRechtsvorm(String rechtsvorm) {
        agpPanel.setRechtsvorm(rechtsvorm);
    }

    @Override
    public void setDeclaringHouseNr(String nummer) {
        agpPanel.setNummer(nummer);
    }

    @Override
    public void setDeclaringPostNr(String postNummer) {
        agpPanel.setPostnummer(postNummer);

    }

    @Override
    public void setDeclaringStreet(String street) {
        agpPanel.setStreet(street);
    }

    @Override
    public void setDeclaringTelNr(String telNummer) {
        agpPanel.setTelNr(telNummer);

    }

    @Override
    public AgpPanel getAgpPanel() {

        return this.agpPanel;
    }

    public StatusReporter getStatusreporter() {
        return statusreporter;
    }

    @Override
    public void setStatusreporter(StatusReporter statusreporter) {
        this.statusreporter = statusreporter;
        // Stored for getStatusreporter and also passed on to the panel, which is dereferenced
        // here, so the panel has to exist before this is called.
        agpPanel.setStatusReporter(statusreporter);
    }

	@Override
	public String getDeclaringGeboorteplaats() {
		return agpPanel.getGeboorteplaats();
	}

	@Override
	public String getDeclaringGeslacht() {
		return agpPanel.getGeslacht();
	}

	@Override
	public String getDeclaringKboNr() {
		return agpPanel.getKboNummer();
	}
	
	@Override
	public Date getDeclaringgeboortedatum(){
		// The only accessor that carries a Date rather than text; the birth date goes to and from
		// the panel as java.util.Date.
		return agpPanel.getGeboortedatum();
	}

	@Override
	public void setDeclaringGeboortedatum(Date geboortedatum) {
		agpPanel.setGeboortedatum(geboortedatum);
	}

	@Override
	public void setDeclaringGeboorteplaats(String geboorteplaats) {
		agpPanel.setGeboorteplaats(geboorteplaats);
	}

	@Override
	public void setDeclaringGeslacht(String geslacht) {
		agpPanel.setGeslacht(geslacht);
	}
	
	@Override
	public void setDeclaringKboNr(String kbo) {
		agpPanel.setKboNummer(kbo);
	}

	@Override
	public void setDeclaringRijksregisternummer(String rijksregisternummer) {
		agpPanel.setRijksregisternummer(rijksregisternummer);
	}

	@Override
	public void setDeclaringType(String type) {
		agpPanel.setType(type);		
	}

	@Override
	public void setDeclaringNationaliteit(String nationaliteit) {
		agpPanel.setNationaliteit(nationaliteit);
	}

	@Override
	public void setDeclaringBuitenlandseFirma(String buitenlandseFirma) {
		agpPanel.setBuitenlandseFirma(buitenlandseFirma);
	}

	@Override
	public void setDeclaringEigenaar(String eigenaar) {
		agpPanel.setEigenaar(eigenaar);
	}
		
	@Override
	public String getDeclaringRijksregisternummer() {
		return agpPanel.getRijksregisternummer();
	}

	@Override
	public String getDeclaringType() {
		return agpPanel.getType();
	}

	@Override
	public String getDeclaringNationaliteit() {
		return agpPanel.getNationaliteit();
	}

	@Override
	public String getDeclaringBuitenlandseFirma() {
		return agpPanel.getBuitenlandseFirma();
	}

	@Override
	public String getDeclaringEigenaar() {
		return agpPanel.getEigenaar();
	}
	


}
