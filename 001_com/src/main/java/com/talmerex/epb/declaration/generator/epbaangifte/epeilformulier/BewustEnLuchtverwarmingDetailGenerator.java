/*
 * Builds a BewustEnLuchtVerwarmingDetail from a VentilationZoneFormEPW by walking two child lists
 * of the form, "detaileddedicatedfans" and "dedicatedairheatingfans". Each element goes to one of
 * two injected per-fan generators, along with a sequence number starting at 1. Each list keeps its
 * own count. Each result is appended to the detail in iteration order, the first list before the
 * second. Both generators must be set through the setters before generate runs, because generate
 * calls them whenever their list has elements. A null form, a form of another type, or a zone with
 * both lists empty gives null.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier;

import com.talmerex.epb.declaration.document.BewustEnLuchtVerwarmingDetail;
import com.talmerex.epb.declaration.document.DetailVentilatorEnkelLucht;
import com.talmerex.epb.declaration.document.DetailVentilatorLuchtEnBewust;
import com.talmerex.epb.declaration.generator.utils.XMLLoggerUtility;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.VentilationZoneFormEPW;
import com.talmerex.epb.forms.installation.AirHeatingDedicatedFanForm;
import com.talmerex.epb.forms.installation.DetailedAirheatingFanForm;

import java.util.Iterator;

import org.apache.log4j.Logger;

public class BewustEnLuchtverwarmingDetailGenerator implements IBewustEnLuchtverwarmingDetailGenerator {

    private static final Logger logger = Logger.getLogger(BewustEnLuchtverwarmingDetailGenerator.class);

    /**
     * Set through its setter; called once for each element of "detaileddedicatedfans", with that
     * element's number.
     */
    private IDetailVentilatorEnkelLuchtGenerator detailVentilatorEnkelLuchtGenerator;
    /**
     * Set through its setter; called once for each element of "dedicatedairheatingfans", with that
     * element's number.
     */
    private IDetailVentilatorLuchtEnBewustGenerator detailVentilatorLuchtEnBewustGenerator;

    /** {@inheritDoc} */
    @Override
    public BewustEnLuchtVerwarmingDetail generate(Form ventilationZoneFormEPW) {
        logger.debug("generating EnkelBewustDetail");
        if (ventilationZoneFormEPW == null) {
            logger.info("Can not generate a EnkelBewustDetail for a null form.");
            return null;
        }
        // Only a VentilationZoneFormEPW is read for the fan lists below; any other Form subtype
        // yields null.
        if (!(ventilationZoneFormEPW instanceof VentilationZoneFormEPW)) {
            logger.debug("Skipping generation of EnkelBewustDetail for ventilationZoneFormEPW " + ventilationZoneFormEPW + " does not have a e-claim.");
            return null;
        }

        BewustEnLuchtVerwarmingDetail bewustEnLuchtVerwarmingDetail = new BewustEnLuchtVerwarmingDetail();

        Iterator<DetailedAirheatingFanForm> airHeatingFanForm = ventilationZoneFormEPW.getIterator("detaileddedicatedfans");
        Iterator<AirHeatingDedicatedFanForm> detailLuchtEnBewustForm = ventilationZoneFormEPW.getIterator("dedicatedairheatingfans");
        // When both lists are empty the method returns null rather than an empty detail object, so
        // callers get the same result as for an unusable form.
        if(!airHeatingFanForm.hasNext() && !detailLuchtEnBewustForm.hasNext()) {
            return null;
        }

        DetailVentilatorEnkelLucht detailVentilatorEnkelLucht;
        // Because of the pre-increment, numbering starts at 1: three detailed fans are passed 1, 2
        // and 3.
        Integer bewustEnLuchtTeller = 0;
        while (airHeatingFanForm.hasNext()) {
            detailVentilatorEnkelLucht = detailVentilatorEnkelLuchtGenerator.generate(airHeatingFanForm.next(), ++bewustEnLuchtTeller);
            bewustEnLuchtVerwarmingDetail.addDetailVentilatorEnkelLucht(detailVentilatorEnkelLucht);
        }

        DetailVentilatorLuchtEnBewust detailVentilatorLuchtEnBewust;
        // A separate counter, so this list is numbered from 1 again: two detailed fans and one
        // dedicated fan give 1, 2 and then 1.
        Integer detailLuchtEnBewustTeller = 0;
        while (detailLuchtEnBewustForm.hasNext()) {
            detailVentilatorLuchtEnBewust = detailVentilatorLuchtEnBewustGenerator.generate(detailLuchtEnBewustForm.next(), ++detailLuchtEnBewustTeller);

            // The shown per-fan generator returns null for a null element, a
            // non-AirHeatingDedicatedFanForm or a null number, and its result is handed to the add
            // method as returned.
            bewustEnLuchtVerwarmingDetail.addDetailVentilatorLuchtEnBewust(detailVentilatorLuchtEnBewust);
        }

        // The guard avoids building the XML dump when debug logging is off.
        if (logger.isDebugEnabled()) {
            XMLLoggerUtility.debug("bewustEnLuchtVerwarmingDetail: ", bewustEnLuchtVerwarmingDetail, BewustEnLuchtVerwarmingDetail.class, logger);
        }

        return bewustEnLuchtVerwarmingDetail;
    }

    public void setDetailVentilatorEnkelLuchtGenerator(IDetailVentilatorEnkelLuchtGenerator detailVentilatorEnkelLuchtGenerator) {
        this.detailVentilatorEnkelLuchtGenerator = detailVentilatorEnkelLuchtGenerator;
    }

    public void setDetailVentilatorLuchtEnBewustGenerator(IDetailVentilatorLuchtEnBewustGenerator detailVentilatorLuchtEnBewustGenerator) {
        this.detailVentilatorLuchtEnBewustGenerator = detailVentilatorLuchtEnBewustGenerator;
    }

}
