/*
 * Holds one public, mutable static String field, initialised empty.
 */
package io.github.eldavik;

public class listaClasses {

	public static String name = "";
}
