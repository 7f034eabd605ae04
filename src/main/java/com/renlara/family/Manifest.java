/*
 * Holds the app's own permission names as string constants, each prefixed with the package name,
 * so code can refer to them without repeating the literals.
 */
package com.renlara.family;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE = "com.renlara.family.permission.JPUSH_MESSAGE";

    public static final String MIPUSH_RECEIVE = "com.renlara.family.permission.MIPUSH_RECEIVE";

    public static final String PROCESS_PUSH_MSG = "com.renlara.family.permission.PROCESS_PUSH_MSG";

    public static final String PUSH_PROVIDER = "com.renlara.family.permission.PUSH_PROVIDER";

    public static final String PUSH_WRITE_PROVIDER = "com.renlara.family.permission.PUSH_WRITE_PROVIDER";
  }
}
