package com.garvovel.google;

/**
 * Binding variable ids of this module, as DataBinderMapperImpl.InnerBrLookup names them.
 */
public class BR {
  public static final int _all = 0;

  public static final int click = 1;
}
