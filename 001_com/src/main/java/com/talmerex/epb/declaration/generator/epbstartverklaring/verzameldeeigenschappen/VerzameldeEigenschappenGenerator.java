/*
 * Declares the single operation that turns a ClaimForm into a VerzameldeEigenschappen document
 * object.
 */
package com.talmerex.epb.declaration.generator.epbstartverklaring.verzameldeeigenschappen;

import com.talmerex.epb.declaration.document.VerzameldeEigenschappen;
import com.talmerex.epb.forms.project.ClaimForm;

public interface VerzameldeEigenschappenGenerator {
	public abstract VerzameldeEigenschappen generate(ClaimForm claim);

}
