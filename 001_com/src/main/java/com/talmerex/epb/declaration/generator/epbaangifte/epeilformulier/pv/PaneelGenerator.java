/*
 * Maps one PVPanelForm to a Paneel declaration element, covering its number, library type name,
 * inverter, count, nominal power, placement, mounting, orientation, slope and optional shading
 * angles. Form option enums are translated to declaration type enums by explicit comparisons, and
 * a value with no matching branch leaves that field unset. The injected
 * beschaduwingHoekenGenerator and dateMapper must be set before generate; the date mapper is used
 * only for parcel-bound panels.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.pv;

import com.talmerex.epb.declaration.document.Beschaduwing;
import com.talmerex.epb.declaration.document.Hoeken;
import com.talmerex.epb.declaration.document.Paneel;
import com.talmerex.epb.declaration.document.types.PvPaneelOmvormerType;
import com.talmerex.epb.declaration.document.types.PvPaneelOpstellingType;
import com.talmerex.epb.declaration.document.types.PvPaneelPlaatsType;
import com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.thermischezonneenergie.IBeschaduwingHoekenGenerator;
import com.talmerex.epb.declaration.generator.mapper.IDateMapper;
import com.talmerex.epb.declaration.generator.utils.XMLLoggerUtility;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.installation.PVPanelForm;
import com.talmerex.epb.forms.library.PVPanelLibraryItemForm;
import com.talmerex.epb.options.PositioningOption;
import com.talmerex.epb.options.PvPanelPlaceOption;
import com.talmerex.epb.options.TransformatorOption;
import com.talmerex.utilities.math.BigDecimalUtility;

import org.apache.log4j.Logger;

public class PaneelGenerator implements IPaneelGenerator {
    private static final Logger logger = Logger.getLogger(PaneelGenerator.class);

    /**
     * Produces the shading angles. A null result means the panel gets no Beschaduwing at all.
     */
    private IBeschaduwingHoekenGenerator beschaduwingHoekenGenerator;
    /** helper mapper */
    private IDateMapper dateMapper;

    @Override
    public Paneel generate(final Form pvPanelForm, final Integer paneelNummer) {
        logger.debug("generating Paneel");

        if (pvPanelForm == null) {
            logger.info("Can not generate an Paneel for a null volumeForm.");
            return null;
        }

        if (!(pvPanelForm instanceof PVPanelForm)) {
            logger.debug("Skipping generation of Paneel for pvPanelForm " + pvPanelForm + ".");
            return null;
        }

        // The number is needed because it becomes the mandatory nummer field through toString, so
        // 3 becomes "3".
        if (paneelNummer == null) {
            logger.debug("Unable to generate Paneel: paneelNummer is null.");
            return null;
        }

        // Generate the object
        Paneel paneel = new Paneel();

        // Het nummer van het paneel, verplicht - 1, 2, 3, ..., n
        paneel.setNummer(paneelNummer.toString());

        // Het type fotovoltaïsche zonnepanelen, verplicht - X
        PVPanelLibraryItemForm pvPanelLibform = (PVPanelLibraryItemForm) pvPanelForm.getElement("type");
        // The "type" element must hold a PVPanelLibraryItemForm, or the cast fails. The declared
        // type is that library item's name, not anything stored on the panel form itself.
        paneel.setType((String) pvPanelLibform.getElement("setName"));

        // De mogelijke aanwezigheid van een omvormer, verplicht - Acmodules voor de aansluiting van de zonnecellen op het net, één centrale omvormer ...
        TransformatorOption transformer = (TransformatorOption) pvPanelForm.getElement("transformator");

        // Only CENTRAL and ACMODULES are mapped. A null or any other option leaves omvormer unset.
        if (transformer != null) {
            if (transformer.equals(TransformatorOption.CENTRAL)) {
                paneel.setOmvormer(PvPaneelOmvormerType.CENTRALE_OMVORMER);
            } else if (transformer.equals(TransformatorOption.ACMODULES)) {
                paneel.setOmvormer(PvPaneelOmvormerType.WISSELSPANNINGSMODULES);
            }
        }

        // Het aantal panelen, verplicht - #
        paneel.setAantal((Integer) pvPanelForm.getElement("number"));

        // De nominale elektriciteitsopwekking van de fotovoltaïsche zonnepanelen - W_pv
        if (pvPanelForm.getElement("get_W_pv") != null) {
            // Math.round on a Double returns a long, which is narrowed to int. So 1234.5 W becomes
            // 1235 and 1234.4 W becomes 1234. A null value skips this and leaves the field unset.
            paneel.setPvElektriciteitsOpwekking((int) Math.round((Double) pvPanelForm.getElement("get_W_pv")));
        }

        // De plaats van de verschillende fotovoltaïsche zonnepanelen, verplicht - Parcellair verbonden, Gebouw verbonden
        if (PvPanelPlaceOption.GEBOUWGEBONDEN.equals(pvPanelForm.getElement("place"))) {
            paneel.setPlaats(PvPaneelPlaatsType.GEBOUWGEBONDEN);
        } else if (PvPanelPlaceOption.PERCEELSGEBONDEN.equals(pvPanelForm.getElement("place"))) {
            // Only parcel-bound panels get a placement date, which the date mapper takes from
            // "date_placement".
            paneel.setPlaats(PvPaneelPlaatsType.PERCEELSGEBONDEN);
            // Datum van plaatsing
            paneel.setDatumPlaatsing(dateMapper.map(pvPanelForm.getElement("date_placement")));
        }

        // De opstelling van de fotovoltaïsche zonnepanelen
        PositioningOption pos = (PositioningOption) pvPanelForm.getElement("positioning");

        // FREESTANDING maps to freestanding and moderately ventilated, and INTEGRATED to
        // integrated in the roof. Other values leave opstelling unset.
        if (pos != null) {
            if (pos.equals(PositioningOption.FREESTANDING)) {
                paneel.setOpstelling(PvPaneelOpstellingType.VRIJSTAAND__MATIG_GEVENTILEERD);
            } else if (pos.equals(PositioningOption.INTEGRATED)) {
                paneel.setOpstelling(PvPaneelOpstellingType.GEINTEGREERD_IN_HET_DAK);
            }
        }

        // De oriëntatie van de drager van het paneel
        paneel.setOrientatie(BigDecimalUtility.convertAndRound(pvPanelForm.getElement("orientation"), 2));

        // De helling van de drager van het paneel
        paneel.setHelling(BigDecimalUtility.convertAndRound(pvPanelForm.getElement("slope"), 2));

        // Beschaduwende elementen en operationele procedures
        Hoeken hoeken = beschaduwingHoekenGenerator.generate(pvPanelForm, com.talmerex.epb.forms.installation.PVPanelForm.class);

        // The Beschaduwing wrapper is created only when angles exist. The generator is then called
        // a second time, and that second result is the one stored.
        if (hoeken != null) {
            Beschaduwing beschaduwing = new Beschaduwing();
            beschaduwing.setHoeken(beschaduwingHoekenGenerator.generate(pvPanelForm, com.talmerex.epb.forms.installation.PVPanelForm.class));
            paneel.setBeschaduwing(beschaduwing);
        }

        if (logger.isDebugEnabled()) {
            XMLLoggerUtility.debug("paneel: ", paneel, Paneel.class, logger);
        }

        return paneel;
    }

    public void setBeschaduwingHoekenGenerator(final IBeschaduwingHoekenGenerator beschaduwingHoekenGenerator) {
        this.beschaduwingHoekenGenerator = beschaduwingHoekenGenerator;
    }

    public void setDateMapper(final IDateMapper dateMapper) {
        this.dateMapper = dateMapper;
    }
}
