/*
 * Translates the boolean flags of a FunctionTypeMatrix into an array of FunctionTypeType constants
 * for the declaration document. Each flag is tested in turn, and every true one adds its constant
 * to a list. The private toArray helper then copies that list into a typed array, and the debug
 * log shows the collected constants before the copy.
 */
package com.talmerex.epb.declaration.generator.mapper;

import com.talmerex.epb.declaration.document.types.FunctionTypeType;
import com.talmerex.epb.declaration.generator.utils.FunctionTypeMatrix;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * @see IFunctionTypeMapper
 */
public class FunctionTypeMapper implements IFunctionTypeMapper
{
    /**
     * the logger used to log debug messages
     */
    private static Logger logger = Logger.getLogger(FunctionTypeMapper.class);

    /**
     * @see IFunctionTypeMapper#map(FunctionTypeMatrix)
     */
    @Override
    public FunctionTypeType[] map(final FunctionTypeMatrix matrix)
    {
        if (logger.isDebugEnabled())
        {
            logger.debug("Mapping function types for " + matrix);
        }

        // A null matrix gives null, while a matrix with no flags set gives an empty array, so
        // callers must handle both results.
        if (matrix == null)
        {
            logger.info("Can not map a null matrix to FunctionTypes.");
            return null;
        }

        // The checks below are independent ifs, so several flags can be true at once and the list
        // keeps the order of the checks: with studio and hotel set, the result is [STUDIO, HOTEL]
        // no matter how the matrix stores them.
        List list = new LinkedList();

        if (matrix.isOneFamilyHouse())
        {
            list.add(FunctionTypeType.ONE_FAMILY_HOUSE);
        }

        if (matrix.isAppartment())
        {
            list.add(FunctionTypeType.APPARTEMENT);
        }

        if (matrix.isStudio())
        {
            list.add(FunctionTypeType.STUDIO);
        }

        if (matrix.isLoft())
        {
            list.add(FunctionTypeType.LOFT);
        }

        if (matrix.isVacationHouse())
        {
            list.add(FunctionTypeType.VACATION_HOUSE);
        }

        if (matrix.isCollectiveHousing())
        {
            list.add(FunctionTypeType.COLLECTIVE_HOUSING);
        }

        if (matrix.isOtherResidential())
        {
            list.add(FunctionTypeType.OTHER_RESIDENTIAL);
        }

        if (matrix.isCommerce())
        {
            list.add(FunctionTypeType.COMMERCE);
        }

        if (matrix.isRestaurant())
        {
            list.add(FunctionTypeType.RESTAURANT);
        }

        if (matrix.isClinic())
        {
            list.add(FunctionTypeType.CLINIC);
        }

        if (matrix.isSport())
        {
            list.add(FunctionTypeType.SPORT);
        }

        if (matrix.isPool())
        {
            list.add(FunctionTypeType.POOL);
        }

        if (matrix.isMuseum())
        {
            list.add(FunctionTypeType.MUSEUM);
        }

        if (matrix.isCinema())
        {
            list.add(FunctionTypeType.CINEMA);
        }

        if (matrix.isTheater())
        {
            list.add(FunctionTypeType.THEATER);
        }

        if (matrix.isHotel())
        {
            list.add(FunctionTypeType.HOTEL);
        }

        if (matrix.isLibrary())
        {
            list.add(FunctionTypeType.LIBRARY);
        }

        if (matrix.isDaycentre())
        {
            list.add(FunctionTypeType.DAYCENTRE);
        }

        if (matrix.isLaboratory())
        {
            list.add(FunctionTypeType.LABORATORY);
        }

        if (matrix.isSocietyCenter())
        {
            list.add(FunctionTypeType.SOCIETY_CENTER);
        }

        // The other-other flag is checked last, so OTHER_OTHER always ends the array when present.
        if (matrix.isOtherOther())
        {
            list.add(FunctionTypeType.OTHER_OTHER);
        }

        // The text is built only when debug logging is enabled, so the loop costs nothing
        // otherwise.
        if (logger.isDebugEnabled())
        {
            StringBuffer buffer = new StringBuffer("functionTypes: ");
            // Each element is appended followed by a space, so the message ends with a trailing
            // space.
            for (Iterator iter = list.iterator(); iter.hasNext();)
            {
                FunctionTypeType element = (FunctionTypeType) iter.next();
                buffer.append(element);
                buffer.append(" ");
            }
            if (logger.isDebugEnabled())
            {
                logger.debug(buffer.toString());
            }
        }

        return toArray(list);
    }

    /**
     * converts the given list to an array of FunctionTypeType items
     * 
     * @param functionTypesList the list of function type items
     * @return array of FunctionTypeType items
     */
    private FunctionTypeType[] toArray(final List functionTypesList)
    {
        // The array is sized to the list, so List.toArray fills this exact array and returns it;
        // an empty list gives a zero-length array.
        FunctionTypeType[] functionTypes = new FunctionTypeType[functionTypesList.size()];
        functionTypesList.toArray(functionTypes);
        return functionTypes;
    }
}
