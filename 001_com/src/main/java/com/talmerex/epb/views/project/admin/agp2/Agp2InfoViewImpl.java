package com.talmerex.epb.views.project.admin.agp2;

import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.views.project.admin.agp.AgpViewUpdatedEventListener;
import com.talmerex.epb.views.project.template.Agp2Panel;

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

/**
 * Swing view over one Agp2Panel. The panel is created only by init(), so every method that reaches
 * agp2Panel, content included, throws NullPointerException until init() or addUpdateListener() has
 * run.
 */
public class Agp2InfoViewImpl implements Agp2InfoView {


    private Agp2Panel agp2Panel;
    private StatusReporter statusreporter;
    /**
     * When this is a Spring bean, field injection fills messageSource and locale after the
     * constructor returns. That is why the panel is built in init rather than in the constructor.
     */
    @Autowired
    private MessageSource messageSource;
    @Autowired
    private Locale locale;
    private JFrame frame;
    private JComponent content;

    /**
     * sets the variable frame to the argument of the
     * constructor frame
     * @param frame
     */
    public Agp2InfoViewImpl(JFrame frame) {
        this.frame = frame;
    }

    /**
     * methode calls the function createContent.
     * Allows init to be called from contoller
     */
    public void init() {
        // Each call builds a new panel and replaces both agp2Panel and content. Listeners, the
        // status reporter and values given to the earlier panel stay with the discarded one.
        content = createContent();

    }

    /**
     * returns the JCompont content
     * @return content
     */
    @Override
    public JComponent getComponent() {
        return content;
    }

    /**
     * Sets content visible. shows content
     */
    @Override
    public void show() {
        content.setVisible(true);
    }

    @Override
    public Boolean getKboError() {
        return agp2Panel.getKboError();
    }

    @Override
    public void setKboError(Boolean kboError) {
        agp2Panel.setKboError(kboError);
    }


    //******************************

    /**
     * A new UpdateListener is made by the call to the constructor below. This is necessary to be able to add
     * this as an ActionListener or FocusListener to all the components in the Agp2Panel
     * ** The use of UpdateListener means that the view is updated when any field in the Agp2Panel is modified**
     * @param viewUpdatedListener
     *
     * @see UpdateListener
     * @see ActionListener
     * @see FocusListener
     * @see AgpViewUpdatedEventListener
     */
    @Override
    public void addUpdateListener(AgpViewUpdatedEventListener viewUpdatedListener) {
        // init() runs here, so this method must come before addEnableListener, setStatusreporter
        // and every setter. Calling it twice throws away the first panel together with its
        // listeners.
        init();
        //call to constructor UpdateListener below
        UpdateListener listener = new UpdateListener(viewUpdatedListener);
        agp2Panel.addListenterToChbIsAgp2(listener);
        agp2Panel.addListenerToTxtAchternaam(listener);
        agp2Panel.addListenerToTxtVoornaam(listener);
        agp2Panel.addListenerToTxtBusnummer(listener);
        agp2Panel.addListenerToTxtGemeente(listener);
        agp2Panel.addListenerToCboLand(listener);
        agp2Panel.addListenerToTxtFirma(listener);
        agp2Panel.addListenerToTxtFunctie(listener);
        agp2Panel.addListenerToCboRecthsvorm(listener);
        agp2Panel.addListenerToTxtNummer(listener);
        agp2Panel.addListenerToTxtPostcode(listener);
        agp2Panel.addListenerToTxtStraat(listener);
        agp2Panel.addListenerToTxtTelnummer(listener);
        agp2Panel.addListenerToTxtKboNummer(listener);
        agp2Panel.addListenerToTxtGeboorteplaats(listener);
        agp2Panel.addListenerToCboGeslacht(listener);
        agp2Panel.addActionListenerToDdpGeboortedatum(listener);
        agp2Panel.addActionListenerToCboType(listener);
        agp2Panel.addListenerToTxtRrn(listener);
        agp2Panel.addActionListenerToCheckBuitenlandseFirma(listener);
        agp2Panel.addActionListenerToCboNation(listener);
        agp2Panel.addActionListenerToCheckEigenaar(listener);
    }

    /**
     * Adds an Agp2EnableListener as an ActionListener
     * to the ChbisAgp2
     * @param enableListener
     */
    @Override
    public void addEnableListener(EnableListener enableListener) {

        Agp2EnableListener listener = new Agp2EnableListener(enableListener);
        // This shares the checkbox with the UpdateListener from addUpdateListener, so one click
        // both re-applies the enabled state and reports a view update.
        agp2Panel.addListenterToChbIsAgp2(listener);
        //enables or disables all the texfields, comboboxes, checkboxes and datepickers
        enableAllComponents(!agp2Panel.getIsAgp2());
    }

