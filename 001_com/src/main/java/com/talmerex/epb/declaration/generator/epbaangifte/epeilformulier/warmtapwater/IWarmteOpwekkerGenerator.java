/*
 * Contract for building a WarmteOpwekker element from a tap node form. TappuntGenerator calls it
 * for each tap point.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.warmtapwater;

import com.talmerex.epb.declaration.document.WarmteOpwekker;
import com.talmerex.epb.forms.Form;

public interface IWarmteOpwekkerGenerator {

	public abstract WarmteOpwekker generate(Form tapNodeForm);

}
