/*
 * Copies values into an object by reflection, calling the public method whose name equals the
 * aspect name with the value as its argument. The three-argument updateValue reads the value from
 * a Form. When the form has no value for the aspect, it tries default values one after another
 * until one fits the method's parameter type. The four-argument variant takes the value directly
 * and has no default fallback. Every failure is printed to standard error, and none is thrown to
 * the caller.
 */
package com.talmerex.epb.adtmanagers;

import com.talmerex.epb.forms.Form;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * ADT Manager tools.
 */
public class ADTManagerTools {
    
    /**
     * Update value of the specified aspect.
     * @param aspect The aspect.
     * @param target The target object.
     * @param adt The ADT.
     */
    public static void updateValue( String aspect, Object target, Form adt ) {
        // A null form means nothing is read, and the target is left unchanged.
        if ( adt == null )
            return;
        
        // The aspect name is both the key read from the form and the name of the method called on
        // the target.
        Object sourceValue = adt.getElement( aspect );
        
        // With a null target, neither branch runs and the call does nothing.
        if ( (sourceValue != null) & (target != null) ) {
            Method method = null;
            try {
                // lookupMethod matches on name only, so a method whose parameter type cannot take
                // sourceValue fails in invoke with IllegalArgumentException. When no method
                // matches, lookupMethod returns null and invoke throws the NullPointerException
                // handled below.
                method = lookupMethod( aspect, target.getClass() );
                method.invoke( target, sourceValue );
            } catch ( IllegalArgumentException e ) {
                System.err.println( "IllegalArgumentException: " + e.getMessage() + " for aspect " + aspect );
                e.printStackTrace();
            } catch ( IllegalAccessException e ) {
                System.err.println( "IllegalAccessException: " + e.getMessage() + " for aspect " + aspect );
                e.printStackTrace();
            } catch ( InvocationTargetException e ) {
                System.err.println( "InvocationTargetException: " + e.getMessage() + " for aspect " + aspect );
                e.printStackTrace();
            } catch ( NullPointerException e ) {
                System.err.println( "NullPointerException: " + e.getMessage() + " for aspect " + aspect );
                e.printStackTrace();
            }
        } else if ( (sourceValue == null) & (target != null) ) {
            // No value in the form: try a default value for each supported parameter type in turn
            Method method = null;
            try {
                method = lookupMethod( aspect, target.getClass() );
                // Defaults are tried in this order: Double 0.0, Integer 0, the empty string, then
                // Boolean false. Each IllegalArgumentException moves on to the next default. For
                // example, a method taking an int rejects the Double, because reflection does not
                // narrow double to int, and then accepts Integer 0. A method taking a String
                // rejects both numbers and accepts the empty string.
                method.invoke( target, new Double( 0.0 ) );
            } catch ( IllegalArgumentException e ) {
                try {
                    method.invoke( target, new Integer( 0 ) );
                } catch ( IllegalArgumentException ex ) {
                    try {
                        method.invoke( target, "" );
                    } catch ( IllegalArgumentException ex2 ) {
                        try {
                            method.invoke( target, new Boolean( false ) );
                        } catch ( IllegalArgumentException ex3 ) {
                            System.err.println( "IllegalArgumentException: " + e.getMessage() + " for aspect " + aspect );
                            e.printStackTrace();
                        } catch ( IllegalAccessException ex3 ) {
                            System.err.println( "IllegalAccessException: " + e.getMessage() + " for aspect " + aspect );
                            e.printStackTrace();
                        } catch ( InvocationTargetException ex3 ) {
                            System.err.println( "InvocationTargetException: " + e.getMessage() + " for aspect " + aspect );
                            e.printStackTrace();
                        }
                    } catch ( IllegalAccessException ex2 ) {
                        System.err.println( "IllegalAccessException: " + e.getMessage() + " for aspect " + aspect );
                        e.printStackTrace();
                    } catch ( InvocationTargetException ex2 ) {
                        System.err.println( "InvocationTargetException: " + e.getMessage() + " for aspect " + aspect );
                        e.printStackTrace();
                    }
                } catch ( IllegalAccessException ex ) {
                    System.err.println( "IllegalAccessException: " + e.getMessage() + " for aspect " + aspect );
                    e.printStackTrace();
                } catch ( InvocationTargetException ex ) {
                    System.err.println( "InvocationTargetException: " + e.getMessage() + " for aspect " + aspect );
                    e.printStackTrace();
                }
            } catch ( IllegalAccessException e ) {
                System.err.println( "IllegalAccessException: " + e.getMessage() + " for aspect " + aspect );
                e.printStackTrace();
            } catch ( InvocationTargetException e ) {
                System.err.println( "InvocationTargetException: " + e.getMessage() + " for aspect " + aspect );
                e.printStackTrace();
            } catch ( NullPointerException e ) {
                System.err.println( "NullPointerException: " + e.getMessage() + " for aspect " + aspect );
                e.printStackTrace();
            }
        }
    }
    
    /**
     * Update value.
     * @param aspect The aspect name.
     * @param sourceValue The source value.
     * @param target The target object.
     * @param adt The ADT.
     */
    public static void updateValue( String aspect, Object sourceValue, Object target, Form adt ) {
        
        // Does nothing when the value or the target is null, even if a matching method exists. Any
        // exception from lookup or invoke, including a NullPointerException when no method is
        // found, is printed and then dropped.
        if ( (sourceValue != null) & (target != null) ) {
            try {
                Method method = lookupMethod( aspect, target.getClass() );
                method.invoke( target, sourceValue );
            } catch ( Exception e ) {
                System.err.println( e.getMessage() );
                e.printStackTrace();
            }
        }
    }

    /**
     * Looks up the first public method named <code>name</code> in
     * <code>source</code>.
     * @param name The method name.
     * @param source The source.
     * @return The method, or null if none is found.
     */
    public static Method lookupMethod( String name, Class source ) {
        // getMethods returns public methods, including inherited ones, in no fixed order. When a
        // name is overloaded, which overload is returned is therefore not determined.
        Method[] method = source.getMethods();
        for ( int i = 0; i < method.length; i++ ) {
            Method method2 = method[i];
            if ( method2.getName().equals( name ) )
                return method2;
        }
        // No public method has this name; the callers above then get a NullPointerException from
        // invoke and print it.
        return null;
    }
}
