/*
 * Abstract base of residential rooms. It holds the supply and exhaust methods, which start as
 * separate DOMethod instances, and it installs a ResidentialSpaceResults as the shared results
 * object. Two abstract accept overloads let visitors branch by concrete room or by category, and
 * acceptVisitor routes the space to the residential branch of a SpaceVisitor.
 */
package com.talmerex.epb.adt.input.residentialventilation;

import com.talmerex.epb.adt.results.ResidentialSpaceResults;

public abstract class ResidentialSpace extends Space {
    
    private ResidentialVentilationMethod supplyMethod;
    private ResidentialVentilationMethod exhaustMethod;
    
    public ResidentialSpace(){
        supplyMethod = new DOMethod();
        exhaustMethod = new DOMethod();
        spaceResults = new ResidentialSpaceResults();
    }
    
    public void setSupplyMethod(ResidentialVentilationMethod method){
        supplyMethod = method;
    }
    
    public ResidentialVentilationMethod getSupplyMethod(){
        return supplyMethod;
    }
    
    public void setExhaustMethod(ResidentialVentilationMethod method){
        exhaustMethod = method;
    }
    
    public ResidentialVentilationMethod getExhaustMethod(){
        return exhaustMethod;
    }
    
    
    /**
     * The cast relies on the ResidentialSpaceResults set in the constructor; if the protected
     * field is reassigned to another SpaceResults type, this throws ClassCastException.
     */
    public ResidentialSpaceResults getResidentialResults(){
        return (ResidentialSpaceResults) getSpaceResults();
    }
    
    public abstract void accept(ResidentialSpaceVisitor visitor);
    
    public abstract void accept(ResidentialCategoryVisitor visitor);

    public void acceptVisitor(SpaceVisitor visitor) {
        visitor.visitResidentialSpace(this);
    }
}
