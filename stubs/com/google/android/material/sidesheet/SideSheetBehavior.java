/*
 * Stand-in for Material Components' SideSheetBehavior: only the type is used.
 */
package com.google.android.material.sidesheet;

public class SideSheetBehavior {
}
