/*
 * Holds the name string that identifies the application-wide injection scope.
 */
package com.fennoren.drugs.di;

public class Scopes {
    public static String APP = "Scopes#App";
}
