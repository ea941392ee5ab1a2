/*
 * Tests the switching-system visitor with single-field checks built on CheckerTestBase. setUp
 * hands the base class the visitor as input together with a fresh switching form, and each check
 * runs one FormElementInput through runAll. The set_A_s check first fills in the type and
 * setIsA_sKnown on the form.
 */
package com.talmerex.epb.validation;

import com.talmerex.epb.core.test.CheckerTestBase;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.installation.SwitchingSystemForm;
import com.talmerex.epb.options.SwitchingSystemOption;

public class SwitchingSystemCheckTest extends CheckerTestBase
{
    private Form switchingForm;
    
    private FormElementInput typeCheck;
    private FormElementInput setACheck;
    

    public SwitchingSystemCheckTest()
    {
    }
    
    public void setUp() throws Exception
    {
        input = new SwitchingSystemVisitor();
        
        switchingForm = new SwitchingSystemForm(null, null);
        form = switchingForm;
        
        // Each FormElementInput targets one element name on this form and uses the placeholder
        // value supplied by the base class.
        typeCheck       = new FormElementInput(switchingForm, "type", placeholder);
        setACheck       = new FormElementInput(switchingForm, "set_A_s", placeholder);
    }
    
    public void tearDown()
    {
        // Dropping these references after each test stops one test's form from carrying over into
        // the next.
        input = null;
        
        switchingForm = null;
        form = null;
        
        typeCheck   = null;
        setACheck   = null;
    }
    
    private void prepare() throws Exception
    {
    }
    
    private void setSwitchingOptions() throws Exception
    {
        prepare();
        // checkSetIsAKnown runs from this filled-in state rather than from an empty form.
        switchingForm.addElement("type", SwitchingSystemOption.MANUAL, false);
        switchingForm.addElement("setIsA_sKnown", Boolean.TRUE, false);
    }
    
    public void checkType() throws Exception
    {
        prepare();
        runAll(new MissingInputChecker[]{typeCheck});
    }
    
    public void checkSetIsAKnown() throws Exception
    {
        setSwitchingOptions();
        runAll(new MissingInputChecker[]{setACheck});
    }
}
