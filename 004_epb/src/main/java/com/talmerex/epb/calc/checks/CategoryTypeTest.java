/*
 * Tests a SpaceDetailRequirementVisitor against one SpaceForm. setUp builds the form and
 * FormElementInput entries for its category and type. Each test hands runAll a different entry:
 * category on a bare form, and type once the category is OFFICE.
 */
package com.talmerex.epb.calc.checks;

import com.talmerex.epb.validation.MissingInputChecker;
import com.talmerex.epb.core.test.CheckerTestBase;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.SpaceForm;
import com.talmerex.epb.options.SpaceCategory;

public class CategoryTypeTest extends CheckerTestBase {

	private Form spaceForm;
	private FormElementInput categoryCheck;
	private FormElementInput typeCheck;
	
	public void setUp() throws Exception {
		input = new SpaceDetailRequirementVisitor();
		spaceForm = new SpaceForm(null, null);
		// form and spaceForm point to the same SpaceForm, so elements added through spaceForm are
		// also seen through the inherited field.
		form = spaceForm;
		
		categoryCheck = new FormElementInput(spaceForm,"category",placeholder);
		typeCheck = new FormElementInput(spaceForm,"type",placeholder);
		
	}
	
	public void tearDown() {
		input = null;
		spaceForm = null;
		form = null;
		
		categoryCheck = null;
		typeCheck =null;
	}
	
	private void prepareFixture() throws Exception {
	}
	
	private void addOfficeCategory() throws Exception {
		this.prepareFixture();
		spaceForm.addElement("category",SpaceCategory.OFFICE,false);
	}
	
	public void testCategoryCheck() throws Exception {
		this.prepareFixture();
		this.runAll(new MissingInputChecker[]{categoryCheck});
	}
	
	public void testTypeCheck() throws Exception {
		this.addOfficeCategory();
		this.runAll(new MissingInputChecker[]{typeCheck});
	}
	
	
}
