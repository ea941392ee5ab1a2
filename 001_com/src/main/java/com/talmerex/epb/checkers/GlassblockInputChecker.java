/*
 * Checks a glass block library item against the six element names listed, through visitGlassblock.
 */
package com.talmerex.epb.checkers;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.library.GlassblockLibraryItemForm;

import java.util.Vector;

public class GlassblockInputChecker extends MissingInputChecker
{
	private static final String[] requiredInputFromWindowLibItem = 
	{
		"setName",
		"reference",
		"pages",
		"wt_gvalue",
		"wt_a_g",
		"get_U_ind"
	};
	
	public Vector checkRequiredInput(Form form)
	{
		this.incompleteForms.clear();
		form.accept(this);
		return this.incompleteForms;
	}
	
	/**
	 * Reached through form.accept; all six names are passed to check in a single call.
	 */
	public void visitGlassblock(GlassblockLibraryItemForm block)
	{
		this.check(block, requiredInputFromWindowLibItem);
	}
	
}
