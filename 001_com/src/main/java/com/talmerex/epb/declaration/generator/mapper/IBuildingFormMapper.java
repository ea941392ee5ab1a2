package com.talmerex.epb.declaration.generator.mapper;

import com.talmerex.epb.declaration.document.types.BuildingFormType;

/**
 * BuildingFormMapper defines the methods available to map object to declaration building form.
 */
public interface IBuildingFormMapper
{
    /**
     * Maps the given options to the declaration building form used in the declaration document.
     * 
     * @param constructionUpdated is the construction already built and is it updated
     * @param constructionNew is the construction already built and is it newly built
     * @param accordingToEpb is the constuction according to the EPB requirements
     * @return the building form
     */
    BuildingFormType map(Object constructionUpdated, Object constructionNew, Object accordingToEpb);
}
