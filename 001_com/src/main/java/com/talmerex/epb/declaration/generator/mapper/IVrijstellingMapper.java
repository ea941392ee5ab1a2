package com.talmerex.epb.declaration.generator.mapper;

import com.talmerex.epb.declaration.document.types.VrijstellingType;

/**
 * VrijstellingMapper defines the methods available to map object to declaration VrijstellingType.
 * 
 */
public interface IVrijstellingMapper
{
    /**
     * Maps the given options to the declaration VrijstellingType used in the declaration document.
     * 
     * @param exemptSetting the exemptSetting
     * @return the document content VrijstellingType
     */
    VrijstellingType map(Object exemptSetting);
}
