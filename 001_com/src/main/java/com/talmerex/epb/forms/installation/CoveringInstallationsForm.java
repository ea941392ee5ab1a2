package com.talmerex.epb.forms.installation;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormVisitor;
import com.talmerex.epb.forms.QueryInstruction;
import com.talmerex.epb.forms.project.ProjectForm;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;

import java.util.Vector;

/**
 * Collective installations for a project. It can only be built with a ProjectForm parent, since
 * there is no no-argument constructor.
 */
public class CoveringInstallationsForm extends Form {

	public static final String COLLECTIVE_CIRCLINES = "collectivecirclines";
	public static final String TAP_NODES = "tapnodes";
	public static final String COLLECTIVE_SYSTEMS_SANITARY_WARM_WATER = "collectivesystemssanitarywarmwater";
	
	public CoveringInstallationsForm(ProjectForm parent){
		// No name is passed, only the parent.
		super(parent);
		initPersistentCompositeElement(COLLECTIVE_CIRCLINES, new Vector<Form>());
		initPersistentCompositeElement(COLLECTIVE_SYSTEMS_SANITARY_WARM_WATER, new Vector<Form>());
		// Tap nodes are a transient query over the path parent, claims, volume, tapwatersystem,
		// tapnodes. The second argument is null.
		initTransientElement(TAP_NODES, new QueryInstruction(new String[][]{{"parent","claims","volume","tapwatersystem","tapnodes"}}, null));
		
	}
	
	
	/**
	 * Calls the visitCoveringInstallationsForm method of a FormVisitor.
	 *
	 * @param vis FormVisitor
	 */
	@Override
	public void accept(FormVisitor vis) {
		vis.visitCoveringInstallationsForm(this);
	}
	
	/**
	 * Notify observer with AspectUpdatedEvent and set source.
	 *
	 * @param ev AspectUpdatedEvent to be handled.
	 * @param obs Observer to notify
	 */
	public void notifyObserver(AspectUpdatedEvent ev, Observer obs){
		ev.setSource(this);
		obs.notify(ev);
	}
}
