package com.talmerex.epb.declaration.generator.mapper;

import com.talmerex.epb.declaration.document.types.UitzonderingRedenType;

/**
 * UitzonderingRedenMapper defines the methods available to map objects to declaration  UitzonderingRedenType.
 */
public interface IUitzonderingRedenMapper
{
    /**
     * Maps the given objects to the declaration  UitzonderingRedenType used in the declaration document.
     * 
     * @param uitzonderingRedenType the document content UitzonderingRedenType
     * @return the document content UitzonderingRedenType
     */
    UitzonderingRedenType map(Object uitzonderingRedenType);
}
