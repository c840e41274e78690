package com.quanoro.yoyo.uc;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class Manifest {
    public static final class permission {
        public final static String JPUSH_MESSAGE = "com.quanoro.yoyo.uc.permission.JPUSH_MESSAGE";
    }
}
