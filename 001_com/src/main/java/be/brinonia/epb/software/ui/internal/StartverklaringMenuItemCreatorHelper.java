/*
 * Decides whether a declaration menu action may be offered for a claim form, using the
 * declarationClaimFilter bean to skip excluded sub-files.
 */
package be.brinonia.epb.software.ui.internal;

import com.talmerex.epb.forms.project.ClaimForm;
import com.talmerex.epb.forms.project.SubFileForm;
import com.talmerex.epb.forms.project.SubProjectForm;
import com.talmerex.epb.walker.CompositeClaimFilter;
import com.talmerex.utilities.spring.SpringApplicationContext;

import java.util.Iterator;

public class StartverklaringMenuItemCreatorHelper {

	public static boolean isCreationPossible(ClaimForm claimForm) {
		CompositeClaimFilter filter = (CompositeClaimFilter) SpringApplicationContext
				.getBean("declarationClaimFilter");
		// Defaults to true, so any form that is not a SubProjectForm, or that lacks the
		// containssubfiles property, passes.
		boolean complete = true;
		if (claimForm instanceof SubProjectForm) {
			SubProjectForm subProjectForm = (SubProjectForm) claimForm;
			if (subProjectForm.hasPropertySatisfied("containssubfiles")) {
				Iterator<?> it = subProjectForm.getIterator("subfiles");
				if (it == null || it.hasNext() == false) {
					complete = false;
				} else {						
					if (it.hasNext()) {
						SubFileForm sb = null;
						// Stops at the first sub-file that is non-null, has a volume and is not
						// filtered. For sub-files [filtered, usable], the first sets false and the
						// second sets true and breaks.
						while (it.hasNext()) {
							sb = (SubFileForm) it.next();
							if (sb == null || sb.getElement("volume") == null || filter.filterClaim(sb)) {
								complete = false;
							} else {
								complete = true;
								break;
							}
						}
					}
				}
			}
		}
		return complete;
	}
}
