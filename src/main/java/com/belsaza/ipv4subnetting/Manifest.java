/*
 * Holds the package-scoped C2D_MESSAGE permission name as a string constant.
 */
package com.belsaza.ipv4subnetting;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.belsaza.ipv4subnetting.permission.C2D_MESSAGE";
    }
}
