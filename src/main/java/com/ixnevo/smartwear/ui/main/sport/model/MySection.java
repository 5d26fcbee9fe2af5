/*
 * Empty class with no fields or methods and no base type.
 */
package com.ixnevo.smartwear.ui.main.sport.model;

public class MySection {
}
