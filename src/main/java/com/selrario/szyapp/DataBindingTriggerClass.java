package com.selrario.szyapp;

/**
 * Simple class to trigger data binding generation
 */
public class DataBindingTriggerClass {
}
