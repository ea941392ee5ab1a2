/*
 * Builds a single HNC_FormEPW and uses a HeatingSystemTypeVisitor to check which inputs are
 * reported missing for each heating-system type. The inherited form field and the local form2 name
 * the same object, so values stored through form2 are what runAll works on. Each test method calls
 * a run method, which may first store a LOCAL or CENTRAL type with addElement, and then hands one
 * setter to runAll.
 */
package com.talmerex.epb.heatingsystem.test;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.installation.hnc.epw.HNC_FormEPW;
import com.talmerex.epb.options.HeatingSystemType;
import com.talmerex.epb.validation.HeatingSystemTypeVisitor;
import com.talmerex.epb.validation.MissingInputChecker;
import com.talmerex.epb.core.test.CheckerTestBase;

public class HeatingSystemTypeScenario extends CheckerTestBase {

    private Form form2;
    private FormElementInput heatingSystemTypeSetter, localHeatGeneratorSetter, emissionSystemTypeSetter;

    public void setUp() throws Exception {
        input = new HeatingSystemTypeVisitor();

        // Chained assignment makes form and form2 one instance; tearDown clears both.
        form = form2 = new HNC_FormEPW(null, null);

        heatingSystemTypeSetter = new FormElementInput(form2, "heatingsystemtype", placeholder);
        localHeatGeneratorSetter = new FormElementInput(form2, "localheatgenerator", placeholder);
        emissionSystemTypeSetter = new FormElementInput(form2, "emissionSystemType", placeholder);
    }

    /**
     * Unlike the tearDown methods of the other scenarios, this one also clears the inherited
     * input.
     */
    public void tearDown() {
        input = null;
        form = form2 = null;
        heatingSystemTypeSetter = localHeatGeneratorSetter = emissionSystemTypeSetter = null;
    }

    private void prepareScenario() throws Exception {
    }

    /**
     * Both select methods pass false as the third addElement argument and differ only in the
     * stored type.
     */
    private void selectLocalHeatingSystem() throws Exception {
        prepareScenario();
        form2.addElement("heatingsystemtype", HeatingSystemType.LOCAL, false);
    }

    private void selectCentralHeatingSystem() throws Exception {
        prepareScenario();
        form2.addElement("heatingsystemtype", HeatingSystemType.CENTRAL, false);
    }

    /**
     * Stores no heating-system type, so the heating-system type setter is checked against the form
     * as setUp left it.
     */
    public void runHeatingSystemTypeCheck() throws Exception {
        prepareScenario();

        runAll(new MissingInputChecker[]{heatingSystemTypeSetter});
    }

    public void runLocalHeatGeneratorCheck() throws Exception {
        selectLocalHeatingSystem();

        runAll(new MissingInputChecker[]{localHeatGeneratorSetter});
    }

    public void runEmissionSystemCheck() throws Exception {
        selectCentralHeatingSystem();

        runAll(new MissingInputChecker[]{emissionSystemTypeSetter});
    }

    public void testHeatingSystemTypeCheck() throws Exception {
        runHeatingSystemTypeCheck();
    }

    public void testLocalHeatGeneratorCheck() throws Exception {
        runLocalHeatGeneratorCheck();
    }

    public void testEmissionSystemCheck() throws Exception {
        runEmissionSystemCheck();
    }

}
