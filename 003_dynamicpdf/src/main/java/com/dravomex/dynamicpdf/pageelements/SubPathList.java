package com.dravomex.dynamicpdf.pageelements;

import com.dravomex.dynamicpdf.io.PageWriter;

import java.util.ArrayList;
import java.util.Iterator;

/// <summary>
/// Used to hold a collection of SubPath objects that lie within a Path object.
/// </summary>
public class SubPathList
{
    private ArrayList subPaths;
    private static String[] errorMessages = {
            decryptString(toXorChars(""))
                ,
                    decryptString(toXorChars(""))

    };


    /// <summary>
    /// Reports the number of SubPath objects in the collection.
    /// </summary>
    public int getCount()
    {
        return this.subPaths.size();
    }

    /// <summary>
    /// Gets or sets a SubPath object at a specified index.
    /// </summary>
    public SubPath getSubPath(int index)
    {
        SubPath subPath = null;
        try
        {
            subPath = (SubPath) this.subPaths.get(index);
        }
        catch(IndexOutOfBoundsException ex)
        {
            System.err.println(ex+SubPathList.errorMessages[0]);
        }

        return subPath;
    }
    public void setSubPath(int index, SubPath subPath)
    {
        try
        {
            this.subPaths.set(index, subPath);
        }
        catch(IndexOutOfBoundsException ex)
        {
            System.err.println(ex+SubPathList.errorMessages[1]);
        }
    }

    /// <summary>
    /// Initializes a SubPathList object.
    /// </summary>
    public SubPathList()
    {
        this.subPaths = new ArrayList();
    }

    /// <summary>
    /// Adds a SubPath object to the collection.
    /// </summary>
    /// <param name="subPath">The SubPath object to add.</param>
    /// <returns>The index location of the new SubPath.</returns>
    public int add(SubPath subPath)
    {
        this.subPaths.add(subPath);
        return this.subPaths.size()-1;
    }

    /// <summary>
    /// Draws the SubPath objects in the collection.
    /// </summary>
    /// <param name="pw">The PageWriter object that draws the page.</param>
    void drawAll(PageWriter pw)
    {
        SubPath subPath = null;
        for(int i=0; i< this.subPaths.size(); i++)
        {
            try
            {
                subPath = (SubPath) this.subPaths.get(i);
            }
            catch(IndexOutOfBoundsException ex)
            {
                System.err.println(ex+SubPathList.errorMessages[0]);
            }
            subPath.draw(pw);
        }
    }

    /// <summary>
    /// Returns an enumerator that iterates through the collection of SubPath objects.
    /// </summary>
    public Iterator getEnumerator()
    {
        return this.subPaths.iterator();
    }

    private static char[] toXorChars(String state)
    {
        char[] secure=state.toCharArray();
        if(secure.length<2)
        {
            secure[0]^=58;
        }
        return secure;
    }
    private static String decryptString(char[] s)
    {
        int l=s.length;
        char[] chars=s;
        for(int i=0;i<l;++i)
        {
            chars[i]^=(i % 5==0)?48:(i % 5 == 1)?103:(i % 5 == 2)?44:(i % 5 == 3)?122:58;
        }
        return new String(chars).intern();
    }
}
