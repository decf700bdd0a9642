package com.telrivik.screenmirroring.tvcast.castvideo;

/**
 * This class is used by the data binding compiler to detect that this is a data binding project.
 */
public class DataBindingTriggerClass {}
