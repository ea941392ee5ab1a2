/*
 * Orders TapNodeForm objects in three stages, each consulted only when the previous one ties.
 * Collective circulation lines come first, then the position of each node's claim in its project's
 * claim list, then the node's position in its tap system's node list. Every position comes from
 * compareByCollectionOrder, which walks a form collection and reports which of the two forms it
 * reaches first.
 */
package com.talmerex.epb.sorters;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.EPWVolumeForm;
import com.talmerex.epb.forms.installation.CoveringInstallationsForm;
import com.talmerex.epb.forms.project.ClaimForm;
import com.talmerex.epb.forms.project.ProjectForm;
import com.talmerex.epb.forms.tapwater.CirculationLineForm;
import com.talmerex.epb.forms.tapwater.TapNodeForm;
import com.talmerex.epb.forms.tapwater.TapSystemForm;
import com.talmerex.epb.utils.ClaimQueryUtility;

import java.util.Comparator;
import java.util.Iterator;

/**
 * 
 * Sorts Tap Nodes accordingly
 * - circulation line
 * - epw volumes ( this is to keep the tap nodes of the same claims together).
 * - tap node creation order
 */
public class ProjectTapNodesSorter implements Comparator{

	private static final int EQUAL = 0;
    private static final int GREATER = 1;
	private static final int SMALLER = -1;
	
	@Override
	public int compare(Object o1, Object o2) {
		if (o1 instanceof TapNodeForm && o2 instanceof TapNodeForm) {

            TapNodeForm tn1 = (TapNodeForm)o1;
            TapNodeForm tn2 = (TapNodeForm)o2;
		
            //Compares by circulation line, then by claim, then by tap node order
            int result = compareByCircLine(tn1, tn2);

            return result;
        }
        else {
            // Any other argument type, including null, is rejected rather than ordered.
            throw new IllegalArgumentException("Arguments must be of type TapNodeForm");
        }
	}

	private int compareByCircLine(TapNodeForm tn1, TapNodeForm tn2) { 
		CirculationLineForm cl1 = (CirculationLineForm) tn1.getElement("connected");
		CirculationLineForm cl2 = (CirculationLineForm) tn2.getElement("connected");
	
		// Both lines are looked up in cl1's parent, whose "collectivecirclines" list decides their
		// order; nodes on the same line compare EQUAL here and fall through to the claim order.
		if(isCollectiveCircLine(cl1) && isCollectiveCircLine(cl2)){
			CoveringInstallationsForm coveringInfo = (CoveringInstallationsForm)cl1.getElement("parent");
			Iterator collecCircLinesIt = coveringInfo.getIterator("collectivecirclines");

			int comparison = compareByCollectionOrder(cl1,cl2,collecCircLinesIt);
			if(comparison == EQUAL){
				return compareByEPWVolume(tn1, tn2);
			}else{
				return comparison;
			}
		}else if(isCollectiveCircLine(cl1)){
			return SMALLER;
		}else if(isCollectiveCircLine(cl2)){
			return GREATER;
		}else{ 
			return compareByEPWVolume(tn1, tn2);
		}
	}
	
	private int compareByEPWVolume(TapNodeForm tn1, TapNodeForm tn2) {
		EPWVolumeForm epwVolume1 = (EPWVolumeForm) tn1.getElement("parentVolume");
		ClaimForm claim1 = (ClaimForm) epwVolume1.getElement("parent");
		
		EPWVolumeForm epwVolume2 = (EPWVolumeForm) tn2.getElement("parentVolume");
		ClaimForm claim2 = (ClaimForm) epwVolume2.getElement("parent");
		
		//Project 
		ProjectForm project = ClaimQueryUtility.getProject(claim1);
		Iterator claimsIt = project.getIterator("claims");
		
		int comparison = compareByCollectionOrder(claim1,claim2,claimsIt);
		if(comparison == EQUAL){
			return compareByTapNode(tn1, tn2);
		}else{
			return comparison;
		}
	}
	
	private int compareByTapNode(TapNodeForm tn1, TapNodeForm tn2) {
		// tn1's tap system supplies the list, so a node from another system is not found in it and
		// cannot be placed by it.
		TapSystemForm tapSystem = (TapSystemForm) tn1.getElement("parent");
		return compareByCollectionOrder(tn1, tn2, tapSystem.getIterator("tapnodes"));
	}
	
	private int compareByCollectionOrder(Form f1, Form f2, Iterator iterator){
		int comparison = EQUAL;
		if(f1==f2){
			return comparison;
		}

		// Example: for a list [A, B, C], comparing C with A reaches A first and returns GREATER;
		// if neither form is in the list the result stays EQUAL.
		while (iterator.hasNext()) {
			Form f = (Form) iterator.next();
			if(f== f1){
				comparison = SMALLER;
				break;
			}
			else if(f == f2){
				comparison = GREATER;
				break;
			}
		}
	
		return comparison;
	}
	
	private boolean isCollectiveCircLine(CirculationLineForm cl){
		
		// A node with no connected line is treated as non-collective.
		if(cl == null){
			return false;
		}
		
		return cl.hasPropertySatisfied("iscollective");
	}
	

}
