package com.talmerex.epb.adtmanagers.construction;

import com.talmerex.epb.forms.CopyInstruction;
import com.talmerex.epb.forms.Form;

/**
 * The SubFileManager is a simple AORADTManager used to manage a specific kind of subfiles.
 * Its name is taken from the subfilename of its parent.
 *
 * @see AORADTManager
 */

public class SubFileAORADTManager extends AORADTManager{
    /**
     * Constructor for SubFileManger.
     * Adds a CopyInstruction to setName,
     * referring to the subfilename of the parent component.
     *
     * @param   name of this component, needed for form design.
     * @param   parent form that owns this component, needed for form design.
     */
    public SubFileAORADTManager(Object name, Form parent){
        super(name,parent);
        // The path is followed in order: first the "parent" element, then its "subfilename". With
        // the default constructor the parent is null.
        initPersistentElement("setName",new CopyInstruction(new String[]{"parent","subfilename"}));
    }

    /**
     * Default constructor.
     * Default name is null and default parent is null.
     */
    public SubFileAORADTManager(){
        // Delegating means bean-created instances also get the setName copy instruction.
        this(null,null);
    }
}
