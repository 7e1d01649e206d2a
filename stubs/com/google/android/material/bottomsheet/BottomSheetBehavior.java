/*
 * Stand-in for Material Components' BottomSheetBehavior: only the type is used.
 */
package com.google.android.material.bottomsheet;

public class BottomSheetBehavior {
}
