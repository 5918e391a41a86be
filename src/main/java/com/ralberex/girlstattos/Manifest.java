/*
 * Holds the app's C2D_MESSAGE permission name as a string constant.
 */
package com.ralberex.girlstattos;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.ralberex.girlstattos.permission.C2D_MESSAGE";
    }
}
