/*
 * Describes a Swing view that edits one record of Declaring2 fields (name, firm, address, KBO
 * number and the rest), each with a getter and setter. In the shown implementation every method
 * reads or writes the panel that addUpdateListener creates, so that call must come first. Field
 * edits and focus loss go to the update listener, and toggling the agp2 checkbox enables or
 * disables the fields.
 */
package com.talmerex.epb.views.project.admin.agp2;

import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.views.project.admin.agp.AgpViewUpdatedEventListener;
import com.talmerex.epb.views.project.template.Agp2Panel;

import java.util.Date;

import javax.swing.JComponent;

public interface Agp2InfoView {

    JComponent getComponent();

    Agp2Panel getAgp2Panel();

    void show();

    /**
     * True enables every panel field and false disables them; the enable listener passes the
     * negation of isAgp2(), so the fields stay editable only while the flag is false.
     */
    void enableAllComponents(Boolean isAgp2);

    Boolean isAgp2();

    void setAgp2(Boolean isAgp2);

    /**
     * Each call rebuilds the panel and component, then hooks one shared listener to every field
     * for actions and focus loss.
     */
    void addUpdateListener(AgpViewUpdatedEventListener viewUpdatedEventListener);

    /**
     * Hooks the agp2 checkbox and applies the current enabled state at once.
     */
    void addEnableListener(EnableListener enableListener);

    String getDeclaring2Name();

    String getDeclaring2FirstName();

    String getDeclaring2Firm();

    String getDeclaring2Function();

    String getDeclaring2Rechtsvorm();

    String getDeclaring2Street();

    String getDeclaring2HouseNr();

    String getDeclaring2BoxNr();

    String getDeclaring2PostNr();

    String getDeclaring2Country();

    String getDeclaring2City();

    String getDeclaring2TelNr();

    String getDeclaring2KboNr();

    String getDeclaring2Geslacht();

    String getDeclaring2Geboorteplaats();

    Date getDeclaring2geboortedatum();

    String getDeclaring2Rijksregisternummer();

    String getDeclaring2Type();

    String getDeclaring2Nationaliteit();

    String getDeclaring2BuitenlandseFirma();

    String getDeclaring2Eigenaar();

    void setDeclaring2Name(String name);

    void setDeclaring2FirstName(String voornaam);

    void setDeclaring2Firm(String firm);

    void setDeclaring2Function(String functie);

    void setDeclaring2Rechtsvorm(String rechtsvorm);

    void setDeclaring2Street(String street);

    void setDeclaring2HouseNr(String nummer);

    void setDeclaring2BoxNr(String busnummer);

    void setDeclaring2PostNr(String postNummer);

    void setDeclaring2Country(String country);

    void setDeclaring2City(String city);

    void setDeclaring2TelNr(String telNummer);

    void setDeclaring2KboNr(String kbo);

    void setDeclaring2Geslacht(String geslacht);

    void setDeclaring2Geboorteplaats(String geboorteplaats);

    void setDeclaring2Geboortedatum(Date geboortedatum);

    void setDeclaring2Rijksregisternummer(String rijksregisternummer);

    void setDeclaring2Type(String type);

    void setDeclaring2Nationaliteit(String nationaliteit);

    void setDeclaring2BuitenlandseFirma(String buitenlandseFirma);

    void setDeclaring2Eigenaar(String eigenaar);

    void setStatusreporter(StatusReporter statusReporter);

    Boolean getKboError();
    void setKboError(Boolean kboError);
}
