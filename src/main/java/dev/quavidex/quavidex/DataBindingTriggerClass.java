/*
 * Declares an empty public class with no fields or methods.
 */
package dev.quavidex.quavidex;

public class DataBindingTriggerClass {
}
