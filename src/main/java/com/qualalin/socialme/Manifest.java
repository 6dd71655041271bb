package com.qualalin.socialme;

public final class Manifest {
  /**
   * Permission name used by Google Cloud Messaging.
   */
  public static final class permission {

    /**
     * Permission name to protect Google Cloud Messaging with.
     */
    public static final String C2D_MESSAGE =
        "com.smarthome.smarthome.permission.C2D_MESSAGE";
  }
}