    /**
     * Enables all the fields in the Agp2Panel. Disables all the fields if the enabled == false
     * @param enabled
     */
    @Override
    public void enableAllComponents(Boolean enabled) {

        // Passed through unchanged. The listeners in this class pass the negation of getIsAgp2().
        agp2Panel.enableAllComponents(enabled);
    }

    /**
     * creates a new JPanel from Agp2Panel object and returns it
     * @return agp2Panel.makeAgp2Panel()
     */
    private JPanel createContent() {
        // messageSource and locale must already be injected at this point. frame is the one given
        // to the constructor.
        agp2Panel = new Agp2Panel(messageSource, locale, frame);
        return agp2Panel.makeAgp2Panel();
    }

    /**
     * Sets the boolean isAgp2
     * @param flag
     */
    @Override
    public void setAgp2(Boolean flag) {
        agp2Panel.setIsAgp2(flag);
    }

    @Override
    public Boolean isAgp2() {
        return agp2Panel.getIsAgp2();
    }

    /**
     * ActionListener that enables or disables the components when the agp2 checkbox changes
     */
    private class Agp2EnableListener implements ActionListener {

        EnableListener agpEnableListener;

        /**
         * The constructor stores the given enableListener
         * @param enableListener
         */
        public Agp2EnableListener(EnableListener enableListener) {
            this.agpEnableListener = enableListener;
        }

        /**
         * this performs the actionevent;
         * when a state changes the following is called
         * @param e
         */
        @Override
        public void actionPerformed(ActionEvent e) {
            // Reads the checkbox through the outer view's current agp2Panel at event time. That is
            // why this class is not static.
            enableAllComponents(!agp2Panel.getIsAgp2());
        }
    }

    /**
     * The UpdateListener implements both the ActionListener and the FocusListener. These listeners need to be implemented
     * The UpdateListener 'listens' to the fields in the Agp2Panel
     */

    private static class UpdateListener implements ActionListener, FocusListener {
        /**
         * Static because it needs nothing from the outer view, only the callback it was built
         * with.
         */
        AgpViewUpdatedEventListener viewUpdatedListener;

        /**
         * The constructor sets the AgpViewUpdatedEventListener = to the viewUpdatedListener
         * in the Agp2InfoViewImpl
         * This needs to be done to have an updated view when info is changed
         * @param viewUpdatedListener
         */
        public UpdateListener(AgpViewUpdatedEventListener viewUpdatedListener) {
            this.viewUpdatedListener = viewUpdatedListener;
        }

        /**
         * Gives an updated view when an action is performed on a field
         * @param e
         */
        @Override
        public void actionPerformed(ActionEvent e) {
            // Action events and focusLost both report here. A single edit confirmed with Enter and
            // then left can call viewUpdated() twice, so that callback has to tolerate repeats.
            viewUpdatedListener.viewUpdated();
        }
        /**
         * Selects the whole text on focus so typing replaces it. The cast is unconditional:
         * registering this as a FocusListener on anything but a JTextField throws
         * ClassCastException when that component gains focus.
         */
        @Override
        public void focusGained(FocusEvent e) {
            ((JTextField) e.getComponent()).selectAll();
        }

        @Override
        /**
         * Gives an updated view when the user leaves the components
         */
        public void focusLost(FocusEvent e) {
            // Runs on every focus loss, even when the text did not change.
            viewUpdatedListener.viewUpdated();
        }
    }

    //*******************************

    /**
     * Functions to obtain info from the input fields on the Agp2Panel
     * @return corresponding input
     */
    @Override
    public String getDeclaring2Name() {
        return agp2Panel.getAchternaam();
    }

    @Override
    public void setDeclaring2Name(String naam) {
        agp2Panel.setAchterNaam(naam);
    }

    @Override
    public String getDeclaring2BoxNr() {
        return agp2Panel.getBusnummer();
    }

    @Override
    public String getDeclaring2City() {
        return agp2Panel.getGemeente();
    }

    @Override
    public String getDeclaring2Country() {
        return agp2Panel.getCountry();
    }

    @Override
    public void setDeclaring2Country(String country) {
        agp2Panel.setCountry(country);
    }

    @Override
    public String getDeclaring2Firm() {
        return agp2Panel.getFirm();
    }

    @Override
    public String getDeclaring2FirstName() {
        return agp2Panel.getVoornaam();
    }

    @Override
    public String getDeclaring2Function() {
        return agp2Panel.getFunctie();
    }

