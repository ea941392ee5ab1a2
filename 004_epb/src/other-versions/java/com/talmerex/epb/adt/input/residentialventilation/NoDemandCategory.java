/*
 * Abstract base for the NoDemand category; its category-level accept reports
 * visitNoDemandCategory.
 */
package com.talmerex.epb.adt.input.residentialventilation;

public abstract class NoDemandCategory extends ResidentialSpace {
    
    public NoDemandCategory(){
    }
    
    public void accept(ResidentialCategoryVisitor visitor){
        visitor.visitNoDemandCategory(this);
    }

    /**
     * Returns a new MechMethod on each call, so values given to setSupplyMethod or
     * setExhaustMethod are never returned here.
     */
    public ResidentialVentilationMethod getSupplyMethod(){
        return new MechMethod();
    }

    public ResidentialVentilationMethod getExhaustMethod(){
        return new MechMethod();
    }
    
    
}
