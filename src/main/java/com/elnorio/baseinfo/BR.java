package com.elnorio.baseinfo;

/**
 * Binding variable ids of this module, as DataBinderMapperImpl.InnerBrLookup names them.
 */
public class BR {
  public static final int _all = 0;
}