    @Override
    public String getDeclaring2Rechtsvorm() {
        return agp2Panel.getRechtsvorm();
    }

    @Override
    public String getDeclaring2HouseNr() {
        return agp2Panel.getNummer();
    }

    @Override
    public String getDeclaring2PostNr() {
        return agp2Panel.getPostnummer();
    }

    @Override
    public String getDeclaring2Street() {
        return agp2Panel.getStraat();
    }

    @Override
    public String getDeclaring2TelNr() {
        return agp2Panel.getTelefoonnummer();
    }

    /**
     * Functions to fill in info to the Panel based on the string passed in the parameters
     *
     */

    @Override
    public void setDeclaring2BoxNr(String busNr){
        agp2Panel.setBusnummer(busNr);
    }

    @Override
    public void setDeclaring2City(String gemeente){
        agp2Panel.setCity(gemeente);
    }

    @Override
    public void setDeclaring2Firm(String firm){
        agp2Panel.setFirm(firm);
    }

    @Override
    public void setDeclaring2FirstName(String voornaam){
        agp2Panel.setVoornaam(voornaam);
    }

    @Override
    public void setDeclaring2Function(String functie){
        agp2Panel.setFunction(functie);
    }

    @Override
    public void setDeclaring2Rechtsvorm(String rechtsvorm){
        agp2Panel.setRechtsvorm(rechtsvorm);
    }

    @Override
    public void setDeclaring2HouseNr(String nummer){
        agp2Panel.setNummer(nummer);
    }

    @Override
    public void setDeclaring2PostNr(String postNr){
        agp2Panel.setPostnummer(postNr);
    }

    @Override
    public void setDeclaring2Street(String street){
        agp2Panel.setStreet(street);
    }

    @Override
    public void setDeclaring2TelNr(String telNr){
        agp2Panel.setTelNr(telNr);
    }

    @Override
    public Agp2Panel getAgp2Panel(){
        return agp2Panel;
    }

    public StatusReporter getStatusreporter() {
        return statusreporter;
    }

    @Override
    public void setStatusreporter(StatusReporter statusreporter) {
        this.statusreporter = statusreporter;
        // Forwards to the panel, so init() must have run first. The reference kept here is what
        // getStatusreporter() returns, and it is not re-applied to a panel built later.
        agp2Panel.setStatusReporter(statusreporter);
    }

    @Override
    public String getDeclaring2Geboorteplaats() {
        return agp2Panel.getGeboorteplaats();
    }
    
    @Override
    public String getDeclaring2Geslacht() {
        return agp2Panel.getGeslacht();
    }
    
    @Override
    public String getDeclaring2KboNr() {
        return agp2Panel.getKboNummer();
    }

    @Override
    public Date getDeclaring2geboortedatum() {
        return agp2Panel.getGeboortedatum();
    }

    @Override
    public void setDeclaring2Geboortedatum(Date datum){
        agp2Panel.setGeboortedatum(datum);
    }

    @Override
    public void setDeclaring2Geboorteplaats(String geboorteplaats){
        agp2Panel.setGeboorteplaats(geboorteplaats);
    }

    @Override
    public void setDeclaring2Geslacht(String geslacht){
        agp2Panel.setGeslacht(geslacht);
    }

    @Override
    public void setDeclaring2KboNr(String KboNr){
        agp2Panel.setKboNummer(KboNr);
    }


    @Override
    public void setDeclaring2Rijksregisternummer(String rijksregisternummer){
        agp2Panel.setRijksregisternummer(rijksregisternummer);
    }

    @Override
    public void setDeclaring2Type(String type){
        agp2Panel.setType(type);
    }

    @Override
    public void setDeclaring2Nationaliteit(String nationaliteit){
        agp2Panel.setNationaliteit(nationaliteit);
    }

    @Override
    public void setDeclaring2Eigenaar(String isEigenaar) {
        agp2Panel.setEigenaar(isEigenaar);
    }

    @Override
    public void setDeclaring2BuitenlandseFirma(String isBuitenlandseFirma) {
        agp2Panel.setBuitenlandseFirma(isBuitenlandseFirma);
    }

    @Override
    public String getDeclaring2Rijksregisternummer() {
        return agp2Panel.getRijksregisternummer();
    }

    @Override
    public String getDeclaring2Type() {
        return agp2Panel.getType();
    }
    
    @Override
    public String getDeclaring2Nationaliteit() {
        return agp2Panel.getNationaliteit();
    }

    @Override
    public String getDeclaring2Eigenaar(){return agp2Panel.getEigenaar();}

    @Override
    public String getDeclaring2BuitenlandseFirma(){return agp2Panel.getBuitenlandseFirma();}
}
