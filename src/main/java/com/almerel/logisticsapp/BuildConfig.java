package com.almerel.logisticsapp;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
