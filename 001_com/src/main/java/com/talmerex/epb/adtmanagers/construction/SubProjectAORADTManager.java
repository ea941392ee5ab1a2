package com.talmerex.epb.adtmanagers.construction;

import com.talmerex.epb.forms.CopyInstruction;
import com.talmerex.epb.forms.Form;

/**
 * The SubProjectManager is an AORADTManager used to manage a specific kind of subproject.
 * Its name is taken from the subprojectname of its parent.
 *
 * @see SubFileAORADTManager
 */

public class SubProjectAORADTManager extends AORADTManager{
    /**
     * Constructor for SubProjectManager.
     * Adds a CopyInstruction to setName,
     * referring to the subprojectname of the parent component.
     *
     * @param   name of this component, needed for form design.
     * @param   parent form that owns this component, needed for form design.
     */
    public SubProjectAORADTManager(Object name, Form parent){
        super(name,parent);
        // The path is followed in order: first the "parent" element, then its "subprojectname".
        // With the default constructor the parent is null.
        initPersistentElement("setName",new CopyInstruction(new String[]{"parent","subprojectname"}));
    }

    /**
     * Default constructor.
     * Default name is null and default parent is null.
     */
    public SubProjectAORADTManager(){
        // Delegating means bean-created instances also get the setName copy instruction.
        this(null,null);
    }
}
