package com.telvivel.modaddon.morph;

/**
 * This class is a dummy class used to always trigger the data binding
 * annotation processor.
 */
public class DataBindingTriggerClass {

}
